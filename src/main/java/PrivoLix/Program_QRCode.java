package PrivoLix;

import java.awt.Desktop;
import java.io.File;
import java.util.Map;

import javax.imageio.IIOException;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

// Maakt een QR-Code van de tekst als (tijdelijk) PNG bestand in de programmamap

public class Program_QRCode {

	/**
	 * Writes Name.png into Main.ProgramPath, overwriting a file of that name. The image is
	 * Main.QR_Size pixels square, and the UTF-8 hint lets text beyond ASCII survive encoding.
	 */
	Program_QRCode(String Name, String Text)
		{
			try
				{
					System.out.println("Program_QRCode: " + Name);
					new Program_LogFile("Program_QRCode: " + Name);
					
					BitMatrix matrix = new QRCodeWriter().encode(Text, BarcodeFormat.QR_CODE, Main.QR_Size, Main.QR_Size, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
					File file = new File(Main.ProgramPath, Name + ".png");
					MatrixToImageWriter.writeToPath(matrix, "PNG", file.toPath());
					
					// Open de QR-Code als dat zo is ingesteld
					if (Frame_QRCode_Genereer.chk_CheckBox.isSelected())
						Desktop.getDesktop().open(file);
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Program_QRCode: " + e);
					new Program_LogFile("Error - Program_QRCode: " + e);
					// Only encoding and image-writing failures reach the user. A failure of the
					// desktop to open the file is only logged.
					if (e instanceof WriterException || e instanceof IIOException) // niet gemaakt (tonen is aan de desktop)
						new Program_Message(3, "De QR-Code kon niet gemaakt worden: " + e.getMessage());
				}
		}
}
