package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;

public class Program_ConfigFile 
{
	public String Text, line, Teken = "\n", Result[] = new String[75];
	public File file;
	public int i = 1;

	Program_ConfigFile(int n)
		{
			try
				{
					System.out.println("Config_File: " + n);
					new Program_LogFile("Config_File: " + n);
					
					// A relative path, resolved against the process working directory rather than
					// Programma_Path.
					file = new File("Config.ini");
					switch (n)
						{
						case 1: // <<< --------------------------------------------- SAVE FILE
							
							Text = Main.FirstTime	// 1
								+ Teken + Main.licentieKey	// 2
								+ Teken + Main.licentieName	// 3
								+ Teken + Main.dtf1.format(Main.dateNow).toString()	// 4 current
								+ Teken + Main.InstalDate	// 5
								+ Teken + Main.EndDate	// 6
								+ Teken + Main.BackupDate	// 7
								+ Teken + Main.BackupTime // 8
								+ Teken + "null" // 9
								+ Teken + Main.Programma_Path	// 10
								+ Teken + Main.DataBase_Path	// 11
								+ Teken + Main.ComboBox_Path //  12
								+ Teken + Main.Backup_Path	// 13
								+ Teken + Main.Afbeeldingen_Path	// 14
								+ Teken + "null"	// 15
								+ Teken + Main.mni_Check_Onderhoud.isSelected()	// 16
								+ Teken + Main.mni_Lower_Case.isSelected()	// 17
								+ Teken + Frame_QRCode_Genereer.chk_CheckBox.isSelected()	// 18
								+ Teken + Main.QR_Size	// 19
								+ Teken + Main.ShareDataBase // 20
								+ Teken + "null"	// 21
								+ Teken + "null"	// 22
								+ Teken + "null"	// 23
								+ Teken + "null"	// 24
								+ Teken + Main.lbl_Actief.getText()	// 25
								+ Teken + Main.lbl_Originele_Verpakking.getText()	// 26
								+ Teken + Main.lbl_Serie_Nr.getText()	// 27
								+ Teken + Main.lbl_Herkomst.getText()	// 28
								+ Teken + Main.lbl_Defineer.getText()	// 29
								+ Teken + Main.lbl_Prijs.getText()	// 30
								+ Teken + Main.lbl_Datum.getText()	// 31
								+ Teken; 
							
							// The whole file is replaced, and every line ends with a newline, the
							// last included.
							try (FileWriter FW = new FileWriter(file, false))
								{
									FW.write(Text);
									FW.close();
								}
							break;
						
						case 2:// <<< --------------------------------------------- READ FILE
							try (BufferedReader BR = new BufferedReader(new FileReader(file)))
								{
									// Fills Result from slot 1 in read order, so line k lands in
									// Result[k].
									while ((line = BR.readLine()) != null)
										{
											Result[i] = line;
											i++;
										}
									BR.close();
									
									// parseBoolean gives true only for true in any letter case, so
									// a missing or damaged flag reads as false. When a line read
									// with toString or parseInt is missing, its slot is null and
									// the call throws. The settings after it and Toepassen are
									// then skipped.
									Main.FirstTime = Boolean.parseBoolean(Result[1]);	// 1
									Main.licentieKey = Boolean.parseBoolean(Result[2]);	// 2
									Main.licentieName = Result[3];	// 3
									Main.CurrentDate = Result[4].toString();	// 4
									Main.InstalDate = Result[5].toString();	// 5
									Main.EndDate = Result[6].toString();	// 6
									Main.BackupDate = Result[7].toString();	// 7
									Main.BackupTime = Result[8].toString();	// 8
									Main.Programma_Path = Result[10].toString(); 	// 10
									Main.DataBase_Path = Result[11].toString(); 	// 11
									Main.ComboBox_Path = Result[12].toString(); 	// 12
									Main.Backup_Path = Result[13].toString();	  	// 13
									Main.Afbeeldingen_Path = Result[14].toString();	// 14
									Main.mni_Check_Onderhoud.setSelected(Boolean.parseBoolean(Result[16]));	// 16
									Main.mni_Lower_Case.setSelected(Boolean.parseBoolean(Result[17]));		// 17
									Frame_QRCode_Genereer.chk_CheckBox.setSelected(Boolean.parseBoolean(Result[18]));// 18
									Main.QR_Size = Integer.parseInt(Result[19]);	// 19
									Main.ShareDataBase = Boolean.parseBoolean(Result[20]);	// 20
									
									// 21 & 24 OPEN
									// 25 & 31 STANDAARD	
									Main.lbl_Actief.setText(Result[25].toString());						// 25
									Main.lbl_Originele_Verpakking.setText(Result[26].toString());		// 26
									Main.lbl_Serie_Nr.setText(Result[27].toString());					// 27
									Main.lbl_Herkomst.setText(Result[28].toString());					// 28
									Main.lbl_Defineer.setText(Result[29].toString());					// 29
									Main.lbl_Prijs.setText(Result[30].toString());						// 30
									Main.lbl_Datum.setText(Result[31].toString());						// 31
									
									// Called only after every value is read, since it depends on
									// EndDate and ShareDataBase.
									Toepassen();
								}
							break;
						}
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Config_File: " + e);
					new Program_LogFile("Error - Config_File: " + e);
				}
		}

	public void Toepassen()
		{
			try
				{
					// EndDate is parsed with dtf1, the same format used when dates are saved. The
					// stored text null, or any other unparsable value, throws and is logged here,
					// and the menu items below are then left unchanged.
					if (Main.Program_Startup && !Main.FirstTime) // bij de eerste start is er nog geen einddatum
						Main.dte_Tab0_EndDate.setDate(Main.dtf1.parse(Main.EndDate));
					
					// A shared database disables the backup and database location menu items;
					// otherwise both are enabled.
					if (Main.ShareDataBase) // set Balk enable.
						{
							Main.mni_Backup_DataBase.setEnabled(false);
							Main.mni_DataBase_Locatie.setEnabled(false);
						} else
						{
							Main.mni_Backup_DataBase.setEnabled(true);
							Main.mni_DataBase_Locatie.setEnabled(true);
						}
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Config_File - (Toepassen): " + e);
					new Program_LogFile("Error - Config_File - (Toepassen): " + e);
				}
		}
}
