package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.table.DefaultTableModel;

public class Program_DataBase_Read {

    /**
     * Holds one record's lines, indexed from 1 so that Result[n] is the file's n-th line; the
     * constructor replaces it with a 50-slot array.
     */
    public String Result[] = new String[100];
    public String line;
    public int i = 1;
    public float price, total;
    public boolean hasFiles;
    public File file, dir;

    Program_DataBase_Read() {
        try {
            System.out.println("DataBase_Read");
            new Program_LogFile("DataBase_Read");
            Result = new String[50];

            // Locomotieven lezen
            dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven");
            File[] contentsOfDirectory = dir.listFiles();
            // true als de map bestanden bevat
            hasFiles = contentsOfDirectory.length > 0;

            if (hasFiles) {
                for (File object : contentsOfDirectory) {
                    // Lees alle locomotieven bestanden
                    file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + object.getName());

                    // Als bestand een .dbf bestand is
                    if (file.toString().contains(".dbf")) {
                        try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                            while ((line = reader.readLine()) != null) {
                                Result[i] = line;
                                i++;
                            }
                        }
                        // Reset so the next file again starts filling at index 1.
                        i = 1;
                        ((DefaultTableModel) Main.tbl_Locomotieven_Model).addRow(new Object[]{Result[1], Result[14], Boolean.parseBoolean(Result[21])});
                        Main.RecordCount++;
                        float Price = Float.parseFloat(Result[9].replace(",", ".").replace("€. ", ""));
                        Main.Locomotieven_Price += Price;
                    }
                }
            }
            Main.lbl_Program_Data.setText("TrainBase Lite bevat nu " + Main.RecordCount + " Locomotieven.");
            System.out.println("Number of Locomotives found: " + (Main.RecordCount) + " pieces");
            System.out.println(String.format("Total price Locomotives: €. %.2f euro.", Main.Locomotieven_Price));
            Main.prg_ProgressBar.setString("Locomotief (0 van " + (Main.tbl_Locomotieven.getRowCount()) + ")");
            new Program_LogFile("Number of Locomotives found: " + (Main.RecordCount) + " pieces");
            new Program_LogFile(String.format("Total price Locomotives: €. %.2f euro.", Main.Locomotieven_Price));

            // Controle of TrainBase Pro is geïnstalleerd
            file = new File("C:\\Users\\" + Main.UserName + "\\AppData\\Local\\Programs\\TrainBase Pro\\Config.ini");
            // The flag and the menu item's visibility are set on both branches, so each read
            // reflects whether the file is present right now.
            if (file.exists()) {
                Main.TrainBase_Pro = true;
                Main.mni_DataBase_Delen.setVisible(true);
                System.out.println("TrainBase Pro - Installed");
                new Program_LogFile("TrainBase Pro - Installed");
            } else {
                Main.TrainBase_Pro = false;
                Main.mni_DataBase_Delen.setVisible(false);
            }
            new Locomotief_Clear();
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error - DataBase_Read: " + e);
            new Program_LogFile("Error - DataBase_Read: " + e);
        }
    }
}
