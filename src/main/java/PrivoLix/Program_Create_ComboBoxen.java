/*
 * Seeds a folder of plain-text pick lists with default entries, then sorts each list file in place
 * and loads its lines into combo boxes held as static fields of Main. The constructor runs Create
 * and then Read. Create writes a list only when its file is absent, so a user's edits survive
 * restarts. Read passes each file through Sorteer before loading it, so the combo box items appear
 * in alphabetical order. The fields Text and file are shared scratch state that all three methods
 * overwrite. Errors are printed and logged through Program_LogFile and are not rethrown to the
 * caller.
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

public class Program_Create_ComboBoxen {

	/**
	 * Scratch buffer: Create puts a whole default list here, and Read puts each line it reads
	 * here, so it is null once a read loop finishes.
	 */
	public String 				Text;
	/**
	 * Separator placed before every default entry; Sorteer later rewrites each file with "\r\n"
	 * after every line, so the stored line endings change after the first sort.
	 */
	public String 				Teken 				= "\n";
	/**
	 * Reused for every list path in turn; nothing relies on its value once a method returns.
	 */
	public File 				file;

	/**
	 * Create and Read each catch their own exceptions, so a failure in Create still lets Read load
	 * whatever files exist.
	 */
	Program_Create_ComboBoxen()	{
		try {
			// Must run before Read on a first start, because Read only loads files that exist;
			// without it every combo box would stay empty and each Sorteer call would log a
			// missing file.
			Create();
			Read();
		}
		catch (Exception e){
			e.printStackTrace();
			System.out.println("Error - Create_ComboBoxen: " + e);
			new Program_LogFile("Error - Create_ComboBoxen: " + e);
		}
	}

	/**
	 * Every list follows the same pattern: build the path from Main.ComboBox_Path and
	 * Main.Separator, and write the defaults only if the file is absent, so an existing file is
	 * never overwritten. The folder itself is not created here. If it is missing, the first
	 * FileWriter throws, the catch below handles it, and all remaining lists are skipped.
	 */
	public void Create() {
		try {
			System.out.println("Create_ComboBoxen");
			new Program_LogFile("Create_ComboBoxen");

			// The instructions file uses "\r\n" line endings and is neither sorted nor loaded by
			// Read.
			file 		= new File(Main.ComboBox_Path + Main.Separator + "Lees_dit_eerst.txt");
			if (!file.exists()) {
				Text =  "In deze map bevinden zich alle meervoudige invoerlijsten als normale tekst bestanden." + "\r\n" +
						"Al deze meervoudige invoerlijsten kunt u met een normale platte tekst editor zoals bijvoorbeeld Kladblok openen." + "\r\n" +
						"U kunt items toevoegen, wijzigen of verwijderen, maar laat de eerste bovenste regel in de lijst altijd leeg." + "\r\n" +
						"Vergeet voor het afsluiten van de meervoudige invoerlijst de gemaakte wijzigingen niet op te slaan." + "\r\n" +
						"Aangebrachte wijzigingen aan één of meerdere tekst bestanden worden pas zichtbaar en automatisch gesorteerd op alfabetische volgorde na een herstart van het programma." + "\r\n";

				// Append is false, but this branch runs only when the file does not exist, so in
				// practice it creates a new file.
				try(FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}

			file 		= new File(Main.ComboBox_Path + Main.Separator +"Schaal.txt");
			if (!file.exists()) {
				// Each default list starts with a single space, and Teken comes before every
				// entry, so the first line is just a space and there is no trailing newline. For
				// example, the locomotive list becomes five lines: " ", "Diesel", "Elektrisch",
				// "Overige", "Stoom".
				Text = 	" " +
						Teken + "(1:1)" +
						Teken + "0 (1:45)" +
						Teken + "0 (UK) (1:43.5)" +
						Teken + "0 (US) (1:48)" +
						Teken + "00 (1:76)" +
						Teken + "G (1:22.5)" +
						Teken + "H0 (1:87)" +
						Teken + "H0m (1:87)" +
						Teken + "H0n (1:87)" +
						Teken + "H0e (1:87)" +
						Teken + "I (1:32)" +
						Teken + "N (1:160)" +
						Teken + "N (JP) (1:150)" +
						Teken + "N (UK) (1:148)" +
						Teken + "REA (1:29)" +
						Teken + "S (1:64)" +
						Teken + "SM32/SM45 (1:19)" +
						Teken + "TT (1:120)" +
						Teken + "Z (1:220)";

				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}

			file 		= new File(Main.ComboBox_Path + Main.Separator +"Tijdperk.txt");
			if (!file.exists()) {
				Text = 	" " +
						Teken + "Tijdperk I   1835-1925" +
						Teken + "Tijdperk II  1925-1945" +
						Teken + "Tijdperk III 1945-1970" +
						Teken + "Tijdperk IV 1970-1990" +
						Teken + "Tijdperk V  1990-2006" +
						Teken + "Tijdperk VI 2006-Heden";

				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}

			// Read builds the same file name on its own, so the two spellings must stay identical
			// or this list is created but never loaded.
			file		= new File(Main.ComboBox_Path + Main.Separator +"Zictkant.txt");
			if (!file.exists()) {
				Text = 	" " +
						Teken + "Achterkant" +
						Teken + "Beide" +
						Teken + "Geen" +
						Teken + "Voorkant";

				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}


			file 		= new File(Main.ComboBox_Path + Main.Separator +"Decoder_Type.txt");
			if (!file.exists()) {
				Text = 	" " +
						Teken + "Analoog" +
						Teken + "DCC (126)" +
						Teken + "DCC (126)+" +
						Teken + "DCC (14)" +
						Teken + "DCC (27" +
						Teken + "DCC (28)" +
						Teken + "Fleishmann FMZ" +
						Teken + "Märklin C80 (14)" +
						Teken + "Märklin C90 (14)" +
						Teken + "Märklin C90X (14/27)" +
						Teken + "Märklin DELTA (14)" +
						Teken + "Märklin MFX (126)" +
						Teken + "Motorola (27)" +
						Teken + "Motorola MFX (28)" +
						Teken + "Motorola Old (14)" +
						Teken + "Multi (126)" +
						Teken + "Selectrix" +
						Teken + "Selectrix (SUSI)" +
						Teken + "Selectrix 2 (127)" +
						Teken + "Selectrix 2 (31)" +
						Teken + "Selectrix AD" +
						Teken + "Selectrix AD (SUSI)";

				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}

			// Entries are written in the order given here; their final order comes from Sorteer
			// during Read, not from this literal.
			file 		= new File(Main.ComboBox_Path + Main.Separator +"Decoder_Merk.txt");
			if (!file.exists()) {
				Text = 	" " +
						Teken + "ANE Model Co Ltd" +
						Teken + "Arnold - Rivarossi" +
						Teken + "Atlas" +
						Teken + "Bachmann Trains" +
						Teken + "Broadway Limited Imports LLC" +
						Teken + "CML Systems" +
						Teken + "CT Elektronik" +
						Teken + "CVP Products" +
						Teken + "Dapol Limited" +
						Teken + "DCCconcepts" +
						Teken + "Digikeijs" +
						Teken + "Digitrax" +
						Teken + "Doehler und Haass" +
						Teken + "Electronic Solutions Ulm GmbH" +
						Teken + "Electroniscript inc" +
						Teken + "Fleischmann" +
						Teken + "Fucik" +
						Teken + "Gaugemaster" +
						Teken + "GFB Designs" +
						Teken + "Haber and Koenig Electronics GmbH" +
						Teken + "Harman DCC" +
						Teken + "Hattons Model Railways" +
						Teken + "Hornby" +
						Teken + "KATO Precision Models" +
						Teken + "Kuehn Ing." +
						Teken + "LaisDCC" +
						Teken + "LDH" +
						Teken + "Lenz" +
						Teken + "LGB" +
						Teken + "Lionel" +
						Teken + "LS Models Sprl" +
						Teken + "Massoth Elektronik GmbH" +
						Teken + "MD Electronics" +
						Teken + "Marklin" +
						Teken + "MERG" +
						Teken + "Mistral Train Models" +
						Teken + "Motorola" +
						Teken + "Möllehem Gårdsproduktion" +
						Teken + "MRC" +
						Teken + "MTH Electric Trains Inc." +
						Teken + "MyLocoSound" +
						Teken + "New York Byano Limited" +
						Teken + "NMRA" +
						Teken + "North Coast Engineering" +
						Teken + "PIKO" +
						Teken + "PIKO SmartDecoder" +
						Teken + "PpP Digital" +
						Teken + "Public-domain and DIY" +
						Teken + "QElectronics GmbH" +
						Teken + "QSIndustries" +
						Teken + "Rautenhaus Digital Vertrieb" +
						Teken + "RR-CirKits" +
						Teken + "Selectrix" +
						Teken + "SoundTraxx (Throttle-Up)" +
						Teken + "Spectrum Engineering" +
						Teken + "SPROG DCC" +
						Teken + "Tam Valley Depot" +
						Teken + "Tams Elektronik GmbH" +
						Teken + "Team Digital" +
						Teken + "LLC" +
						Teken + "Tehnologistic (train-O-matic)" +
						Teken + "Train Control Systems" +
						Teken + "Trix Modelleisenbahn" +
						Teken + "Uhlenbrock Elektronik" +
						Teken + "Umelec Ing Buero" +
						Teken + "Viessmann Modellspielwaren GmbH" +
						Teken + "Wangrow" +
						Teken + "Wekomm Engineering" +
						Teken + "GmbH" +
						Teken + "Zimo Elektronik" +
						Teken + "ZTC";


						try (FileWriter output = new FileWriter(file, false)) {
							output.write(Text);
						}
			}

			// Like every list, this one is written only on a start where the file is missing;
			// adding a new default entry here does not change an existing file.
			file 		= new File(Main.ComboBox_Path + Main.Separator +"Decoder_Functies.txt");
			if (!file.exists()) {

				Text = 	" " +
						Teken + "Aankondiging" +
						Teken + "Aanstoten buffers" +
						Teken + "Andere" +
						Teken + "Balkonverlichting" +
						Teken + "Bel" +
						Teken + "Bochtgeluid" +
						Teken + "Cabineverlichting" +
						Teken + "Cabineverlichting achter" +
						Teken + "Cabineverlichting voor" +
						Teken + "Cilinder uitblazen" +
						Teken + "Deur" +
						Teken + "Deur links" +
						Teken + "Deur rechts" +
						Teken + "Directe regeling" +
						Teken + "Drijfwerk verlichting" +
						Teken + "Enkel sluitlicht" +
						Teken + "Enkel sluitlicht achter" +
						Teken + "Enkel sluitlicht voor" +
						Teken + "Fluit" +
						Teken + "Fluit kort" +
						Teken + "Fluit lang" +
						Teken + "Geluid 1" +
						Teken + "Geluid 2" +
						Teken + "Geluid 3" +
						Teken + "Geluid 4" +
						Teken + "Geluid 5" +
						Teken + "Geluid aan" +
						Teken + "Geluid cabinedeur" +
						Teken + "Geluid deur" +
						Teken + "Geluid openen deuren" +
						Teken + "Geluid sluiten deuren" +
						Teken + "Geluid uit" +
						Teken + "Generator" +
						Teken + "Interieurverlichting" +
						Teken + "Koersbord" +
						Teken + "Kolen scheppen" +
						Teken + "Koppelen" +
						Teken + "Langzaam" +
						Teken + "Licht 1" +
						Teken + "Licht 2" +
						Teken + "Licht 3" +
						Teken + "Licht 4" +
						Teken + "Licht 5" +
						Teken + "Licht achter" +
						Teken + "Licht achter uit" +
						Teken + "Licht voor" +
						Teken + "Licht voor uit" +
						Teken + "Licht voor/achter" +
						Teken + "Licht voor/achter binnenkant uit" +
						Teken + "Machinegeluid" +
						Teken + "Machineruimte verlichting" +
						Teken + "Muziek" +
						Teken + "Noodverlichting" +
						Teken + "Nummerbord" +
						Teken + "Ontkoppelen" +
						Teken + "Ontkoppelen achter" +
						Teken + "Ontkoppelen voor" +
						Teken + "Pantograaf" +
						Teken + "Pantograaf achter" +
						Teken + "Pantograaf voor" +
						Teken + "Perslucht afblazen" +
						Teken + "Pomp" +
						Teken + "Radio" +
						Teken + "Radio 1" +
						Teken + "Radio 2" +
						Teken + "Radio 3" +
						Teken + "Railgeluid" +
						Teken + "Rangeerlicht" +
						Teken + "Remgeluid" +
						Teken + "Rook" +
						Teken + "Schakelstappen" +
						Teken + "Schijnwerper" +
						Teken + "Schijnwerper achter" +
						Teken + "Schijnwerper voor" +
						Teken + "Schudrooster" +
						Teken + "Signaalhoorn" +
						Teken + "Signaalhoorn 1" +
						Teken + "Signaalhoorn 2" +
						Teken + "Signaalhoorn 3" +
						Teken + "Sluitlicht" +
						Teken + "Sluitlicht achter" +
						Teken + "Sluitlicht voor" +
						Teken + "Stationsomroep" +
						Teken + "Stationsomroep 1" +
						Teken + "Stationsomroep 2" +
						Teken + "Stationsomroep 3" +
						Teken + "Stoom afblazen" +
						Teken + "Stoomfluit" +
						Teken + "Treinomroep" +
						Teken + "Ventilator" +
						Teken + "Vuurkist" +
						Teken + "Zanden" +
						Teken + "Zwaailicht" +
						Teken + "Zwaailicht achter" +
						Teken + "Zwaailicht blauw" +
						Teken + "Zwaailicht geel" +
						Teken + "Zwaailicht rood" +
						Teken + "Zwaailicht voor";


				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}



			file 		= new File(Main.ComboBox_Path + Main.Separator +"Decoder_CV-Waarden.txt");
			if (!file.exists()) {
				Text = 	" " +
						Teken + "Adres" +
						Teken + "Afremvertraging" +
						Teken + "Analoge modus" +
						Teken + "Bitmask" +
						Teken + "Datum" +
						Teken + "DCC-configuratie" +
						Teken + "Derde adres" +
						Teken + "Fabrikant" +
						Teken + "Frequentie" +
						Teken + "Functietoewijzing" +
						Teken + "Geluidssterkte" +
						Teken + "Helderheid" +
						Teken + "Impulsbreedte" +
						Teken + "Kort adres" +
						Teken + "Lang adres 100" +
						Teken + "Lang adres hoog" +
						Teken + "Lang adres laag" +
						Teken + "Maximale snelheid" +
						Teken + "Middensnelheid" +
						Teken + "Minimale snelheid" +
						Teken + "Multi-tractie-adres" +
						Teken + "Optrekvertraging" +
						Teken + "Rangeergang" +
						Teken + "RailCom®" +
						Teken + "Revisie" +
						Teken + "Standaardwaarde" +
						Teken + "Stopsectie" +
						Teken + "Teken" +
						Teken + "Tweede adres" +
						Teken + "Type" +
						Teken + "Versie";

				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}

			// Read loads these lines into two combo boxes, cmb_Type and cmb_Samenstelling_Type.
			file 		= new File(Main.ComboBox_Path + Main.Separator +"Locomotief_Type.txt");
			if (!file.exists()) {
				Text = 	" " +
						Teken + "Diesel" +
						Teken + "Elektrisch" +
						Teken + "Overige" +
						Teken + "Stoom";


				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}

			// With the unchanged defaults this file holds 30 lines: the leading space plus 29
			// wagon entries.
			file 		= new File(Main.ComboBox_Path + Main.Separator +"Wagon_Type.txt");
			if (!file.exists()) {

				Text = 	" " +
						Teken + "Bagagawagon" +
						Teken + "Beweegbaar dak" +
						Teken + "Gesloten (Speciaal)" +
						Teken + "Geslotenwagon" +
						Teken + "Hogebord wagen" +
						Teken + "Ketelwagon" +
						Teken + "Koelwagon" +
						Teken + "Kraanwagen" +
						Teken + "Lagebord wagen" +
						Teken + "Onbekend" +
						Teken + "Open (Speciaal)" +
						Teken + "Open goederen wagon" +
						Teken + "Open multi-purpose" +
						Teken + "Openwagon" +
						Teken + "Panorama wagon" +
						Teken + "Personenrijtuig" +
						Teken + "Plat draaistellen" +
						Teken + "Plat vaste assen" +
						Teken + "Postwagon" +
						Teken + "ProRail wagen" +
						Teken + "Railreinigingswagen" +
						Teken + "Restauratie wagon" +
						Teken + "Rijtuig" +
						Teken + "Salon wagon" +
						Teken + "Schoonmaak wagon" +
						Teken + "Slaapwagon" +
						Teken + "Sneltreinrijtuig" +
						Teken + "Speciaal" +
						Teken + "Stofzuiger wagen";

				try (FileWriter output = new FileWriter(file, false)) {
					output.write(Text);
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
			System.out.println("Error - Create_ComboBoxen: " + e);
			new Program_LogFile("Error - Create_ComboBoxen: " + e);
		}
	}

	/**
	 * For each list, Read sorts the file, then appends every line as an item in file order. Items
	 * are appended without clearing first, so calling Read a second time duplicates every entry.
	 * Any exception while reading aborts the lists that follow.
	 */
	public void Read() {
		try {
			System.out.println("Read_ComboBoxen");
			new Program_LogFile("Read_ComboBoxen");

			file = new File(Main.ComboBox_Path + Main.Separator + "Schaal.txt");
			// Sorteer runs before the exists check. For a missing file its FileReader throws,
			// Sorteer logs the error itself, and the if below then skips the list.
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					// readLine strips the CR/LF, so the trailing "\r\n" that Sorteer writes adds
					// no empty item. The single-space line becomes an item containing one space.
					while ((Text = input.readLine()) != null) {
						Main.cmb_Schaal.addItem(Text);
					}
				}
			}

			file = new File(Main.ComboBox_Path + Main.Separator + "Tijdperk.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Tijdperk.addItem(Text);
					}
				}
			}

			file = new File(Main.ComboBox_Path + Main.Separator + "Zictkant.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Zichtkant.addItem(Text);
					}
				}
			}

			file = new File(Main.ComboBox_Path + Main.Separator + "Decoder_Type.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Dec_Type.addItem(Text);
					}
				}
			}

			file = new File(Main.ComboBox_Path + Main.Separator + "Decoder_Merk.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Dec_Merk.addItem(Text);
					}
				}
			}

			file 		= new File(Main.ComboBox_Path + Main.Separator +"Decoder_Functies.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Functie_Omschrijving.addItem(Text);
					}
				}
			}

			file 		= new File(Main.ComboBox_Path + Main.Separator +"Decoder_CV-Waarden.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_CVWaarde_Omschrijving.addItem(Text);
					}
				}
			}


			// Locomotive types feed both the type box and the composition box.
			file = new File(Main.ComboBox_Path + Main.Separator + "Locomotief_Type.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Type.addItem(Text);
						// The composition box gets the locomotive lines first, in their own sorted
						// order.
						Main.cmb_Samenstelling_Type.addItem(Text);
					}
				}
			}

			// Wagon lines are appended after the locomotive lines, and each group is sorted only
			// within itself. With the default files, cmb_Samenstelling_Type ends up with 5 + 30 =
			// 35 items, two of which are a single space.
			file = new File(Main.ComboBox_Path + Main.Separator + "Wagon_Type.txt");
			Sorteer(file.toString());
			if (file.exists()) {
				try (BufferedReader input = new BufferedReader(new FileReader(file))) {
					while ((Text = input.readLine()) != null) {
						Main.cmb_Samenstelling_Type.addItem(Text);
					}
				}
			}
		}
		catch (Exception e){
			e.printStackTrace();
			System.out.println("Error - Read_ComboBoxen: " + e);
			new Program_LogFile("Error - Read_ComboBoxen: " + e);
		}
	}

	/**
	 * Reads every line of the named file into memory, sorts the lines, and rewrites the whole
	 * file. This happens on every start, even when the order is already correct.
	 */
	public void Sorteer(String Name) {
		try {
			System.out.println("Sort_ComboBoxen: " + Name );
			new Program_LogFile("Sort_ComboBoxen: " + Name );

			// Uses the platform default charset, the same one FileWriter uses in Create and here,
			// so entries such as "Märklin" are read with the encoding they were written in.
			FileReader input 			=  new FileReader(Name);
			BufferedReader bufReader 	= new BufferedReader(input);
			List<String> lines 			= new ArrayList<String>();
			String line 				= null;
			while( (line = bufReader.readLine()) != null ) {
				lines.add(line);
			}

			bufReader.close();
			// Collator uses the default locale, which gives dictionary order rather than plain
			// character-code order. For example, String.compareTo puts "DCCconcepts" before "Dapol
			// Limited" because 'C' (67) is less than 'a' (97). Collator compares letters without
			// regard to case first, so 'a' before 'c' puts "Dapol Limited" first. Duplicate lines
			// are kept, and Collections.sort is stable, so equal lines keep their relative order.
			Collections.sort(lines, Collator.getInstance());
			// Opening without append truncates the file before the sorted lines are written back.
			// An empty file stays empty, since the list has no lines to write.
			FileWriter fileWriter 		= new FileWriter(Name);
			for(String sorted: lines) {
				// Every line, including the last, gets "\r\n", so after one sort the file ends
				// with a newline. A file that Create wrote with "\n" separators is converted to
				// CRLF.
				fileWriter.write(sorted + "\r\n");
			}
			fileWriter.close();
		}
		catch (Exception e){
			e.printStackTrace();
			System.out.println("Error - Sort_ComboBoxen: " + e);
			new Program_LogFile("Error - Sort_ComboBoxen: " + e);
		}
	}
}
