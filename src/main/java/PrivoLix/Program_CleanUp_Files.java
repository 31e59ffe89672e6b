package PrivoLix;

import java.io.File;

// Verwijdert de tijdelijke bestanden uit de programmamap

public class Program_CleanUp_Files {
	
	Program_CleanUp_Files()
		{
			try
				{
					System.out.println("CleanUp_Files");
					
					File folder = new File(Main.ProgramPath);
					
					// verwijder alle tijdelijke pdf bestanden
					for (File f : folder.listFiles())
						if (f.getName().endsWith(".pdf"))
							f.delete();
					// verwijder alle tijdelijke png bestanden
					for (File f : folder.listFiles())
						if (f.getName().endsWith(".png"))
							f.delete();
					// verwijder alle tijdelijke log bestanden
					for (File f : folder.listFiles())
						if (f.getName().endsWith(".log"))
							f.delete();
					// verwijder alle tijdelijke csv bestanden
					for (File f : folder.listFiles())
						if (f.getName().endsWith(".csv"))
							f.delete();
					
					new Program_LogFile("CleanUp_Files");
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - CleanUp_Files: " + e);
					new Program_LogFile("Error - CleanUp_Files: " + e);
				}
		}
}
