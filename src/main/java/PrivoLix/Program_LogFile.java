package PrivoLix;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;

// Schrijft een regel met datum en tijd naar het logbestand in de programmamap

public class Program_LogFile {

	Program_LogFile(String Text)
		{
			try (FileWriter FW = new FileWriter(new File(Main.ProgramPath, "TrainBase_Lite.log"), true))
				{
					Date dateNow = new Date();
					FW.write(Main.dtf1.format(dateNow) + " " + Main.dtf5.format(dateNow) + " - " + Text + "\r\n");
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - LogFile: " + e);
				}
		}
}
