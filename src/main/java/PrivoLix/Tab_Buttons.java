/*
 * Carries out the locomotive editor's button actions. The constructor takes an action number and
 * runs the matching branch of one switch, which reads and changes the static Swing components and
 * flags held in Main. Every action except number 1 first requires a non-empty name in
 * Main.txt_Naam. Adding or copying a locomotive, and each removal or clearing, shows a message and
 * continues only when Main.Answer is 0. Screen-only edits end with Program_NotSaved, and changes
 * written through Locomotief_Save, usually followed by Locomotief_Read for the same name, end with
 * Program_Saved; the status label is restored at the end and any Exception is logged rather than
 * thrown.
 */
package PrivoLix;

import java.awt.Desktop;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URI;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import javax.swing.ImageIcon;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.table.DefaultTableModel;

public class Tab_Buttons{

    /**
     * Cases 2, 3 and 4 store a success message here, and case 6 stores the multi-line text it
     * hands to Program_QRCode.
     */
    public String Text;
    /**
     * Field initialisers run before the constructor body, so this keeps the status label's text
     * from before the action. It is written back when an input dialog is cancelled and after the
     * switch, but not on the early returns that leave a warning in the label.
     */
    public String Info = Main.lbl_Program_Info.getText();

    /**
     * The argument picks one branch of the switch; an unlisted number reaches default and only
     * restores the label. Exceptions thrown by any case are caught at the end, so construction
     * finishes normally, and changes made before a failure stay in place.
     */
    Tab_Buttons(int n){
    
      try{
      
        // The action number goes both to the console and to the log file, so the order of button
        // presses can be followed afterwards.
        System.out.println("Tab_Buttons: "+n);
        new Program_LogFile("Tab_Buttons: "+n);
        
        switch (n) {

          case 1:  // Nieuwe Locomotief
            
            // Adding needs Main.IsSaved to be true; otherwise the user is told to save first and
            // neither the form nor the tables change.
            if(Main.IsSaved==false){
            
              Main.lbl_Program_Info.setText("Bewaar eerst de gemaakte wijzigingen."); 
              new Program_Message(2,"De gemaakte wijzigingen zijn nog niet bewaard!");
              
              return;
              
            }
            
            Main.lbl_Program_Info.setText("Een nieuwe Locomotief toevoegen!"); 
            new Program_Message(5,"Een nieuwe Locomotief toevoegen!"); 
            
            // The branch continues only when Main.Answer is 0 after the message; any other value
            // skips it and the label is restored after the switch.
            if(Main.Answer==0){
                                          
              Main.InputDialog = JOptionPane.showInputDialog(null,"Geef deze Locomotief een passende nieuwe Index naam.\r\n" +
                                                                                  "Gebruik geen speciale tekens voor de Index naam\r\n"+
                                                                                  "Zoals bijvoorbeeld deze tekens: (){}:;.,!@#$%*\r\n"+
                                                                                  "Streepjes (-- _ ) voor de Index naam zijn wel toegestaan.", ""); // Nieuwe string voor de Loc.naam.     

              // A null result is the dialog's cancel; the label is restored by hand because the
              // return skips the restore after the switch.
              if(Main.InputDialog==null){
                 
                Main.lbl_Program_Info.setText(Info); 
                return;
                
              }

              // Unless the lower-case menu item is selected, the entry is upper-cased, so
              // "br-1501" becomes "BR-1501". That form is used for the file check and for the
              // table.
              String Naam = Main.mni_Lower_Case.isSelected() ? Main.InputDialog : Main.InputDialog.toUpperCase();

              // A name counts as taken when its main .dbf file exists in the locomotieven folder;
              // the sub-folders are not checked.
              if(new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+Naam+".dbf").exists()){

                new Program_Message(2,"De Index naam \""+Naam+"\" bestaat al!");
                return;

              }

              Main.Program_Startup = true; // geen "Selecteer eerst een Locomotief!" bij het leegmaken
              new Locomotief_Clear();
              Main.Program_Startup = false;
                      
              // The name is set after the clear so the reset does not wipe it, and the type starts
              // as "Overige".
              Main.txt_Naam.setText(Naam);
                      
              Main.cmb_Type.setSelectedItem("Overige");

              ((DefaultTableModel) Main.tbl_Locomotieven_Model).addRow(new Object[]{Main.txt_Naam.getText(), Main.cmb_Type.getSelectedItem(), false}); // Nieuwe Locomotief invullen
              Main.tbl_Locomotieven.setRowSelectionInterval(0, Main.tbl_Locomotieven.getSelectedRowCount());
              // setRowSelectionInterval selects the whole range from row 0 up to the newly
              // appended last row, with the selection's lead on that new row.
              Main.tbl_Locomotieven.setRowSelectionInterval(0, Main.tbl_Locomotieven.getRowCount()-1); 

              ((DefaultTableModel) Main.tbl_Samenstelling_Model).addRow(new Object[]{Main.txt_Naam.getText(), Main.cmb_Type.getSelectedItem(), Main.txt_Lengte.getText(), "Locomotief"});

              // The new locomotive also gets a composition row of kind "Locomotief" holding its
              // name, type and the length field's current text. The selection in that table is
              // then set to row 0 alone.
              Main.tbl_Samenstelling.setRowSelectionInterval(0, Main.tbl_Samenstelling.getSelectedRowCount());
              Main.tbl_Samenstelling.setRowSelectionInterval(0, 0);

              // Nothing is written to disk in this case; the new locomotive exists only in the
              // tables, so Program_NotSaved is called rather than Program_Saved.
              new Program_NotSaved();
              
              // RecordCount goes up by one per added locomotive, as in case 3, and down by one in
              // case 2.
              Main.RecordCount++;
              
            }
            
            break;
            
          case 2:  // Verwijder Locomotief
            
            // A non-empty name field is taken here as the sign that a locomotive is shown. The
            // warning stays in the label because the return skips the restore after the switch.
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            Main.lbl_Program_Info.setText("De geselecteerde Locomotief verwijderen!"); 
            // The files below are deleted only after Main.Answer is 0; any other answer leaves
            // disk and table as they were.
            new Program_Message(5,"De geselecteerde Locomotief verwijderen!"); 

            if(Main.Answer==0){
               
              // Five files carry the locomotive's name: the main file and one each in functie,
              // cvwaarde, samenstelling and documenten, and any that are missing are skipped. The
              // names come from txt_Naam while the row removed below is the selected one, so both
              // must refer to the same locomotive.
              File f = new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+Main.txt_Naam.getText()+".dbf");
          
                if(f.exists()){
          
                  f.delete();
                  
                }
               
                f = new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"functie"+Main.Separator+Main.txt_Naam.getText()+".dbf");
          
                if(f.exists()){
          
                  f.delete();
 
                }
                
                f = new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"cvwaarde"+Main.Separator+Main.txt_Naam.getText()+".dbf");
          
                if(f.exists()){
          
                  f.delete();
 
                }
                
                f = new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"samenstelling"+Main.Separator+Main.txt_Naam.getText()+".dbf");
          
                if(f.exists()){
          
                  f.delete();
 
                }
                
                f = new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"documenten"+Main.Separator+Main.txt_Naam.getText()+".dbf");
          
                if(f.exists()){
          
                  f.delete();

                }


              ((DefaultTableModel) Main.tbl_Locomotieven_Model).removeRow(Main.tbl_Locomotieven.getSelectedRow()); // Verwijderen Locomotief.
              
              // Row 0 is selected only when rows remain, since selecting a row in an empty table
              // throws.
              if(Main.tbl_Locomotieven.getRowCount()>0){
               
                Main.tbl_Locomotieven.setRowSelectionInterval(0, 0); // Naar de 1ste Locomotief in de lijst gaan !
                
              }   
              
              Text="Locomotief met succes verwijderd.";
              
              // The count and the status line are updated after the removal, so 5 records become
              // 4.
              Main.RecordCount--;
         
              Main.lbl_Program_Data.setText("TrainBase Pro bevat nu "+Main.RecordCount+" records.");
 
              // Locomotief_Price is rerun once the row is gone, as it is after a save in case 4.
              new Locomotief_Price();

              // Program_Startup is set around the clear for the same reason as in case 1.
              Main.Program_Startup = true;
                          
              new Locomotief_Clear();

              Main.Program_Startup = false;
               
              // The progress bar restarts at the first remaining record. With 4 left and row 0
              // selected it shows "Locomotief (1 van 4)"; with none left, getSelectedRow returns
              // -1 and it shows "Locomotief (0 van 0)".
              Main.prg_ProgressBar.setMaximum(Main.RecordCount); 
              
              Main.prg_ProgressBar.setValue(1); 
                            
              Main.prg_ProgressBar.setString("Locomotief ("+(Main.tbl_Locomotieven.getSelectedRow()+1)+" van "+Main.RecordCount+")");

              // The deletion has already acted on disk, so the state is marked saved.
              new Program_Saved();
              
            }
            
            break;     

          case 3: // Kopieer Locomotief
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }

            Main.lbl_Program_Info.setText("De geselecteerde Locomotief kopiëren!"); 
            new Program_Message(5,"De geselecteerde Locomotief kopiëren!"); 

            if(Main.Answer==0){
         
              // The name prompt, cancel handling and case rule match case 1. Here the upper-cased
              // name is written back into Main.InputDialog, which the rest of this case reads.
              Main.InputDialog = JOptionPane.showInputDialog(null,"Geef deze Locomotief een passende nieuwe Index naam.\r\n" +
                                                                                  "Gebruik geen speciale tekens voor de Index naam\r\n"+
                                                                                  "Zoals bijvoorbeeld deze tekens: (){}:;.,!@#$%*\r\n"+
                                                                                  "Streepjes (-- _ ) voor de Index naam zijn wel toegestaan.", ""); // Nieuwe string voor de Loc.naam.    

              if(Main.InputDialog==null){
                 
                Main.lbl_Program_Info.setText(Info); 
                return;
                
              }
              
              if(!Main.mni_Lower_Case.isSelected()){
                        
                Main.InputDialog = Main.InputDialog.toUpperCase();
                        
              } 

              // Only the main file decides whether the name is taken. A sub-folder file that
              // already carries the new name is overwritten by FileOutputStream below.
              if(new File(Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+Main.InputDialog+".dbf").exists()){

                new Program_Message(2,"De Index naam \""+Main.InputDialog+"\" bestaat al!");
                return;

              }
              
              // Locomotief kopiëren.
              
              String Old;
              String New;
              
              // The source name is read from column 0 of the selected table row, not from
              // txt_Naam.
              Old = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0)+".dbf";
              New = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+Main.InputDialog+".dbf";
            
              // Each read fills up to 1024 bytes and returns -1 at end of file, so a 2500-byte
              // file is written as 1024, 1024 and 452 bytes. The main file is not checked for
              // existence: if it is missing, FileInputStream throws, the catch at the end logs it
              // and no other file is copied.
              byte[] buffer = new byte[1024];
              
              int length;
            
              // try-with-resources closes both streams even when a read or write throws partway
              // through.
              try (InputStream is = new FileInputStream(Old); OutputStream os = new FileOutputStream(New)) {
            
              while ((length = is.read(buffer)) > 0) {
            
                os.write(buffer, 0, length);
              
              }
            
              is.close();
              os.close();
              }
              
              // CVWaarde kopiëren.
              
              Old = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"cvwaarde"+Main.Separator+Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0)+".dbf";
              // The four sub-folder files are copied the same way, each only if its source exists.
              // A locomotive without CV values, for example, gets no cvwaarde file under the new
              // name.
              New = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"cvwaarde"+Main.Separator+Main.InputDialog+".dbf";
              if(new File(Old).exists()){ // een ontbrekend bestand wordt niet gekopieerd
            
              try (InputStream is = new FileInputStream(Old); OutputStream os = new FileOutputStream(New)) {
              
              buffer = new byte[1024];
            
              while ((length = is.read(buffer)) > 0) {
            
                os.write(buffer, 0, length);
              
              }
            
              is.close();
              os.close();
              }
              }

              // Functie kopiëren.
              
              Old = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"functie"+Main.Separator+Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0)+".dbf";
              New = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"functie"+Main.Separator+Main.InputDialog+".dbf";
              if(new File(Old).exists()){
            
              try (InputStream is = new FileInputStream(Old); OutputStream os = new FileOutputStream(New)) {

              buffer = new byte[1024];

              while ((length = is.read(buffer)) > 0) {
            
                os.write(buffer, 0, length);
              
              }
            
              is.close();
              os.close();
              }
              }
              
              // Samenstelling kopiëren.
              
              Old = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"samenstelling"+Main.Separator+Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0)+".dbf";
              New = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"samenstelling"+Main.Separator+Main.InputDialog+".dbf";
              if(new File(Old).exists()){
            
              try (InputStream is = new FileInputStream(Old); OutputStream os = new FileOutputStream(New)) {

              buffer = new byte[1024];

              while ((length = is.read(buffer)) > 0) {
            
                os.write(buffer, 0, length);
              
              }
            
              is.close();
              os.close();
              }
              }
          
              // Documenten kopiëren.
              
              Old = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"documenten"+Main.Separator+Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0)+".dbf";
              New = Main.DataBase_Path+Main.Separator+"locomotieven"+Main.Separator+"documenten"+Main.Separator+Main.InputDialog+".dbf";
              if(new File(Old).exists()){
            
              try (InputStream is = new FileInputStream(Old); OutputStream os = new FileOutputStream(New)) {

              buffer = new byte[1024];

              while ((length = is.read(buffer)) > 0) {
            
                os.write(buffer, 0, length);
              
              }
            
              is.close();
              os.close();
              }
              }
              
              // From here on the form carries the new name, and the copied files on disk match the
              // source byte for byte.
              Main.txt_Naam.setText(Main.InputDialog);
              
              // De nieuwe kopie aan de tabel toevoegen.
                            
              ((DefaultTableModel)Main.tbl_Locomotieven_Model).addRow(new Object[]{Main.InputDialog, Main.cmb_Type.getSelectedItem(), false}); // Nieuwe Locomotief invullen
              // As in case 1, the selection spans row 0 to the newly appended last row.
              Main.tbl_Locomotieven.setRowSelectionInterval(0, Main.tbl_Locomotieven.getSelectedRowCount());
              Main.tbl_Locomotieven.setRowSelectionInterval(0, Main.tbl_Locomotieven.getRowCount()-1);
              
              if(Main.tbl_Locomotieven.getRowCount()>0){
               
                Main.tbl_Locomotieven_Model.setValueAt(Main.InputDialog, Main.tbl_Locomotieven.getSelectedRow(), 0);  
                
              }
            
              Text="Locomotief met succes gekopieerd.";
              
              // RecordCount goes up by one. The progress text uses the lowest selected row, so
              // after the selection above it reads, for example, "Locomotief (1 van 6)".
              Main.RecordCount++;
         
              Main.lbl_Program_Data.setText("TrainBase Pro bevat nu "+Main.RecordCount+" records."); 
              Main.prg_ProgressBar.setMaximum(Main.RecordCount); 
              Main.prg_ProgressBar.setValue(1); 
                            
              Main.prg_ProgressBar.setString("Locomotief ("+(Main.tbl_Locomotieven.getSelectedRow()+1)+" van "+Main.RecordCount+")");
                            
              // The file copies are complete, but the new table row is not saved here, so the
              // state is marked not saved.
              new Program_NotSaved();
            
            }
            
            break;

          case 4: // Bewaren Locomotief
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // Saves under the name in the form, then reruns the price step; unlike cases 1 to 3,
            // no table row or record count changes.
            new Locomotief_Save(Main.txt_Naam.getText());
            
            new Locomotief_Price();
            
            Text="Locomotief met succes bewaard.";
            
            new Program_Saved();
            
            break;
            
          case 5: // PDF Bestand
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // The PDF step gets the name from column 0 of the selected row, cast to String, and
            // the state is then marked saved.
            new Program_Create_PDF(1,(String)Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0));
            
            new Program_Saved();

            break;
            
          case 6: // QR Code
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // The three fields are checked in the order Omschrijving, Fabrikant, Fabrikant Nr.,
            // and only the first empty one is reported. The status label is not restored on these
            // returns.
            if(Main.txt_Omschrijving.getText().length()<1){
                
              new Program_Message(3,"Het veld \"Omschrijving\" heeft geen inhoud! ");
                
              return;
                
            }
            
            if(Main.txt_Fabrikant.getText().length()<1){
                
              new Program_Message(3,"Het veld \"Fabrikant\" heeft geen inhoud! ");
                
              return;
                
            }
            
            if(Main.txt_Fabrikant_Nr.getText().length()<1){
                
              new Program_Message(3,"Het veld \"Fabrikant Nr.\" heeft geen inhoud! ");
                
              return;
                
            }
            
            Main.lbl_Program_Info.setText("Creëer een QR-Code");

            // Text gets four lines. Name "NS-1", description "Blue loco", maker "ABC" and number
            // "42" give NS-1, Blue loco, "Fabrikant: ABC" and "Fabrikant Nr. 42" on separate
            // lines.
            Text=Main.txt_Naam.getText()+"\n"+Main.txt_Omschrijving.getText()+"\n"+"Fabrikant: "+Main.txt_Fabrikant.getText()+"\nFabrikant Nr. "+Main.txt_Fabrikant_Nr.getText();

            // No save-state call follows, because no locomotive data changes in this case.
            new Program_QRCode((String)Main.tbl_Locomotieven.getModel().getValueAt(Main.tbl_Locomotieven.getSelectedRow(), 0),Text);
            
            break;
            
          case 7: // Nieuwe Functie
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            ((DefaultTableModel) Main.tbl_Functies_Model).addRow(new Object[]{"", "", false}); // Nieuwe Functie invullen
            
            Main.tbl_Functies.setRowSelectionInterval(0, Main.tbl_Functies.getSelectedRowCount());
            // The blank function row is appended and the selection spans row 0 to it, with the
            // lead on the new row.
            Main.tbl_Functies.setRowSelectionInterval(0, Main.tbl_Functies.getRowCount()-1);

            // The key spinner starts at the new row count minus one, so the third function gets 2.
            // CV values in case 10 start at the row count instead.
            Main.spn_Functie_Toets.setValue(Main.tbl_Functies.getRowCount()-1);
            
            // Apply and delete are enabled once a row exists to act on; case 9 disables them again
            // after a removal.
            Main.btn_Functie_Pastoe.setEnabled(true);
            Main.btn_Functie_Verwijderen.setEnabled(true);
            
            Main.cmb_Functie_Omschrijving.setSelectedIndex(0);
            Main.chk_Functie_Moment.setSelected(false);
                        
            new Program_NotSaved();
            
            break;
            
          case 8: // Functie Pas Toe
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // Spinner, description and momentary flag go into columns 0, 1 and 2 of the selected
            // row. The save writes the tables, and the read reloads the form for the same name,
            // after which row 0 is selected.
            Main.tbl_Functies_Model.setValueAt(Main.spn_Functie_Toets.getValue(),Main.tbl_Functies.getSelectedRow(),0);
            Main.tbl_Functies_Model.setValueAt(Main.cmb_Functie_Omschrijving.getSelectedItem(),Main.tbl_Functies.getSelectedRow(),1);
            Main.tbl_Functies_Model.setValueAt(Main.chk_Functie_Moment.isSelected(),Main.tbl_Functies.getSelectedRow(),2);
            
            new Locomotief_Save(Main.txt_Naam.getText());
            new Locomotief_Read(Main.txt_Naam.getText());
                        
            Main.tbl_Functies.setRowSelectionInterval(0, 0); // Naar de 1ste Functie in de lijst gaan !
            
            Main.tbl_Functies.setEnabled(true);
                        
            new Program_Saved();
            
            break;
            
          case 9: // Verwijder Functie
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            new Program_Message(5,"Deze Functie verwijderen!"); 
            
            if(Main.Answer==0){
            
              ((DefaultTableModel) Main.tbl_Functies_Model).removeRow(Main.tbl_Functies.getSelectedRow());
            
              // The removal is saved at once, before the inputs are reset; a second save and a
              // read follow the reset.
              new Locomotief_Save(Main.txt_Naam.getText());
            
              Main.btn_Functie_Pastoe.setEnabled(false);
              Main.btn_Functie_Verwijderen.setEnabled(false);
            
              Main.Program_Startup = true; // geen "Selecteer eerst een Functie!" bij het leegmaken
              Main.spn_Functie_Toets.setValue(0);
              Main.cmb_Functie_Omschrijving.setSelectedIndex(0);
              Main.chk_Functie_Moment.setSelected(false);
              Main.Program_Startup = false;
            
              new Locomotief_Save(Main.txt_Naam.getText());
              new Locomotief_Read(Main.txt_Naam.getText());
            
              // Row 0 is selected only if functions remain, because selecting a row in an empty
              // table throws.
              if(Main.tbl_Functies.getRowCount()>0){
                                                      
                Main.tbl_Functies.setRowSelectionInterval(0, 0); // Naar de 1ste Functie in de lijst gaan !
                            
              }
              
              new Program_Saved();

            }
                  
            break; 
            
          case 10: // Nieuwe CV-Waarde
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            ((DefaultTableModel) Main.tbl_CVWaarde_Model).addRow(new Object[]{"", "", ""}); // Nieuwe CV-Waarde invullen
            
            Main.tbl_CVWaarde.setRowSelectionInterval(0, Main.tbl_CVWaarde.getSelectedRowCount());
            Main.tbl_CVWaarde.setRowSelectionInterval(0, Main.tbl_CVWaarde.getRowCount()-1);

            // The CV number defaults to the row count, so the fourth CV value gets 4.
            Main.spn_CVWaarde_Toets.setValue(Main.tbl_CVWaarde.getRowCount());
            
            Main.btn_CVWaarde_Pastoe.setEnabled(true);
            Main.btn_CVWaarde_Verwijderen.setEnabled(true);
            
            // setText(null) leaves the field empty.
            Main.txt_CVWaarde.setText(null);
            Main.cmb_CVWaarde_Omschrijving.setSelectedIndex(0);
                        
            new Program_NotSaved();
            
            break;
          
          case 11: // CV-Waarde Pas Toe
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // Columns 0, 1 and 2 receive the CV number, the value text and the description before
            // the save and read.
            Main.tbl_CVWaarde_Model.setValueAt(Main.spn_CVWaarde_Toets.getValue(),Main.tbl_CVWaarde.getSelectedRow(),0);
            Main.tbl_CVWaarde_Model.setValueAt(Main.txt_CVWaarde.getText(),Main.tbl_CVWaarde.getSelectedRow(),1);
            Main.tbl_CVWaarde_Model.setValueAt(Main.cmb_CVWaarde_Omschrijving.getSelectedItem(),Main.tbl_CVWaarde.getSelectedRow(),2);
            
            new Locomotief_Save(Main.txt_Naam.getText());
            new Locomotief_Read(Main.txt_Naam.getText());
            
            Main.tbl_CVWaarde.setRowSelectionInterval(0, 0); // Naar de 1ste CV-Waarde in de lijst gaan !
            
            // Unlike case 8, applying also disables the buttons and resets the inputs, with the
            // spinner back at 1, so a new row is needed before the next apply.
            Main.btn_CVWaarde_Pastoe.setEnabled(false);
            Main.btn_CVWaarde_Verwijderen.setEnabled(false);
        
            Main.spn_CVWaarde_Toets.setValue(1);
            Main.txt_CVWaarde.setText(null);
            Main.cmb_CVWaarde_Omschrijving.setSelectedIndex(0);
            
            new Program_Saved();
            
            break;
            
          case 12:  // Verwijder CV-Waarde
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // Only an Answer of 0 removes the row. The save, reset and second save with read
            // follow the same order as case 9, but here Program_Startup is not set around the
            // reset.
            new Program_Message(5,"Deze CV-Waarden verwijderen!"); 
            
            if(Main.Answer==0){
            
              ((DefaultTableModel) Main.tbl_CVWaarde_Model).removeRow(Main.tbl_CVWaarde.getSelectedRow());
            
              new Locomotief_Save(Main.txt_Naam.getText());
            
              Main.btn_CVWaarde_Pastoe.setEnabled(false);
              Main.btn_CVWaarde_Verwijderen.setEnabled(false);
            
              Main.spn_CVWaarde_Toets.setValue(1);
              Main.txt_CVWaarde.setText(null);
              Main.cmb_CVWaarde_Omschrijving.setSelectedIndex(0);
            
              new Locomotief_Save(Main.txt_Naam.getText());
              new Locomotief_Read(Main.txt_Naam.getText());
            
              if(Main.tbl_CVWaarde.getRowCount()>0){
                                                      
                Main.tbl_CVWaarde.setRowSelectionInterval(0, 0); // Naar de 1ste CV-Waarde in de lijst gaan !
                            
              }
              
              new Program_Saved();
              
            }
            
            break;  
            
          case 13: // Nieuwe Samenstelling
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            ((DefaultTableModel) Main.tbl_Samenstelling_Model).addRow(new Object[]{"", "", "", "", ""}); // Nieuwe Samenstelling invullen

            Main.tbl_Samenstelling.setRowSelectionInterval(0, Main.tbl_Samenstelling.getSelectedRowCount());
            Main.tbl_Samenstelling.setRowSelectionInterval(0, Main.tbl_Samenstelling.getRowCount()-1);

            Main.btn_Samenstelling_Pastoe.setEnabled(true);
            Main.btn_Samenstelling_Verwijderen.setEnabled(true);
            
            // New entries default to a wagon of the first type, with an empty name and a length of
            // "0.0 cm.".
            Main.rad_Wagon.setSelected(true);
            
            Main.cmb_Samenstelling_Type.setSelectedIndex(0);

            Main.txt_Samenstelling_Naam.setText(null);
            Main.txt_Samenstelling_Lengte.setText("0.0 cm.");

            // The image label shows the bundled no-image picture, and Afb_Samenstelling is set to
            // the text "null", the marker case 14 tests for.
            Main.lbl_Samenstelling_Afb.setText("Geen Afbeelding");
            Main.lbl_Samenstelling_Afb.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));
            Main.Afb_Samenstelling="null";

            new Program_NotSaved();
            
            break;
            
          case 14: // Samenstelling Pas Toe
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            } 
            
            // Columns 0 to 2 get the name, type and length. Commas in the length become dots, so
            // "12,5 cm." is stored as "12.5 cm.".
            Main.tbl_Samenstelling_Model.setValueAt(Main.txt_Samenstelling_Naam.getText(),Main.tbl_Samenstelling.getSelectedRow(),0);
            Main.tbl_Samenstelling_Model.setValueAt(Main.cmb_Samenstelling_Type.getSelectedItem(),Main.tbl_Samenstelling.getSelectedRow(),1);
            Main.tbl_Samenstelling_Model.setValueAt(Main.txt_Samenstelling_Lengte.getText().replace(",", "."),Main.tbl_Samenstelling.getSelectedRow(),2);
            
            // Column 3 holds the kind as text: "Locomotief" when that radio button is selected,
            // otherwise "Wagon".
            if(Main.rad_Locomotief.isSelected()){
                
              Main.tbl_Samenstelling_Model.setValueAt("Locomotief",Main.tbl_Samenstelling.getSelectedRow(),3);
              
            }else{
                
              Main.tbl_Samenstelling_Model.setValueAt("Wagon",Main.tbl_Samenstelling.getSelectedRow(),3);

            }
            
            // Column 4 gets either the marker "null" or the image value. The test uses contains,
            // so it matches the marker anywhere in the string.
            if(Main.Afb_Samenstelling.contains("null")){
            
              Main.tbl_Samenstelling_Model.setValueAt("null",Main.tbl_Samenstelling.getSelectedRow(),4);
            
            }else{ 
            
              Main.tbl_Samenstelling_Model.setValueAt(Main.Afb_Samenstelling,Main.tbl_Samenstelling.getSelectedRow(),4);

            }
 
            new Locomotief_Save(Main.txt_Naam.getText());
            new Locomotief_Read(Main.txt_Naam.getText());

            // After the save and read, the inputs return to the case 13 defaults and the buttons
            // are disabled. The image label is not reset here.
            Main.tbl_Samenstelling.setRowSelectionInterval(0, 0); // Naar de 1ste Samenstelling in de lijst gaan !
            
            Main.btn_Samenstelling_Pastoe.setEnabled(false);
            Main.btn_Samenstelling_Verwijderen.setEnabled(false);
        
            Main.txt_Samenstelling_Naam.setText(null);
            Main.cmb_Samenstelling_Type.setSelectedIndex(0);
            Main.txt_Samenstelling_Lengte.setText("0.0 cm.");
            
            Main.rad_Wagon.setSelected(true);
            
            Main.Afb_Samenstelling="null";
            
            new Program_Saved();
            
            break;
            
          case 15: // Samenstelling verwijderen
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            new Program_Message(5,"Deze Locomotief/Wagon verwijderen!"); 
            
            // On an Answer of 0, the selected row is removed and the removal saved. The inputs and
            // image label then return to the case 13 defaults, followed by a second save and a
            // read.
            if(Main.Answer==0){
            
              ((DefaultTableModel) Main.tbl_Samenstelling_Model).removeRow(Main.tbl_Samenstelling.getSelectedRow());
        
              new Locomotief_Save(Main.txt_Naam.getText());
            
              Main.btn_Samenstelling_Pastoe.setEnabled(false);
              Main.btn_Samenstelling_Verwijderen.setEnabled(false);
            
            // The wagon button is enabled here, not selected, so its selection stays as it was.
            Main.rad_Wagon.setEnabled(true);
            
            Main.txt_Samenstelling_Naam.setText(null);
              Main.cmb_Samenstelling_Type.setSelectedIndex(0);
            Main.txt_Samenstelling_Lengte.setText("0.0 cm.");
            Main.lbl_Samenstelling_Afb.setText("Geen Afbeelding");
            Main.lbl_Samenstelling_Afb.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));
            
            new Locomotief_Save(Main.txt_Naam.getText());
            new Locomotief_Read(Main.txt_Naam.getText());

            if(Main.tbl_Samenstelling.getRowCount()>0){
            
                Main.tbl_Samenstelling.setRowSelectionInterval(0, 0); // Naar de 1ste Samenstelling in de lijst gaan !
            
            }
            
            new Program_Saved();
            
            }
            
            break;
            
          case 16: // Onderhoud: Bereken Verschil.
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            // The difference is computed only when both dates are set; the last-maintenance date
            // is tested but not used in the count.
            if(Main.dtc_Onderhoud_Laatste.getDate()!=null&&Main.dtc_Onderhoud_Volgende.getDate()!=null){
            
              LocalDate start = LocalDate.now(); 
              // The next date is formatted with Main.stf1 and read back by LocalDate.parse, which
              // accepts only the ISO year-month-day form. Any other pattern throws and ends in the
              // catch below.
              LocalDate end = LocalDate.parse(Main.stf1.format(Main.dtc_Onderhoud_Volgende.getDate())); 
 
              // Counts days from today to the next date: 15 days ahead gives "15 dagen", 3 days
              // past gives "-3 dagen", and today gives "0 dagen".
              long diffInDays = ChronoUnit.DAYS.between(start, end); 
              
              Main.txt_Onderhoud_Over.setText(diffInDays+" dagen");
            
            }

            // Program_NotSaved runs whether or not a difference was computed.
            new Program_NotSaved();

            break;
            
          case 17: // Onderhoud Wissen.
            
            if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            Main.lbl_Program_Info.setText("Onderhouds schema wissen!"); 
            new Program_Message(5,"Dit onderhouds schema van de geselecteerde Locomotief wissen."); 

            // On an Answer of 0, both dates are cleared, the countdown is set to "0 dagen" and the
            // info text reset. Klein is chosen over Groot, the four checks are cleared, and
            // nothing is written to disk.
            if(Main.Answer==0){
                    
              Main.dtc_Onderhoud_Laatste.setDate(null);
              Main.dtc_Onderhoud_Volgende.setDate(null);
              
              Main.txt_Onderhoud_Over.setText("0 dagen");
              
              Main.txa_Onderhoud_Info.setText("Plaats hier de extra informatie voor het volgende onderhoud.");

              Main.rad_Onderhoud_Klein.setSelected(true);                       
              Main.rad_Onderhoud_Groot.setSelected(false);
                      
              Main.chk_Onderhoud_Wielen.setSelected(false);
              Main.chk_Onderhoud_Motor.setSelected(false);
              Main.chk_Onderhoud_Buitenkant.setSelected(false);
              Main.chk_Onderhoud_Smeren.setSelected(false);
             
              new Program_NotSaved();
              
            }
            
            break;
            
          case 18: // Documenten: Zoek document.
            
            if(Main.txt_Naam.getText().length()==0){
             
              Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
              new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
              return;
              
            }
            
            JFileChooser fileChooser = new JFileChooser();
 
            fileChooser.setDialogTitle("Open file");
 
            int result = fileChooser.showOpenDialog(null);
            
            // Only APPROVE_OPTION stores the chosen path; a cancel leaves the location field and
            // the save state unchanged.
            if (result == JFileChooser.APPROVE_OPTION) {
        
              // The absolute path is stored as text, which case 20 copies into column 2 and case
              // 22 opens.
              File file = new File(fileChooser.getSelectedFile().getAbsolutePath());
            
              Main.txt_Document_Vind.setText(file.toString());
              
              new Program_NotSaved();
              
            }
            
            break;
            
          case 19: // Documenten: Nieuw Document
            
            if(Main.txt_Naam.getText().length()==0){
             
              Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
              new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
              return;
              
            }
            
            ((DefaultTableModel) Main.tbl_Documenten_Model).addRow(new Object[]{"", "", ""}); // Nieuw Document invullen         

            Main.tbl_Documenten.setRowSelectionInterval(0, Main.tbl_Documenten.getSelectedRowCount());
            // As with the other add actions, the selection spans row 0 to the new blank row. The
            // document buttons are enabled and the inputs cleared, with the local option as the
            // default source.
            Main.tbl_Documenten.setRowSelectionInterval(0, Main.tbl_Documenten.getRowCount()-1);
        
            Main.btn_Document_Update.setEnabled(true);
            Main.btn_Document_Wissen.setEnabled(true);
            Main.btn_Document_Vind.setEnabled(true);
        
            Main.txt_Document_Naam.setText(null);
            Main.txt_Document_Vind.setText(null);
            Main.rad_Document_Lokale.setSelected(true);
        
            new Program_NotSaved();
            
            break;
            
          case 20: // Documenten: Update
            
            if(Main.txt_Naam.getText().length()==0){
             
              Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
              new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
              return;
              
            }
            
            // The name goes to column 0 and the location to column 2. Column 1 gets the source
            // kind as text, "Lokale Drive" or "Internet adres", from the radio button.
            Main.tbl_Documenten_Model.setValueAt(Main.txt_Document_Naam.getText(),Main.tbl_Documenten.getSelectedRow(),0);
            Main.tbl_Documenten_Model.setValueAt(Main.txt_Document_Vind.getText(),Main.tbl_Documenten.getSelectedRow(),2);
            
            if(Main.rad_Document_Lokale.isSelected()){
                
              Main.tbl_Documenten_Model.setValueAt("Lokale Drive",Main.tbl_Documenten.getSelectedRow(),1);
              
            }else{
                
              Main.tbl_Documenten_Model.setValueAt("Internet adres",Main.tbl_Documenten.getSelectedRow(),1);

            }
            
            new Locomotief_Save(Main.txt_Naam.getText());
            new Locomotief_Read(Main.txt_Naam.getText());

            Main.tbl_Documenten.setRowSelectionInterval(0, 0); // Naar het 1ste Document in de lijst gaan !
            
            new Program_Saved();
            
            break;
            
          case 21: //  Verwijder Documenten
            
             if(Main.txt_Naam.getText().length()==0){
             
               Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
               new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
               return;
              
            }
            
            new Program_Message(5,"Dit Documenten verwijderen!"); 
            
            // On an Answer of 0, the row is removed and the document buttons, the open button and
            // its label are disabled before the inputs reset. Here a single save comes after the
            // reset, unlike cases 9, 12 and 15.
            if(Main.Answer==0){
            
              ((DefaultTableModel) Main.tbl_Documenten_Model).removeRow(Main.tbl_Documenten.getSelectedRow());
            
              Main.btn_Document_Update.setEnabled(false);
              Main.btn_Document_Wissen.setEnabled(false);
              Main.btn_Document_Vind.setEnabled(false);
              
              Main.btn_Document_Open.setEnabled(false);
              Main.lbl_Document_Open.setEnabled(false);
              Main.lbl_Document_Geen_Documenten.setText("Geen document geselecteerd");
        
              Main.txt_Document_Naam.setText(null);
              Main.txt_Document_Vind.setText(null);
              Main.rad_Document_Lokale.setSelected(true);
              
              new Locomotief_Save(Main.txt_Naam.getText());
              new Locomotief_Read(Main.txt_Naam.getText());

              if(Main.tbl_Documenten.getRowCount()>0){
            
                Main.tbl_Documenten.setRowSelectionInterval(0, 0); // Naar het 1ste Document in de lijst gaan !
            
              }
              
              new Program_Saved();
              
            }
            
            break; 
            
          case 22: // Open document.
            
            if(Main.txt_Naam.getText().length()==0){
             
              Main.lbl_Program_Info.setText("Selecteer eerst een Locomotief."); 
              new Program_Message(3,"Selecteer eerst een Locomotief."); 
              
              return;
              
            }
            
            // With the local option, the location is opened as a file in the system's default
            // application; otherwise it is parsed as a URI and passed to the browser. A malformed
            // URI, a missing file or no desktop support throws, and the catch logs it.
            if(Main.rad_Document_Lokale.isSelected()){
                  
              File f = new File(Main.txt_Document_Vind.getText());

              Desktop desktop = Desktop.getDesktop();
                  
              desktop.open(f);
                  
            }else{
              
              Desktop.getDesktop().browse(URI.create(Main.txt_Document_Vind.getText()));
              
            }
            
            // Opening a document changes no data, so no save-state call follows.
            break;
            
          // An unknown action number does nothing beyond restoring the label.
          default:
            
            break;
            
        }
                
        // Restores the text captured in Info. Only cases that end with break reach this line; the
        // early returns skip it.
        Main.lbl_Program_Info.setText(Info);
            
      }catch (Exception e) {

        // Any Exception from any case ends here, where it is printed, echoed and logged. Files
        // already deleted or copied, and table rows already changed, stay as they were.
        e.printStackTrace();
          
        System.out.println("Error - Tab_Buttons: "+e);
        
        new Program_LogFile("Error - Tab_Buttons: "+e);
          
      }
         
    }
    
}
