package PrivoLix;

import java.awt.Image;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

// Zet de afbeelding van de Locomotief (1) of van de Samenstelling (2) passend in zijn label

public class Program_Scale_Image {

	Program_Scale_Image(int n)
		{
			try
				{
					System.out.println("Program_Scale_Image: " + n);
					new Program_LogFile("Program_Scale_Image: " + n);
					
					JLabel Label = (n == 1) ? Main.lbl_Locomotief_Afb : Main.lbl_Samenstelling_Afb;
					String Afbeelding = (n == 1) ? Main.Afb_Locomotief : Main.Afb_Samenstelling;
					
					// Geen afbeelding (null, "null" of een bestand dat niet bestaat)
					if (Afbeelding == null || !new File(Afbeelding).isFile())
						{
							Label.setText("Geen Afbeelding");
							Label.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));
						} else
						{
							Image image = new ImageIcon(Afbeelding).getImage().getScaledInstance(Label.getWidth(), Label.getHeight(), Image.SCALE_SMOOTH);
							Label.setText(null);
							Label.setIcon(new ImageIcon(image));
						}
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Program_Scale_Image: " + e);
					new Program_LogFile("Error - Program_Scale_Image: " + e);
				}
		}
}
