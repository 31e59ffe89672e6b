package PrivoLix;

import javax.swing.ImageIcon;

// Er zijn wijzigingen die nog niet bewaard zijn: "Bewaar" licht op en de Locomotieven tabel is geblokkeerd

public class Program_NotSaved {

	Program_NotSaved()
		{
			try
				{
					System.out.println("Program_NotSaved");
					new Program_LogFile("Program_NotSaved");
					
					Main.IsSaved = false;
					Main.btn_Bewaar.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_2.png")));
					Main.tbl_Locomotieven.setEnabled(false);
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Program_NotSaved: " + e);
					new Program_LogFile("Error - Program_NotSaved: " + e);
				}
		}
}
