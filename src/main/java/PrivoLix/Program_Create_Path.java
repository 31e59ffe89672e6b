/*
 * Sets up the program's folder layout on first run and marks the setup with a version file. The
 * marker is checked first, and if it exists nothing else happens. Otherwise the database folder, a
 * data tree with five locomotive subfolders, the combo box folder and the backup folder are
 * created, and the marker is written last. Any failure is printed and logged instead of thrown.
 */
package PrivoLix;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

public class Program_Create_Path {

    Program_Create_Path() {
        try {
            System.out.println("Program_Create_Path");
            new Program_LogFile("Create_Path");
            // Als bestand bestaat stop dan hier

            File afile = new File(Main.DataBase_Path + Main.Separator + "Version.ini");

            // The marker lives inside the database folder, so it can only exist after setup has
            // created that folder.
            if (afile.exists()) {
                new Program_LogFile("Version.ini - Exists");
                System.out.println("Version.ini - Exists");
                return;
            }

            // Zo niet dan bestand aanmaken en database
            // Create directory
            Path path = Paths.get(Main.DataBase_Path);
            // createDirectories also makes missing parents and accepts folders that already exist,
            // so a rerun after a partial failure goes through.
            Files.createDirectories(path);
            path = Paths.get(Main.Programma_Path + Main.Separator + "data" + Main.Separator + "locomotieven");
            Files.createDirectories(path);

            path = Paths.get(Main.Programma_Path + Main.Separator + "data" + Main.Separator + "locomotieven" + Main.Separator + "functie");
            Files.createDirectories(path);

            path = Paths.get(Main.Programma_Path + Main.Separator + "data" + Main.Separator + "locomotieven" + Main.Separator + "cvwaarde");
            Files.createDirectories(path);

            path = Paths.get(Main.Programma_Path + Main.Separator + "data" + Main.Separator + "locomotieven" + Main.Separator + "samenstelling");
            Files.createDirectories(path);

            path = Paths.get(Main.Programma_Path + Main.Separator + "data" + Main.Separator + "locomotieven" + Main.Separator + "documenten");
            Files.createDirectories(path);

            path = Paths.get(Main.Programma_Path + Main.Separator + "data" + Main.Separator + "locomotieven" + Main.Separator + "maintenance");
            Files.createDirectories(path);

            path = Paths.get(Main.ComboBox_Path);
            Files.createDirectories(path);

            path = Paths.get(Main.Backup_Path);
            Files.createDirectories(path);
            
            String Text = Main.ProgramName + " Versie " + Main.ProgramVersion;
            // The marker is written only after every folder exists, so a failure above leaves no
            // marker and the next start retries the whole setup; false overwrites any earlier
            // content.
            try (FileWriter fileWriter = new FileWriter(afile, false)) {
                fileWriter.write(Text);
            }

        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error - Create_Path: " + e);
            new Program_LogFile("Error - Create_Path: " + e);
        }
    }
}
