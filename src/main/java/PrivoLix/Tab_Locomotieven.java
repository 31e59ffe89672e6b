/*
 * Handles the selection and click events of the main window, with type choosing the action. The
 * actions range from marking edits as unsaved, to copying a selected table row into the edit
 * fields, to choosing an image file. The entry value of Main.Program_Startup is saved first and
 * written back after the catch. So the cases that raise the flag while filling fields never leave
 * it raised, even when an exception occurs. Every call is printed and logged before the switch
 * runs.
 */
package PrivoLix;

import java.io.File;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

// Klikken in de tabellen en op de afbeeldingen van het hoofdscherm

public class Tab_Locomotieven {
    Tab_Locomotieven(int type) {
        // Zolang Program_Startup true is blijven de veld-listeners stil
        boolean Startup = Main.Program_Startup;
        try {
            System.out.println("Tab_Locomotieven: " + type);
            new Program_LogFile("Tab_Locomotieven: " + type);

            // A type with no matching case does nothing beyond the log line.
            switch (type) {
                case 0 -> {
                    // Veld gewijzigd (datum, CV nummer).
                    if (Main.Program_Startup) {
                    } else if (Main.txt_Naam.getText().length() == 0) {
                        new Program_Message(3, "Selecteer eerst een Locomotief!");
                        new Locomotief_Clear();
                    } else {
                        new Program_NotSaved();
                    }
                }

                case 1 -> {
                    // Locomotief geselecteerd, niet zolang er wijzigingen niet bewaard zijn.
                    int Row = Main.tbl_Locomotieven.getSelectedRow();
                    // A disabled table means unsaved changes, because Program_NotSaved disables it
                    // and Program_Saved enables it again; switching to another locomotive is
                    // blocked until the changes are saved.
                    if (Row >= 0 && Main.tbl_Locomotieven.isEnabled()) {
                        String Name = (String) Main.tbl_Locomotieven_Model.getValueAt(Row, 0);
                        Main.Program_Startup = true;
                        new Locomotief_Clear();
                        new Locomotief_Read(Name);
                        // The flag is put back before Locomotief_Maintenance runs, so that call
                        // sees the value the caller had.
                        Main.Program_Startup = Startup;
                        new Locomotief_Maintenance(2, Name);
                        Main.prg_ProgressBar.setMaximum(Main.tbl_Locomotieven.getRowCount());
                        // The bar shows a 1-based position: with 10 rows and Row 4 selected, the
                        // bar stands at 5 and reads Locomotief (5 van 10).
                        Main.prg_ProgressBar.setValue(Row + 1);
                        Main.prg_ProgressBar.setString("Locomotief (" + (Row + 1) + " van " + Main.tbl_Locomotieven.getRowCount() + ")");
                        // A freshly loaded locomotive has nothing unsaved, so the buttons and the
                        // table return to their saved state.
                        new Program_Saved();
                    }
                }

                case 2 -> {
                    // Functie geselecteerd.
                    int Row = Main.tbl_Functies.getSelectedRow();
                    if (Row >= 0) {
                        // The flag is raised here and only lowered at the end of the constructor,
                        // so it covers every field update below.
                        Main.Program_Startup = true;
                        String Toets = String.valueOf(Main.tbl_Functies_Model.getValueAt(Row, 0));
                        // An empty key cell becomes 0. Text that is not a number throws
                        // NumberFormatException, which the catch logs.
                        Main.spn_Functie_Toets.setValue(Toets.isEmpty() ? 0 : Integer.valueOf(Toets));
                        Main.cmb_Functie_Omschrijving.setSelectedItem(Main.tbl_Functies_Model.getValueAt(Row, 1));
                        // Only the text true, in any case, ticks the box; any other value,
                        // including a null cell read as the text null, leaves it unticked.
                        Main.chk_Functie_Moment.setSelected(Boolean.parseBoolean(String.valueOf(Main.tbl_Functies_Model.getValueAt(Row, 2))));
                        Main.btn_Functie_Pastoe.setEnabled(true);
                        Main.btn_Functie_Verwijderen.setEnabled(true);
                    }
                }

                case 3 -> {
                    // CV-Waarde geselecteerd.
                    int Row = Main.tbl_CVWaarde.getSelectedRow();
                    if (Row >= 0) {
                        Main.Program_Startup = true;
                        String Nummer = String.valueOf(Main.tbl_CVWaarde_Model.getValueAt(Row, 0));
                        // An empty CV number becomes 1 rather than 0.
                        Main.spn_CVWaarde_Toets.setValue(Nummer.isEmpty() ? 1 : Integer.valueOf(Nummer));
                        Main.txt_CVWaarde.setText(String.valueOf(Main.tbl_CVWaarde_Model.getValueAt(Row, 1)));
                        Main.cmb_CVWaarde_Omschrijving.setSelectedItem(Main.tbl_CVWaarde_Model.getValueAt(Row, 2));
                        Main.btn_CVWaarde_Pastoe.setEnabled(true);
                        Main.btn_CVWaarde_Verwijderen.setEnabled(true);
                    }
                }

                case 4 -> {
                    // Samenstelling geselecteerd, regel 0 is de Locomotief zelf.
                    int Row = Main.tbl_Samenstelling.getSelectedRow();
                    if (Row >= 0) {
                        Main.Program_Startup = true;
                        Main.txt_Samenstelling_Naam.setText(String.valueOf(Main.tbl_Samenstelling_Model.getValueAt(Row, 0)));
                        Main.cmb_Samenstelling_Type.setSelectedItem(Main.tbl_Samenstelling_Model.getValueAt(Row, 1));
                        Main.txt_Samenstelling_Lengte.setText(String.valueOf(Main.tbl_Samenstelling_Model.getValueAt(Row, 2)));
                        if ("Locomotief".equals(Main.tbl_Samenstelling_Model.getValueAt(Row, 3))) {
                            Main.rad_Locomotief.setSelected(true);
                        } else {
                            Main.rad_Wagon.setSelected(true);
                        }
                        Main.Afb_Samenstelling = String.valueOf(Main.tbl_Samenstelling_Model.getValueAt(Row, 4));
                        new Program_Scale_Image(2);
                        // Pas toe and Verwijderen are offered only for rows after the first.
                        Main.btn_Samenstelling_Pastoe.setEnabled(Row > 0);
                        Main.btn_Samenstelling_Verwijderen.setEnabled(Row > 0);
                    }
                }

                case 5 -> {
                    // Document geselecteerd.
                    int Row = Main.tbl_Documenten.getSelectedRow();
                    if (Row >= 0) {
                        Main.Program_Startup = true;
                        Main.txt_Document_Naam.setText(String.valueOf(Main.tbl_Documenten_Model.getValueAt(Row, 0)));
                        // Any type other than Internet adres counts as a local file, and only
                        // local files get the Vind button.
                        boolean Lokale = !"Internet adres".equals(Main.tbl_Documenten_Model.getValueAt(Row, 1));
                        if (Lokale) {
                            Main.rad_Document_Lokale.setSelected(true);
                        } else {
                            Main.rad_Document_Internet.setSelected(true);
                        }
                        Main.txt_Document_Vind.setText(String.valueOf(Main.tbl_Documenten_Model.getValueAt(Row, 2)));
                        Main.lbl_Document_Geen_Documenten.setText(Main.txt_Document_Naam.getText());
                        Main.btn_Document_Update.setEnabled(true);
                        Main.btn_Document_Wissen.setEnabled(true);
                        Main.btn_Document_Open.setEnabled(true);
                        Main.lbl_Document_Open.setEnabled(true);
                        Main.btn_Document_Vind.setEnabled(Lokale);
                    }
                }

                case 6, 7 -> {
                    // Afbeelding kiezen voor de Locomotief (6) of de Samenstelling (7).
                    JFileChooser fileChooser = new JFileChooser(Main.Afbeeldingen_Path);
                    fileChooser.setDialogTitle("Kies een afbeelding");
                    fileChooser.setFileFilter(new FileNameExtensionFilter("Afbeeldingen", "jpg", "jpeg", "png", "gif", "bmp"));
                    // Cancelling the chooser leaves the images and the start folder unchanged.
                    if (fileChooser.showOpenDialog(Main.frame) == JFileChooser.APPROVE_OPTION) {
                        File file = fileChooser.getSelectedFile();
                        if (type == 6) {
                            Main.Afb_Locomotief = file.getAbsolutePath();
                            new Program_Scale_Image(1);
                        } else {
                            Main.Afb_Samenstelling = file.getAbsolutePath();
                            new Program_Scale_Image(2);
                        }
                        // The folder of the chosen file becomes the start folder of the next
                        // chooser and is saved with the configuration.
                        Main.Afbeeldingen_Path = file.getParent();
                        new Program_ConfigFile(1);
                    }
                }
            }

        } catch (Exception exception) {
            exception.printStackTrace();
            System.out.println("Error - Tab_Locomotieven: " + exception);
            new Program_LogFile("Error - Tab_Locomotieven: " + exception);
        }
        Main.Program_Startup = Startup;
    }
}
