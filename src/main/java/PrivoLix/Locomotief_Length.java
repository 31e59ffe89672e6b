package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

/**
 * Bepaalt de totale lengte van een Treinstel.
 * <p>
 * <b>Info:</b>
 * Als laatste wordt de totale lengte van het samengestelde
 * treinstel bepaalt en in een Label op het selectievak weergeven.
 */

public class Locomotief_Length {

	/**
	 * Sums the third field of every line in the selected train set's .dbf file. The label keeps
	 * its old text when the file is missing or empty.
	 */
	Locomotief_Length() {
		try {
			System.out.println("Locomotief_Length");
			new Program_LogFile("Locomotief_Length");

			String[] Result = new String[5];
			float Lengte = 0;
			float TLengte = 0;
		// bepaal totale lengte van alle samengestelde voertuigen =======================================================
			File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "samenstelling" + Main.Separator + Main.txt_Naam.getText() + ".dbf");
			if(file.exists()) {
				try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
				String line;
				while ((line = reader.readLine()) != null) {
					Result = line.split(","); 
					// The " cm." suffix is removed before parsing, e.g. "23.5 cm." gives 23.5. A
					// non-numeric field ends in the catch, and the label keeps the last partial
					// total.
					Lengte = Float.parseFloat(Result[2].replace(" cm.", ""));
					TLengte = TLengte + Lengte;
					Main.lbl_Samenstelling_Totaal_Lengte.setText(String.format("Totale lengte van dit Treinstel is: %.1f cm.", TLengte));
				}
				reader.close();
				}
			}
		// einde Locomotief_Length =======================================================
		} // end - try	
		catch(Exception e) { 
			e.printStackTrace();
			System.out.println("Error - Locomotief_Length: " + e);
			new Program_LogFile("Error - Locomotief_Length: " + e); 
		}
	} // END - Method
} // END - Class
