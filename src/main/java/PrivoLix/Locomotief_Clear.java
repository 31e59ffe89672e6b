/*
 * Resets the shared static form controls on Main to a blank state for entering a new locomotive,
 * and constructing this class does all the work. It logs the call, then sets text fields to null
 * or zero placeholders and combo boxes to index 0. It also sets checkboxes and radio buttons to
 * fixed defaults, puts a placeholder icon on both image labels and empties four table models. An
 * exception is printed and logged rather than rethrown, so a failure partway leaves earlier
 * controls cleared and later ones untouched.
 */
package PrivoLix;

import javax.swing.ImageIcon;
import javax.swing.table.DefaultTableModel;

/**
 * Veld leegmaken voor Nieuwe Locomotief.
 */

public class Locomotief_Clear {

	Locomotief_Clear(){
		try {
			System.out.println("Locomotief_Clear");
			new Program_LogFile("Locomotief_Clear");

			Main.txt_Naam.setText(null);
			Main.txt_Omschrijving.setText(null);
			Main.txt_Fabrikant.setText(null);
			Main.txt_Fabrikant_Nr.setText(null);
			Main.txt_Herkomst.setText(null);
			Main.txt_Serie_Nr.setText(null);
			Main.txt_Defineer.setText(null);
			Main.txt_Lengte.setText("0.0 cm.");
			Main.txt_Prijs.setText("€. 0.00");
			Main.txt_Adres_1.setText("0");
			Main.txt_Adres_2.setText("0");
			Main.txt_Dec_Nr.setText(null);
			Main.txa_Info.setText(null);
			Main.cmb_Type.setSelectedIndex(0);
			Main.cmb_Schaal.setSelectedIndex(0);
			Main.cmb_Tijdperk.setSelectedIndex(0);
			Main.cmb_Zichtkant.setSelectedIndex(0);
			Main.cmb_Dec_Type.setSelectedIndex(0);
			Main.cmb_Dec_Merk.setSelectedIndex(0);
			Main.dtc_Datum.setDate(null);
			Main.chk_Actief.setSelected(false);;
			Main.chk_Verpakking.setSelected(false);
			Main.chk_Sound.setSelected(false);
			Main.rad_Digitaal.setSelected(false);
			Main.rad_Analoog.setSelected(false);

			// The image paths become the four-letter text "null", not a null reference.
			Main.Afb_Locomotief = "null";
			Main.Afb_Samenstelling = "null";
			Main.lbl_Locomotief_Afb.setText("Geen Afbeelding");
			// The icon is loaded from the classpath. If the resource is absent, the ImageIcon
			// constructor fails, control jumps to the catch block and every reset below is
			// skipped.
			Main.lbl_Locomotief_Afb.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));
			Main.lbl_Samenstelling_Afb.setText("Geen Afbeelding");
			Main.lbl_Samenstelling_Afb.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));

			Main.spn_Functie_Toets.setValue(0);
			Main.cmb_Functie_Omschrijving.setSelectedIndex(0);
			Main.chk_Functie_Moment.setSelected(false);

			// The CV key spinner starts at 1, while the function key spinner above starts at 0.
			Main.spn_CVWaarde_Toets.setValue(1);
			Main.cmb_CVWaarde_Omschrijving.setSelectedIndex(0);
			Main.txt_CVWaarde.setText(null);

			Main.rad_Locomotief.setSelected(false);
			// Wagon, not locomotive, is the default choice for a new composition row.
			Main.rad_Wagon.setSelected(true);
			Main.txt_Samenstelling_Naam.setText(null);
			Main.cmb_Samenstelling_Type.setSelectedIndex(0);
			Main.txt_Samenstelling_Lengte.setText("0.0 cm.");

			Main.dtc_Onderhoud_Laatste.setDate(null);
			Main.dtc_Onderhoud_Volgende.setDate(null);
			Main.txt_Onderhoud_Over.setText("0 dagen");
			Main.txa_Onderhoud_Info.setText(null);
			
			// Small maintenance is the default maintenance kind.
			Main.rad_Onderhoud_Klein.setSelected(true);
			Main.rad_Onderhoud_Groot.setSelected(false);

			Main.chk_Onderhoud_Wielen.setSelected(false);
			Main.chk_Onderhoud_Motor.setSelected(false);
			Main.chk_Onderhoud_Buitenkant.setSelected(false);
			Main.chk_Onderhoud_Smeren.setSelected(false);

			Main.lbl_Document_Geen_Documenten.setText("Geen document geselecteerd");
			Main.rad_Document_Lokale.setSelected(true);
			Main.rad_Document_Internet.setSelected(false);
			Main.txt_Document_Naam.setText(null);
			Main.txt_Document_Vind.setText(null);
		// *** tabellen leegmaken ***********************************
			for(int i = (Main.tbl_Functies_Model.getRowCount() - 1); i>=0; i--) {
				((DefaultTableModel) Main.tbl_Functies_Model).removeRow(i);
			} 
			// Like the loop above, this removes rows from the last index down, because removeRow
			// shifts later rows up. With 3 rows it removes 2, 1 and then 0, whereas counting
			// upward would skip rows. The cast throws if a model is not a DefaultTableModel.
			for(int i = (Main.tbl_CVWaarde_Model.getRowCount() - 1); i>=0; i--) {
				((DefaultTableModel) Main.tbl_CVWaarde_Model).removeRow(i);
			} 
			for(int i = (Main.tbl_Samenstelling_Model.getRowCount() - 1); i>=0; i--) {
				((DefaultTableModel) Main.tbl_Samenstelling_Model).removeRow(i);
			} 
			for(int i = (Main.tbl_Documenten_Model.getRowCount() - 1); i>=0; i--) {
				((DefaultTableModel) Main.tbl_Documenten_Model).removeRow(i);
			} 
		} // end - try	
		catch(Exception e) { 
			// Errors are reported to the console and the log file only. The caller gets no signal
			// that the clear was incomplete.
			e.printStackTrace();
			System.out.println("Error - Locomotief_Clear: " + e);
			new Program_LogFile("Error - Locomotief_Clear: " + e); 
		}
	} // END - Method
} // END - Class
