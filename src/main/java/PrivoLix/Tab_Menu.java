/*
 * Dispatches a numeric menu selection to one action. Most codes disable the main frame and open a
 * dialog window; others open a folder or web page through the desktop, run an export, or refresh
 * the config and report a menu toggle's state in the info label. Each call is printed and logged
 * first. A code outside 0 to 17 matches no case and does nothing further. Any exception thrown by
 * an action is caught, printed and logged, so it never reaches the caller.
 */
package PrivoLix;

import java.awt.Desktop;
import java.io.File;
import java.io.IOException;
import java.net.URI;

public class Tab_Menu {
    /**
     * The constructor does all the work and the instance keeps no state, so callers construct it
     * only for its side effects.
     */
    Tab_Menu (int type) {
        try {
            System.out.println("Tab_Menu: " + type);
            // Logging happens before the switch, so even an unknown or failing type leaves a trace
            // in the log file.
            new Program_LogFile("Tab_Menu: " + type);

            switch (type) {
                case 0 -> {
                    // Info mutatie.
                    Main.frame.setEnabled(false);
                    new Frame_Info();
                }

                case 1 -> {
                    // Backup.
                    Main.frame.setEnabled(false);
                    new Frame_Backup();
                }

                case 2 -> {
                    // Locaties.
                    Main.frame.setEnabled(false);
                    new Frame_Locatie();
                }

                case 3 -> {
                    // Set TrainBase to PRO.
                    Main.frame.setEnabled(false);
                    new Frame_TrainBasePro();

                }

                case 4 -> {
                    // Open lokale TrainBase map.
                    File file = new File(Main.ProgramPath);
                    // Desktop.getDesktop throws UnsupportedOperationException where desktop
                    // support is missing; that is not an IOException, so the outer catch handles
                    // it.
                    Desktop desktop = Desktop.getDesktop();

                    try {
                        // An IOException here, such as for a missing folder, is only printed to
                        // the console and is not written to the log file.
                        desktop.open(file);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                }

                case 5 -> {
                    // Lijsten.
                    Main.frame.setEnabled(false);
                    new Frame_Lijsten();
                }
                case 6 -> {
                    // Sluiten.
                    Main.frame.setEnabled(false);
                    new Frame_Close();
                }

                case 7 -> {
                    // Kleine letters index.
                    new Program_ConfigFile(1);
                    // The checkbox is read after Program_ConfigFile is constructed, so the label
                    // reports the state as it stands after that call.
                    if (Main.mni_Lower_Case.isSelected()) {
                        Main.lbl_Program_Info.setText("Het gebruik van kleine letters voor de index naam is toegestaan.");
                    } else {
                        Main.lbl_Program_Info.setText("Het gebruik van kleine letters voor de index naam is niet toegestaan.");
                    }
                }

                case 8 -> {
                    // Cost Price.
                    Main.frame.setEnabled(false);
                    new Frame_Cost_Price();
                }

                case 9 -> {
                    // Decoder.
                    Main.frame.setEnabled(false);
                    new Frame_Decoder();
                }

                case 10 -> {
                    // Checken naderend onderhoud.
                    new Program_ConfigFile(1);
                    if (Main.mni_Check_Onderhoud.isSelected()) {
                        Main.lbl_Program_Info.setText("Er wordt gecheckt voor naderend onderhoud.");
                    } else {
                        Main.lbl_Program_Info.setText("Er wordt niet gecheckt voor naderend onderhoud.");
                    }
                }

                case 11 -> {
                    // Onderhoud.
                    Main.frame.setEnabled(false);
                    new Frame_Maintenance();
                }

                case 12 -> {
                    // Export.
                    new Program_Export();

                }

                case 13 -> {
                    // QR Code genereren.
                    Main.frame.setEnabled(false);
                    new Frame_QRCode_Genereer();
                }

                case 14 -> {
                    // User manual.
                    try {
                        // browse hands the address to the default browser; a failure is only
                        // printed to the console, so the user sees no message.
                        Desktop.getDesktop().browse(URI.create("https://maker-site.example/wp-content/uploads/PrivoLix.pdf"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                case 15 -> {
                    // Website van de maker.
                    try {
                        Desktop.getDesktop().browse(URI.create("https://maker-site.example/"));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                case 16 -> {
                    // Licentie.
                    Main.frame.setEnabled(false);
                    new Frame_Licentie();
                }

                case 17 -> {
                    // Programma info
                    Main.frame.setEnabled(false);
                    new Frame_About();
                }
            }

        } catch (Exception exception) {
            // Catching Exception keeps a failing action from propagating into the menu's event
            // handling; the error goes to both the console and the log file.
            exception.printStackTrace();
            System.out.println("Error - Tab_Menu: " + exception);
            new Program_LogFile("Error - Tab_Menu: " + exception);
        }
    }
}
