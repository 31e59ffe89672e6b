package PrivoLix;

import javax.swing.ImageIcon;

// Alle wijzigingen zijn bewaard: "Bewaar" en "Pas toe" weer normaal en de Locomotieven tabel is weer vrij

public class Program_Saved {

	Program_Saved()
		{
			try
				{
					System.out.println("Program_Saved");
					new Program_LogFile("Program_Saved");
					
					Main.IsSaved = true;
					Main.btn_Bewaar.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
					Main.btn_Functie_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
					Main.tbl_Locomotieven.setEnabled(true);
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Program_Saved: " + e);
					new Program_LogFile("Error - Program_Saved: " + e);
				}
		}
}
