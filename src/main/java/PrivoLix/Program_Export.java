/*
 * Exports the locomotive data to four semicolon-separated CSV files: the main records, their
 * functions, their CV values and their compositions. Each section reads the matching folder under
 * the database path, builds a header plus one row per record in the Text field, points the field
 * file at a working copy named after Name, and then calls Export. Export depends on that order,
 * because it writes Text into the field file and then copies the file named Name, so both must be
 * the same path. The user can cancel at the start, and an exception in the constructor aborts the
 * remaining sections.
 */
package PrivoLix;

import java.awt.FileDialog;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.OutputStream;


public class Program_Export {

    /**
     * Shared with Export: Text is the CSV body being built and Name is the working file name, both
     * reset for each section.
     */
    public String Text, Name;
    public File file = new File("");

    Program_Export() {
        System.out.println("Program Export ");
        new Program_LogFile("Program Export ");
        try {
            new Program_Message(5, "Al uw Locomotieven naar een Excel CSV bestand exporteren. ");
            // Main.Answer is read right after the message dialog; a value of 1 ends the export
            // before any file is written.
            if (Main.Answer == 1) {
                return;
            }
            // Filled from index 1, so Result[n] is the n-th line of a locomotive file, the same
            // layout the database reader uses.
            String Result[] = new String[40];
            Name = "Locomotieven.csv";
            // Header columns 5 to 11 take their titles from the on-screen labels so they match the
            // detail view; the other titles are fixed text.
            Text = "Naam;Omschrijving;Fabrikant;Fabrikant nr.;"
                    + Main.lbl_Actief.getText() + ";"
                    + Main.lbl_Originele_Verpakking.getText() + ";"
                    + Main.lbl_Herkomst.getText() + ";"
                    + Main.lbl_Serie_Nr.getText() + ";"
                    + Main.lbl_Defineer.getText() + ";"
                    + Main.lbl_Datum.getText() + ";"
                    + Main.lbl_Prijs.getText() + ";"
                    + "Lengte;"
                    + "Schaal;"
                    + "Tijdperk;"
                    + "Zichtkant;"
                    + "Digitaal;"
                    + "Analoog;"
                    + "Decoder type;"
                    + "Decoder merk;"
                    + "Decoder Nr.;"
                    + "Adres 1;"
                    + "Adres 2;"
                    + "Sound;"
                    + "Afbeelding" + "\n";
            // This field is the working copy that Export writes to; the loop below declares its
            // own local file, which leaves this one unchanged.
            file = new File(Name);
            int i = 1;

            // Locomotieven lezen
            File dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven");
            File[] contentsOfDirectory = dir.listFiles();
            // A missing folder makes listFiles return null, so this throws and the catch skips
            // every later section.
            boolean isEmptyDirectory = contentsOfDirectory.length == 0;

            if (isEmptyDirectory) {
            } else {
                for (File object : contentsOfDirectory) {
                    // Lees alle locomotieven bestanden en naam
                    String Open = object.getName();
                    File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + Open);
                    // Restarted for each file so every record fills Result from index 1.
                    i = 1;

                    // Als bestand een .dbf bestand is
                    if (file.toString().contains(".dbf")) {
                        // Open bestand als lezen
                        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                            String line;
                            while ((line = reader.readLine()) != null) {
                                // Lees alle regels in een bestand op locomotieven foler
                                Result[i] = line;
                                i++;
                            }
                        }
                        Text += Result[1] + ";"
                                + Result[2] + ";"
                                + Result[3] + ";"
                                + Result[4] + ";"
                                + Result[21].replace("true", "Ja").replace("false", "Nee") + ";"
                                + Result[22].replace("true", "Ja").replace("false", "Nee") + ";"
                                + Result[5] + ";"
                                + Result[6] + ";"
                                + Result[7] + ";"
                                + (Result[20].replace("null", "")) + ";"
                                + Result[9].replace("€. ", "") + ";"
                                + (Result[8].replace(" cm.", "")) + ";"
                                + Result[15] + ";"
                                + Result[16] + ";"
                                + Result[17] + ";"
                                + Result[24].replace("true", "Ja").replace("false", "Nee") + ";"
                                + Result[25].replace("true", "Ja").replace("false", "Nee") + ";"
                                + Result[18] + ";"
                                + Result[19] + ";"
                                + Result[12] + ";"
                                + Result[10] + ";"
                                + Result[11] + ";"
                                + Result[23].replace("true", "Ja").replace("false", "Nee") + ";"
                                + Result[26] + "\n";
                    }
                }
            }
            Export(Name, Text);

// Locomotieven functies
            Result = new String[5];
            Name = "Locomotieven_Functies.csv";
            // Each function file holds comma-separated lines; the locomotive name column comes
            // from the file name with .dbf removed.
            Text = "Naam;F. Toets;Functie;Moment\n";
            // Open locomotieven func csv
            file = new File(Name);

            // Functie lezen
            dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "functie");
            contentsOfDirectory = dir.listFiles();
            isEmptyDirectory = contentsOfDirectory.length == 0;

            if (isEmptyDirectory) {
            } else {
                for (File object : contentsOfDirectory) {
                    // Lees alle functie bestanden en naam
                    String Open = object.getName();

                    File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "functie" + Main.Separator + Open);
                    // Open bestand als lezen
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lees alle regels in een bestand op functie foler
                            Result = line.split(",");
                            Text += object.getName().replace(".dbf", "") + ";"
                                    + Result[0] + ";"
                                    + Result[1] + ";"
                                    + Result[2].replace("true", "Ja").replace("false", "Nee") + "\n";
                        }
                    }
                }
            }
            Export(Name, Text);

// locomotieven c.v.
            Result = new String[5];
            Name = "Locomotieven_CV.csv";
            Text = "Naam;CV Nr.;Waarden;Omschrijving\n";
            // Open locomotieven cv csv
            file = new File(Name);

            // CV nummer lezen
            dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "cvwaarde");
            contentsOfDirectory = dir.listFiles();
            isEmptyDirectory = contentsOfDirectory.length == 0;

            if (isEmptyDirectory) {
            } else {
                for (File object : contentsOfDirectory) {
                    // Lees alle cv bestanden en naam
                    String Open = object.getName();

                    File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "cvwaarde" + Main.Separator + Open);
                    // Open bestand als lezen
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lees alle regels in een bestand op cvwaarde foler
                            Result = line.split(",");
                            // Same layout as the function rows: CV number, value, and a third
                            // field that also gets the true/false to Ja/Nee replacement.
                            Text += object.getName().replace(".dbf", "") + ";"
                                    + Result[0] + ";"
                                    + Result[1] + ";"
                                    + Result[2].replace("true", "Ja").replace("false", "Nee") + "\n";
                        }
                    }
                }
            }
            Export(Name, Text);

// Locomotieven Samenstelling
            Result = new String[5];
            Name = "Locomotieven_Samenstelling.csv";
            Text = "Locomotief;Naam;Type;Lengte;Wagen;Afbeeldingn\n";

            // Open locomotieven samenstelling csv
            file = new File(Name);

            // Samenstelling lezen
            dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "samenstelling");
            contentsOfDirectory = dir.listFiles();
            isEmptyDirectory = contentsOfDirectory.length == 0;

            if (isEmptyDirectory) {
            } else {
                for (File object : contentsOfDirectory) {
                    // Lees alle Samenstelling bestanden en naam
                    String Open = object.getName();
                    File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "samenstelling" + Main.Separator + Open);
                    // Open bestand als lezen
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            // Lees alle regels in een bestand op samenstelling foler
                            Result = line.split(",");

                            // Five comma-separated fields per line; the third is a length whose "
                            // cm." suffix is dropped, so "20 cm." becomes "20".
                            Text += object.getName().replace(".dbf", "") + ";"
                                    + Result[0] + ";"
                                    + Result[1] + ";"
                                    + (Result[2].replace(" cm.", "")) + ";"
                                    + Result[3] + ";"
                                    + Result[4] + "\n";
                        }
                    }
                }
            }
            Export(Name, Text);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error - Program Export - Locomotieven: " + e);
            new Program_LogFile("Error - Program Export  - Locomotieven: " + e);
        }
    }

    /**
     * Writes Text over the working file in the current directory, then asks where to save it and
     * copies the working file there. Cancelling the dialog returns with only the working copy
     * written.
     */
    public void Export(String Name, String Text) {
        try {
            // Passing false opens the writer in overwrite mode, so an earlier export's content is
            // replaced rather than appended to.
            try (FileWriter fileWriter = new FileWriter(file, false)) {
                fileWriter.write(Text);
            }

            // gui erbij
            FileDialog fileDialog = new FileDialog(Main.frame, null, FileDialog.SAVE);
            // Base directory for the file dialog.
            fileDialog.setDirectory("Documenten");
            // The working name is suggested as the default file name in the dialog.
            fileDialog.setFile(Name);
            fileDialog.setVisible(true);
            String fileName = fileDialog.getFile();
            if (fileName == null) {
                return;
            }
            // A name without .csv gets it appended, so "lijst" becomes "lijst.csv"; a name
            // containing .csv anywhere is left as typed.
            if (!fileName.contains(".csv")) {
                fileName += ".csv";
            }
            File file = new File(fileDialog.getDirectory(), fileName);
            // Canonical paths resolve relative names, so the working file given by Name is
            // recognised even when the dialog reports it through a different path spelling.
            if (file.getCanonicalFile().equals(new File(Name).getCanonicalFile())) {
                return; // gekozen in de programmamap: het bestand staat er al, niet over zichzelf kopiëren
            }

            // Save
            try (InputStream is = new FileInputStream(Name); OutputStream os = new FileOutputStream(file)) {

            // Copies in 1024-byte blocks; read returns -1 at the end of the file, which ends the
            // loop.
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
            is.close();
            os.close();
            }
        } catch (Exception e) {
            // Failures are caught here and logged with the section's file name, so the constructor
            // goes on to the next section.
            e.printStackTrace();
            System.out.println("Error - Program Export: " + Name + " - " + e);
            new Program_LogFile("Error - Program Export: " + Name + " - " + e);
        }
    }
}
