/*
 * Loads one locomotive, by name, from its database files into the shared Main form. The
 * constructor runs five loaders in a fixed order. The main record file fills the text fields,
 * combo boxes, checkboxes and date choosers. Then the function, CV value, composition and document
 * files each refill one table. Each loader catches its own errors, so a bad file affects only its
 * part of the form, and Main.IsSaved is set true after all five have run.
 */
package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.table.DefaultTableModel;

public class Locomotief_Read
{
    /**
     * Reused by every loader: the main record fills it by line from index 1, and the table loaders
     * replace it with the comma-split fields of each line.
     */
    public String[] Result;
    public String line;
    public File file;
    public int i=0,Aantal = 0;
    public String Text="";
    public String Name;
        
    Locomotief_Read(String Name)
    {
        try
        {
            System.out.println("Locomotief_Read: " +Name);
            new Program_LogFile("Locomotief_Read: " +Name);
            // Each loader handles its own exceptions, so a failure in one still lets the later
            // ones run.
            Locomotief(Name);
            Functies(Name);
            CVWaarden(Name);
            Samenstelling(Name);
            Documenten(Name);
            Main.IsSaved=true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Read: " +Name+ " - " +e);
            new Program_LogFile("Error - Locomotief_Read: " +Name+ " - " +e);
        }        
    }
    
    public void Locomotief(String Name)
    {
        try
        {
            Result = new String[45];
            file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator +Name+".dbf");
            // A missing file changes nothing: the previous locomotive's values stay on the form
            // and the maintenance check is skipped.
            if (file.exists())
            {
                // Index 0 stays unused so that Result[k] is the k-th line of the file; 45 slots
                // allow 44 lines.
                i=1;
                try (BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                    while ((line = br.readLine()) != null)
                    {
                        Result[i]=line;
                        i++;
                    }
                    br.close();
                }
                Main.txt_Naam.setText(Result[1]);
                Main.txt_Omschrijving.setText(Result[2]);
                Main.txt_Fabrikant.setText(Result[3]);
                Main.txt_Fabrikant_Nr.setText(Result[4]);
                Main.txt_Herkomst.setText(Result[5]);
                Main.txt_Serie_Nr.setText(Result[6]);
                Main.txt_Defineer.setText(Result[7]);
                Main.txt_Lengte.setText(Result[8]);
                Main.txt_Prijs.setText(Result[9]);
                Main.txt_Adres_1.setText(Result[10]);
                Main.txt_Adres_2.setText(Result[11]);
                Main.txt_Dec_Nr.setText(Result[12]);
                // Multi-line text is stored on one line with "||" in place of each newline.
                Main.txa_Info.setText(Result[13].replace("||","\n"));
                Main.cmb_Type.setSelectedItem(Result[14]);
                Main.cmb_Schaal.setSelectedItem(Result[15]);
                Main.cmb_Tijdperk.setSelectedItem(Result[16]);
                Main.cmb_Zichtkant.setSelectedItem(Result[17]);
                Main.cmb_Dec_Type.setSelectedItem(Result[18]);
                Main.cmb_Dec_Merk.setSelectedItem(Result[19]);
                // A date line containing "null" clears the chooser; anything else must match
                // Main.dtf1 or parsing throws.
                if (Result[20].contains("null"))
                {
                    Main.dtc_Datum.setDate(null);
                }
                else
                {
                    Main.dtc_Datum.setDate(Main.dtf1.parse(Result[20]));
                }
                Main.chk_Actief.setSelected(Boolean.parseBoolean(Result[21]));
                Main.chk_Verpakking.setSelected(Boolean.parseBoolean(Result[22]));
                Main.chk_Sound.setSelected(Boolean.parseBoolean(Result[23]));
                Main.rad_Digitaal.setSelected(Boolean.parseBoolean(Result[24]));
                Main.rad_Analoog.setSelected(Boolean.parseBoolean(Result[25]));
                Main.Afb_Locomotief = Result[26];
                // The day count is taken as stored, not recomputed; Locomotief_Maintenance actions
                // 1 and 3 refresh it.
                Main.txt_Onderhoud_Over.setText(Result[27]);
                Main.txa_Onderhoud_Info.setText(Result[28].replace("||","\n"));
                if (Result[29].contains("null"))
                {
                    Main.dtc_Onderhoud_Laatste.setDate(null);
                }
                else
                {
                    Main.dtc_Onderhoud_Laatste.setDate(Main.dtf1.parse(Result[29]));
                }
                if (Result[30].contains("null"))
                {
                    Main.dtc_Onderhoud_Volgende.setDate(null);
                }
                else
                {
                    Main.dtc_Onderhoud_Volgende.setDate(Main.dtf1.parse(Result[30]));
                }
                Main.rad_Onderhoud_Klein.setSelected(Boolean.parseBoolean(Result[31]));
                Main.rad_Onderhoud_Groot.setSelected(Boolean.parseBoolean(Result[32]));
                Main.chk_Onderhoud_Wielen.setSelected(Boolean.parseBoolean(Result[33]));
                Main.chk_Onderhoud_Motor.setSelected(Boolean.parseBoolean(Result[34]));
                Main.chk_Onderhoud_Buitenkant.setSelected(Boolean.parseBoolean(Result[35]));
                Main.chk_Onderhoud_Smeren.setSelected(Boolean.parseBoolean(Result[36]));

                // The composition image is set to the locomotive image before Program_Scale_Image
                // is called with 1 and then 2.
                Main.Afb_Samenstelling = Main.Afb_Locomotief;
                new Program_Scale_Image(1);
                new Program_Scale_Image(2);
                // Runs last, after txt_Onderhoud_Over is filled, because action 2 bases its
                // warning on that text.
                CheckOnderhoud(Name);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Read Locomotief: " +Name+ " - " +e);
            new Program_LogFile("Error - Locomotief_Read Locomotief: " +Name+ " - " +e);
        }        
    }

    public void Functies(String Name)
    {
        try
        {
            File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "functie" + Main.Separator+ Name+".dbf");
            if (file.exists())
            {
                // Rows are removed from the last index down so earlier indices stay valid. The
                // table is cleared only when the file exists; otherwise the previous rows remain.
                int i = Main.tbl_Functies_Model.getRowCount() - 1; while (i >= 0) {((DefaultTableModel) Main.tbl_Functies_Model).removeRow(i); i--;}
                try (BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                    while ((line = br.readLine()) != null)
                    {
                        // Each line is split on commas into three columns, with the third parsed
                        // as a boolean ("true" in any case gives true, anything else false). A
                        // value containing a comma shifts the columns, and a line with fewer
                        // fields throws, keeping the rows added so far.
                        Result = line.split(",");
                        ((DefaultTableModel) Main.tbl_Functies_Model).addRow(new Object[]{Result[0],Result[1],Boolean.parseBoolean(Result[2])});
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Read Functies: " +Name+ " - " +e);
            new Program_LogFile("Error - Locomotief_Read Functies: " +Name+ " - " +e);
        }        
    }

    public void CVWaarden(String Name)
    {
        try
        {
            File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "cvwaarde" + Main.Separator + Name + ".dbf");
            if (file.exists())
            {
                int i = Main.tbl_CVWaarde_Model.getRowCount() -1; while (i >= 0) {((DefaultTableModel) Main.tbl_CVWaarde_Model).removeRow(i); i--;}
                try (BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                    while ((line = br.readLine()) != null) 
                    {
                        // Three comma-separated fields per line, all kept as text.
                        Result = line.split(",");
                        ((DefaultTableModel) Main.tbl_CVWaarde_Model).addRow(new Object[]{Result[0],Result[1],Result[2]});
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Read CVWaarden: " +Name+ " - " +e);
            new Program_LogFile("Error - Locomotief_Read CVWaarden: " +Name+ " - " +e);
        }        
    }

    public void Samenstelling(String Name)
    {
        try
        {
            // Starts at 0, so with no composition file the label below shows a total of 0.0 cm.
            float Lengte=0;
            File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "samenstelling" + Main.Separator + Name + ".dbf");
            if (file.exists())
            {
                int i = Main.tbl_Samenstelling_Model.getRowCount() -1; while (i >= 0) {((DefaultTableModel) Main.tbl_Samenstelling_Model).removeRow(i); i--;}
                try (BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                    while ((line = br.readLine()) != null) 
                    {
                        Result = line.split(",");
                        ((DefaultTableModel) Main.tbl_Samenstelling_Model).addRow(new Object[]{Result[0],Result[1],Result[2],Result[3],Result[4]});
                        // The third field holds a length such as "12.5 cm."; summing "12.5 cm."
                        // and "20 cm." gives 32.5. A comma decimal or other unit text makes
                        // parsing throw.
                        Lengte=Lengte + Float.parseFloat(Result[2].replace(" cm.",""));
                    }
                }
            }
            // %.1f uses the default locale, so 32.5 may print as 32,5.
            Main.lbl_Samenstelling_Totaal_Lengte.setText(String.format("Totale lengte van dit Treinstel is: %.1f cm.",Lengte));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Read Samenstelling: " +Name+ " - " +e);
            new Program_LogFile("Error - Locomotief_Read Samenstelling: " +Name+ " - " +e);
        }        
    }

    public void Documenten(String Name)
    {
        try
        {
            File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "documenten" + Main.Separator + Name + ".dbf");
            if (file.exists())
            {
                int i = Main.tbl_Documenten_Model.getRowCount() -1; while (i >= 0) {((DefaultTableModel) Main.tbl_Documenten_Model).removeRow(i); i--;}
                try (BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                    while ((line = br.readLine()) != null) 
                    {
                        // Three text fields per line, loaded the same way as the CV values.
                        Result = line.split(",");
                        ((DefaultTableModel) Main.tbl_Documenten_Model).addRow(new Object[]{Result[0],Result[1],Result[2]});
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Read Documenten: " +Name+ " - " +e);
            new Program_LogFile("Error - Locomotief_Read Documenten: " +Name+ " - " +e);
        }        
    }
    
    public void CheckOnderhoud(String Name)
    {
        // Runs action 2 of Locomotief_Maintenance, which warns only when the maintenance-check
        // menu item is selected and startup has finished.
        new Locomotief_Maintenance(2,Name);
    }
}
