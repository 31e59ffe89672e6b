/*
 * Writes the locomotive shown in the main window to five text files named after the given name:
 * the main record, the function table, the CV value table, the composition table and the document
 * table. The constructor calls the five save methods in a fixed order. Each method builds its text
 * from the static Main components and overwrites its own file under the database path. Each also
 * logs and swallows its own errors, so one failing part does not stop the others. The fields Text
 * and Result are shared scratch buffers that each method reassigns before use.
 */
package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Holds no locomotive data of its own; each instance performs one complete save as a side effect
 * of being constructed.
 */
public class Locomotief_Save
{
	/**
	 * Teken is the separator of the main record, so each value there takes one line; Text and
	 * Result are overwritten by every save method and only mean something inside the method that
	 * just set them.
	 */
	public String Text, Name, Teken = "\n", Result = "";
	public File file;
	
	/**
	 * Name is used unchanged as the base of every file name, so a name like BR 01 gives BR 01.dbf
	 * in each of the five folders.
	 */
	Locomotief_Save(String Name)
		{
			try
				{
					System.out.println("Locomotief_Save: " + Name);
					new Program_LogFile("Locomotief_Save: " + Name);
					
					// Each call reads the form itself and writes its own file, so none of them
					// depends on output from an earlier call.
					Locomotief(Name);
					Functies(Name);
					CVWaarden(Name);
					Samenstelling(Name);
					Documenten(Name);
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Locomotief_Save: " + Name);
					new Program_LogFile("Error - Locomotief_Save: " + Name);
				}
		}
	
	// -----------------------------
	// Locomotief
	public void Locomotief(String Name)
		{
			// Values are written one per line in a fixed order, and a reader of this file must
			// take them by position. Semicolons in the description become colons, and commas in
			// length and price become dots, so 12,5 is stored as 12.5. Newlines in the two info
			// areas become || so every value stays on exactly one line.
			try
				{
					System.out.println("Locomotief_Save Locomotief: " + Name);
					new Program_LogFile("Locomotief_Save Locomotief: " + Name);
					
					// De tekst indelen in stukken
					Text = ""
						+ Main.txt_Naam.getText()
						+ Teken + Main.txt_Omschrijving.getText().replace(";", ":")
						+ Teken + Main.txt_Fabrikant.getText()
						+ Teken + Main.txt_Fabrikant_Nr.getText()
						+ Teken + Main.txt_Herkomst.getText()
						+ Teken + Main.txt_Serie_Nr.getText()
						+ Teken + Main.txt_Defineer.getText()
						+ Teken + Main.txt_Lengte.getText().replace(",", ".")
						+ Teken + Main.txt_Prijs.getText().replace(",", ".")
						+ Teken + Main.txt_Adres_1.getText()
						+ Teken + Main.txt_Adres_2.getText()
						+ Teken + Main.txt_Dec_Nr.getText()
						+ Teken + Main.txa_Info.getText().replace("\n", "||")
						+ Teken + Main.cmb_Type.getSelectedItem()
						+ Teken + Main.cmb_Schaal.getSelectedItem()
						+ Teken + Main.cmb_Tijdperk.getSelectedItem()
						+ Teken + Main.cmb_Zichtkant.getSelectedItem()
						+ Teken + Main.cmb_Dec_Type.getSelectedItem()
						+ Teken + Main.cmb_Dec_Merk.getSelectedItem()
						+ Teken;
					// An empty date picker is stored as the literal text null, which keeps the
					// number of lines the same.
					if (Main.dtc_Datum.getDate() != null)
						Text = Text + Main.dtf1.format(Main.dtc_Datum.getDate()) + Teken;
					else
						Text = Text + "null" + Teken;
					
					// Booleans are appended by string conversion as true or false, so these lines
					// always hold one of those two words.
					Text = Text
						+ Main.chk_Actief.isSelected()
						+ Teken + Main.chk_Verpakking.isSelected()
						+ Teken + Main.chk_Sound.isSelected()
						+ Teken + Main.rad_Digitaal.isSelected()
						+ Teken + Main.rad_Analoog.isSelected()
						+ Teken + Main.Afb_Locomotief
						+ Teken + Main.txt_Onderhoud_Over.getText()
						+ Teken + Main.txa_Onderhoud_Info.getText().replace("\n", "||")
						+ Teken;
					
					// The last and next maintenance dates follow the same null rule, in that
					// order.
					if (Main.dtc_Onderhoud_Laatste.getDate() != null)
						Text = Text + Main.dtf1.format(Main.dtc_Onderhoud_Laatste.getDate()) + Teken;
					else
						Text = Text + "null" + Teken;
					
					if (Main.dtc_Onderhoud_Volgende.getDate() != null)
						Text = Text + Main.dtf1.format(Main.dtc_Onderhoud_Volgende.getDate()) + Teken;
					else
						Text = Text + "null" + Teken;
					
					Text = Text
						+ Main.rad_Onderhoud_Klein.isSelected()
						+ Teken + Main.rad_Onderhoud_Groot.isSelected()
						+ Teken + Main.chk_Onderhoud_Wielen.isSelected()
						+ Teken + Main.chk_Onderhoud_Motor.isSelected()
						+ Teken + Main.chk_Onderhoud_Buitenkant.isSelected()
						+ Teken + Main.chk_Onderhoud_Smeren.isSelected()
						+ Teken;
					
					// bestand aanmaken
					File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + Name + ".dbf");
					// Append is false, so any earlier record for this name is replaced. The file
					// is created if missing, but the locomotieven folder must already exist, or
					// FileWriter throws and the catch below logs it.
					try (FileWriter FW = new FileWriter(file, false))
						{
							FW.write(Text);
							FW.close();
						}
					
					// During program startup only the file is written and the table row is left
					// untouched.
					if (Main.Program_Startup)
						return;
					
					// This runs only after the file has been written, so a failure here still
					// leaves the saved record in place; it copies the type and active flag into
					// columns 1 and 2 of the selected list row.
					Main.tbl_Locomotieven_Model.setValueAt(Main.cmb_Type.getSelectedItem(), Main.tbl_Locomotieven.getSelectedRow(), 1);
					Main.tbl_Locomotieven_Model.setValueAt(Main.chk_Actief.isSelected(), Main.tbl_Locomotieven.getSelectedRow(), 2);
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Locomotief_Save Locomotief: " + Name);
					new Program_LogFile("Error - Locomotief_Save Locomotief: " + Name);
				}
		}
	
	// -----------------------------
	// Functies
	public void Functies(String Name)
		{
			try
				{
					System.out.println("Locomotief_Save Functies: " + Name);
					new Program_LogFile("Locomotief_Save Functies: " + Name);
					
					// Result is cleared first because it still holds the previous method's text.
					// With no rows the loop is skipped and an empty file is written, which wipes
					// any earlier functions for this name.
					Result = "";
					if (Main.tbl_Functies.getRowCount() > 0)
						{
							for (int i = 0; i < Main.tbl_Functies.getRowCount(); i++)
								{
									// The row read is the one getSelectedRow reports after this
									// selection change; each read produces one line of columns 0
									// to 2 joined by commas.
									Main.tbl_Functies.setRowSelectionInterval(0, i);
									
									Text = ""
										+ Main.tbl_Functies.getModel().getValueAt(Main.tbl_Functies.getSelectedRow(), 0)
										+ "," + Main.tbl_Functies.getModel().getValueAt(Main.tbl_Functies.getSelectedRow(), 1)
										+ "," + Main.tbl_Functies.getModel().getValueAt(Main.tbl_Functies.getSelectedRow(), 2) + "\n";
									
									Result = Result + Text;
								}
						}
					// bestand aanmaken
					File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "functie" + Main.Separator + Name + ".dbf");
					// Stored in the functie subfolder, replacing any earlier content.
					try (FileWriter FW = new FileWriter(file, false))
						{
							FW.write(Result);
							FW.close();
						}
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Locomotief_Save Functies: " + Name);
					new Program_LogFile("Error - Locomotief_Save Functies: " + Name);
				}
		}
	
	// ---------------------------------
	// CVWaarden
	public void CVWaarden(String Name)
		{
			try
				{
					System.out.println("Locomotief_Save CVWaarden: " + Name);
					new Program_LogFile("Locomotief_Save CVWaarden: " + Name);
					
					// Same three-column comma layout as Functies, written to the cvwaarde
					// subfolder; an empty table writes an empty file.
					Result = "";
					if (Main.tbl_CVWaarde.getRowCount() > 0)
						{
							for (int i = 0; i < Main.tbl_CVWaarde.getRowCount(); i++)
								{
									Main.tbl_CVWaarde.setRowSelectionInterval(0, i);
									
									Text = ""
										+ Main.tbl_CVWaarde.getModel().getValueAt(Main.tbl_CVWaarde.getSelectedRow(), 0)
										+ "," + Main.tbl_CVWaarde.getModel().getValueAt(Main.tbl_CVWaarde.getSelectedRow(), 1)
										+ "," + Main.tbl_CVWaarde.getModel().getValueAt(Main.tbl_CVWaarde.getSelectedRow(), 2) + "\n";
									
									Result = Result + Text;
								}
						}
					
					// bestand aanmaken
					File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "cvwaarde" + Main.Separator + Name + ".dbf");
					try (FileWriter FW = new FileWriter(file, false))
						{
							FW.write(Result);
							FW.close();
						}
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Locomotief_Save CVWaarden: " + Name);
					new Program_LogFile("Error - Locomotief_Save CVWaarden: " + Name);
				}
		}
	
	// -----------------------------
	// Samenstelling
	public void Samenstelling(String Name)
		{
			try
				{
					System.out.println("Locomotief_Save Samenstelling: " + Name);
					new Program_LogFile("Locomotief_Save Samenstelling: " + Name);
					
					Result = "";
					// The first line always comes from the form rather than from the table. It
					// holds five fields: name, type, length, the fixed kind Locomotief and the
					// image value. The comma in the length becomes a dot so it cannot split the
					// record.
					Result = "" + // lokgegevens in de samenstelling lijst (0, nr).
						Main.txt_Naam.getText()
						+ "," + Main.cmb_Type.getSelectedItem()
						+ "," + Main.txt_Lengte.getText().replace(",", ".")
						+ ",Locomotief"
						+ "," + Main.Afb_Locomotief + "\n";
					
					// Table row 0 is skipped because the form line above already stands for it, so
					// the loop needs at least two rows. With three rows the file gets three lines:
					// the form line plus two table lines; with one row it holds only the form
					// line.
					if (Main.tbl_Samenstelling.getRowCount() > 1)
						{
							for (int i = 1; i < Main.tbl_Samenstelling.getRowCount(); i++)
								{
									Main.tbl_Samenstelling.setRowSelectionInterval(0, i);
									// Columns 0 to 4 are joined by commas, the same five-field
									// layout as the first line.
									Text = ""
										+ Main.tbl_Samenstelling.getModel().getValueAt(Main.tbl_Samenstelling.getSelectedRow(), 0)
										+ "," + Main.tbl_Samenstelling.getModel().getValueAt(Main.tbl_Samenstelling.getSelectedRow(), 1)
										+ "," + Main.tbl_Samenstelling.getModel().getValueAt(Main.tbl_Samenstelling.getSelectedRow(), 2)
										+ "," + Main.tbl_Samenstelling.getModel().getValueAt(Main.tbl_Samenstelling.getSelectedRow(), 3)
										+ "," + Main.tbl_Samenstelling.getModel().getValueAt(Main.tbl_Samenstelling.getSelectedRow(), 4) + "\n";
									
									Result = Result + Text;
								}
						}
					
					// bestand aanmaken
					File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "samenstelling" + Main.Separator + Name + ".dbf");
					try (FileWriter FW = new FileWriter(file, false))
						{
							FW.write(Result);
							FW.close();
						}
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Locomotief_Save Samenstelling: " + Name);
					new Program_LogFile("Error - Locomotief_Save Samenstelling: " + Name);
				}
		}
	
	// ---------------------------------
	// Documenten
	public void Documenten(String Name)
		{
			try
				{
					System.out.println("Locomotief_Save Documenten: " + Name);
					new Program_LogFile("Locomotief_Save: " + Name);
					
					// An empty table leaves Result empty, so an empty file is written.
					Result = "";
					if (Main.tbl_Documenten.getRowCount() > 0)
						{
							for (int i = 0; i < Main.tbl_Documenten.getRowCount(); i++)
								{
									Main.tbl_Documenten.setRowSelectionInterval(0, i);
									
									Text = ""
										+ Main.tbl_Documenten.getModel().getValueAt(Main.tbl_Documenten.getSelectedRow(), 0)
										+ "," + Main.tbl_Documenten.getModel().getValueAt(Main.tbl_Documenten.getSelectedRow(), 1)
										+ "," + Main.tbl_Documenten.getModel().getValueAt(Main.tbl_Documenten.getSelectedRow(), 2) + "\n";
									
									Result = Result + Text;
								}
						}
					
					// bestand aanmaken
					File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "documenten" + Main.Separator + Name + ".dbf");
					// The file is written once with \n line ends and then read back and rewritten
					// sorted. The final content therefore differs from Result only in line order
					// and line endings.
					try (FileWriter FW = new FileWriter(file, false))
						{
							FW.write(Result);
							FW.close();
						}
					
					// het bestand eerst inlezen regel voor regel in een lijst !
					FileReader FR = new FileReader(file);
					BufferedReader BR = new BufferedReader(FR);
					// Collator.getInstance() uses the default locale, so lines are compared
					// alphabetically for that locale rather than by raw character codes; for
					// example b sorts before C.
					List<String> list = new ArrayList<String>();
					// The rewrite puts \r\n after every line, the last included. If reading or
					// sorting fails, the rewrite is skipped and the unsorted file from the first
					// write remains.
					String line = null;
					
					// regelend opslaan in de lijst
					while ((line = BR.readLine()) != null)
						list.add(line);
					
					// sluit het bestand
					BR.close();
					
					// doe de sorter met de lijst !
					Collections.sort(list, Collator.getInstance());
					
					// sla de sorted lijst op in het bestand weer.
					FileWriter FW = new FileWriter(file);
					// voeg alles aan elkaar
					for (String p : list)
						FW.write(p + "\r\n");
					// sluit het bestand
					FW.close();
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Locomotief_Save Documenten: " + Name);
					new Program_LogFile("Error - Locomotief_Save Documenten: " + Name);
				}
		}
	
}
