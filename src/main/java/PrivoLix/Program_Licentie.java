/*
 * Decides at startup whether the program runs with a license key, in a free trial, or locked. If a
 * key file exists, its lines are read and the character codes of a text built from lines one and
 * two form a digit string. The key is accepted only if line four occurs in that string. Without a
 * key file, the days left until the end date picker's date decide. Each path stores the outcome in
 * Main and saves it through Program_ConfigFile(1). Invalid or expired states disable the tabs and
 * main frame and open Frame_Licentie_Key.
 */
package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

public class Program_Licentie {

    public String Text = "";
    public String line;
    public String Result[] = new String[5];
    /**
     * Starts at 1 so the first key line lands in Result[1], while Result[0] stays null.
     */
    public int i = 1;

    Program_Licentie() {
        try {
            LocalDate start = LocalDate.now();
            LocalDate end = LocalDate.parse(Main.stf1.format(Main.dte_Tab0_EndDate.getDate()));
            // Positive when the end date lies ahead, so ten days ahead gives 10. Zero or negative
            // is treated as expired below.
            long diffInDays = ChronoUnit.DAYS.between(start, end);

            File afile = new File("Acmeware.key");
            if (afile.exists()) {
                System.out.println("Licentie Key - Exists");
                new Program_LogFile("Licentie Key - Exists");

                try (BufferedReader reader = new BufferedReader(new FileReader(afile))) {
                    while ((line = reader.readLine()) != null) {
                        // Only indexes 1 to 4 exist, so a fifth line throws and the catch block
                        // logs it. Fewer than four lines leave Result[4] null, and the contains
                        // check below then throws.
                        Result[i] = line;
                        i++;
                    }
                }

                Text = "Acmeware" + Result[1] + Result[2] + "TrainBase Lite";

                i = 1;
                int c = 0;
                String b = "";
                // Sleutel bestaat uit de tekencodes van de tekst achter elkaar
                for (i = 0; i < Text.length(); i++) {
                    // Each character is appended as its decimal code, so "AB" becomes "6566".
                    c = (int) Text.toString().charAt(i);
                    b += String.valueOf(c);
                }
                // Line three of the key file is read but takes no part in this check.
                if (b.contains(Result[4])) {
                    Main.licentieKey = true;
                    Main.licentieName = Result[1].toString();
                    new Program_ConfigFile(1);
                } else {
                    Main.licentieKey = false;
                    Main.licentieName = "false";
                    new Program_ConfigFile(1);
                    Text = "Ongeldig Licentie Sleutel.";
                    Main.lbl_Program_Info.setText(Text);
                    setEnabledFalse();
                    new Program_Message(3, "U maakt gebruik van een ongeldige Licentie Sleutel.");
                    Main.frame.setEnabled(false);
                    new Frame_Licentie_Key();
                }
            } else {
                System.out.println("Licentie Key - Not Exists");
                new Program_LogFile("Licentie Key - Not Exists");
                Main.licentieKey = false;
                Main.licentieName = "false";
                new Program_ConfigFile(1);
                if (diffInDays > 0) {
                    // Text is still empty at this point, so the label shows only this trial
                    // message.
                    Text += "Uw gratis gebruikers Licentie loopt af over " + diffInDays + " dagen.";
                    System.out.println("License expires in " + diffInDays + " day's.");
                    new Program_LogFile("License expires in " + diffInDays + " day's.");
                } else {
                    setEnabledFalse();
                    System.out.println("License has expired.");
                    new Program_LogFile("License has expired.");
                    Main.frame.setEnabled(false);
                    new Frame_Licentie_Key();
                }
                Main.lbl_Program_Info.setText(Text);
            }
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println("Error - Licentie: " + e);
            new Program_LogFile("Error - Licentie: " + e);
        }
    }

    /**
     * Locks the locomotive table and tab indexes 0 to 5, and nothing in this class enables them
     * again.
     */
    public void setEnabledFalse() {
        Main.tbl_Locomotieven.setEnabled(false);
        Main.tab_Main.setEnabledAt(0, false);
        Main.tab_Main.setEnabledAt(1, false);
        Main.tab_Main.setEnabledAt(2, false);
        Main.tab_Main.setEnabledAt(3, false);
        Main.tab_Main.setEnabledAt(4, false);
        Main.tab_Main.setEnabledAt(5, false);
    }
}
