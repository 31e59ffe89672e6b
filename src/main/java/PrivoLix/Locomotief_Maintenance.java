/*
 * Keeps the maintenance dates of model locomotives in step with the shared Main form; one
 * constructor call performs one of three actions chosen by n. Action 1 turns the next-maintenance
 * date into a day count in txt_Onderhoud_Over. Action 2 reads that count back to warn about due
 * maintenance. Action 3 goes through every locomotive file: it loads each one through
 * Locomotief_Read, recomputes its count, calls Locomotief_Save, and writes a sorted summary file.
 * All actions work through Main's static fields, and any exception is logged, not thrown.
 */
package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.text.Collator;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Locomotief_Maintenance
{
    /**
     * n selects the action (1, 2 or 3); any other value only logs the call. Name appears in
     * messages and logs, while action 3 takes the names from the files themselves.
     */
    Locomotief_Maintenance(int n,String Name)
    {
        try
        {
            System.out.println("Maintenance: " +n+ " - " +Name);
            new Program_LogFile("Maintenance: " +n+ " - " +Name);
            switch (n)
            {
                case 1: //Set Onderhoud
                {
                    System.out.println("Maintenance - Set: " +Name);
                    new Program_LogFile("Maintenance - Set: " +Name);
                    // Both choosers must hold a date; otherwise the day count text is left as it
                    // was.
                    if (Main.dtc_Onderhoud_Laatste.getDate() != null && Main.dtc_Onderhoud_Volgende.getDate() != null)
                    {
                        LocalDate start = LocalDate.now();
                        // The date is formatted with Main.stf1 and parsed again, so stf1 must
                        // produce ISO yyyy-MM-dd text for LocalDate.parse to accept it; the time
                        // of day is dropped.
                        LocalDate end = LocalDate.parse(Main.stf1.format(Main.dtc_Onderhoud_Volgende.getDate()));
                        // Counts from today: a next date ten days ahead gives "10 dagen" and
                        // yesterday gives "-1 dagen", so overdue maintenance shows as a negative
                        // number.
                        long diffInDays = ChronoUnit.DAYS.between(start, end);
                        Main.txt_Onderhoud_Over.setText(diffInDays + " dagen");
                    }
                    break;
                }
                case 2: //Check onderhoud
                {
                    // No warnings while Main.Program_Startup is set, so loading a locomotive
                    // during startup stays silent.
                    if (Main.Program_Startup)return;
                    System.out.println("Maintenance - Check: " +Name);
                    new Program_LogFile("Maintenance - Check: " +Name);
                    if (Main.mni_Check_Onderhoud.isSelected())
                    {
                        // Parses the text written by action 1 or loaded from the file. Text that
                        // is not a whole number once " dagen" is removed throws and lands in the
                        // catch below, so no warning is shown.
                        int i = Integer.valueOf(Main.txt_Onderhoud_Over.getText().replace(" dagen",""));
                        // Zero days shows no message, a negative count gives the urgent type 3
                        // message, and 1 to 7 days gives the type 1 this-week message. 8 or more
                        // stays silent; for example, "5 dagen" gives the this-week warning.
                        if (i==0)
                        {
                        }
                        else if (i<0)
                        {
                            new Program_Message(3,"De Locomotief \"" + Name + "\" heeft dringend onderhoud nodig! " );
                            break;
                        }
                        else if (i<8)
                        {
                            new Program_Message(1,"De Locomotief \"" + Name + "\" heeft deze week onderhoud nodig! " );
                            break;
                        }
                    }
                    break;
                }
                case 3: //Overzicht van het onderhoud van alle locomotieven, gesorteerd.
                {
                    System.out.println("Maintenance - Overview: " +Name);
                    new Program_LogFile("Maintenance - Overview: " +Name);
                    File dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator);
                    File[] contentsOfDirectory = dir.listFiles();
                    // listFiles returns null for a missing directory, which throws here and jumps
                    // to the catch, so Locomotief_Clear is not reached.
                    boolean hasFiles = contentsOfDirectory.length > 0;
                    if (hasFiles)
                    {
                        int i=0;
                        String Text = "";
                        // Result is shared by all files and filled from index 1, so a file may
                        // have at most 44 lines. Slots a shorter file does not overwrite keep the
                        // previous file's values.
                        String[] Result = new String [45];
                        for (File object : contentsOfDirectory) 
                        {
                            File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven", object.getName());
                            // The test is on the whole path text, not only the extension.
                            if (file.toString().contains(".dbf"))
                            {
                                i=1;
                                long diffInDays = 0;
                                try (BufferedReader br = new BufferedReader(new FileReader(file))) 
                                {
                                    String line;
                                    while ((line = br.readLine()) != null)
                                    {
                                        Result[i]=line;
                                        i++;
                                    }
                                    br.close();
                                    // Loading by the name on the file's first line fills Main's
                                    // form. That load also runs the action 2 check for this
                                    // locomotive, using its stored count.
                                    new Locomotief_Read(Result[1]);
                                    // When either date is missing, diffInDays stays 0 and the
                                    // form's count keeps its loaded value.
                                    if (Main.dtc_Onderhoud_Laatste.getDate() != null && Main.dtc_Onderhoud_Volgende.getDate() != null)
                                    {
                                        LocalDate start = LocalDate.now();
                                        LocalDate end = LocalDate.parse(Main.stf1.format(Main.dtc_Onderhoud_Volgende.getDate()));
                                        diffInDays = ChronoUnit.DAYS.between(start, end);
                                        Main.txt_Onderhoud_Over.setText(diffInDays + " dagen");
                                    }
                                    // Locomotief_Save is called only after the recount has been
                                    // written to the form.
                                    new Locomotief_Save(Result[1]);
                                    // One summary line per locomotive: the name, the 29th and 30th
                                    // lines of its file (last and next maintenance dates) and the
                                    // day count, e.g. "Name,last,next,12 dagen".
                                    Text=Text + Result[1] + "," + Result[29] + "," + Result[30] + "," + diffInDays + " dagen" + "\n";
                                    System.out.println("Maintenance - Sort: " +Result[1]);
                                    new Program_LogFile("Maintenance - Sort: " +Result[1]);
                                }
                            }
                        }
                        // The summary is first written in file-listing order, then read back,
                        // sorted and rewritten. The maintenance folder must already exist or the
                        // writer throws.
                        File file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "maintenance" + Main.Separator+ "maintenance.dbf");
                        try (FileWriter fileWriter = new FileWriter(file, false))
                        {
                            fileWriter.write(Text);
                            fileWriter.close();
                        }
                        FileReader fileReader = new FileReader(file);
                        BufferedReader bufferedReader = new BufferedReader(fileReader);
                        String line = null;
                        List<String> lines = new ArrayList<>();
                        while ((line = bufferedReader.readLine()) != null) 
                        {
                            lines.add(line);
                        }
                        bufferedReader.close();
                        // Collator gives locale-aware ordering; since each line starts with the
                        // name, lines end up ordered by locomotive name.
                        Collections.sort(lines, Collator.getInstance());
                        // Opening without append replaces the unsorted version; lines go back with
                        // \r\n endings.
                        FileWriter fileWriter = new FileWriter(file);
                        for (String str : lines)
                        {
                            fileWriter.write(str + "\r\n");
                        }
                        fileWriter.close();
                    }
                    // Reached whether or not any file was found, after the last locomotive has
                    // been loaded into the form.
                    new Locomotief_Clear();
                    break;
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Maintenance: " +e);
            new Program_LogFile("Error - Maintenance: " +e);
        }        
    }
}
