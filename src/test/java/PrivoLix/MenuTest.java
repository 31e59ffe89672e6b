/*
 * Tests the menu actions of one running program, started once, so the tests share its work folder,
 * its Config.ini and its locomotive table. config reads a one-based line of Config.ini, loc saves
 * a locomotive with a given price and address, and due saves one with a maintenance window.
 * Herstart.run starts the program again and returns a map of what it shows, which lets settings
 * and lists be checked after a restart. Several tests compare handle counts on the data folder
 * before and after an action. They also read the written PDF, CSV and QR files back to check their
 * contents.
 */
package PrivoLix;

import static PrivoLix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.FileDialog;
import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JSpinner;
import javax.swing.JTable;
import javax.swing.JTextArea;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 9, 17, 18 (back-up), 22, 24 to 30, 32 and 33 of shared/JOBS.md: the menus, in one running program. */
class MenuTest {

    @BeforeAll
    static void startProgram() throws Exception {
        clean();
        start();
    }

    static String config(int line) throws Exception {
        // The numbering is one-based, so config(30) returns list element 29.
        return lines(new File(WORK, "Config.ini")).get(line - 1);
    }

    /** A locomotive with these fields, saved. */
    static void loc(String naam, String prijs, String adres) {
        // Uses nieuw and then sets both fields in one EDT call before saving, so the record is
        // written with them.
        nieuw(naam);
        set(() -> { Main.txt_Prijs.setText(prijs); Main.txt_Adres_1.setText(adres); });
        click(Main.btn_Bewaar);
    }

    @Test
    void aRenamedLabelIsKeptAndShownAfterARestart() throws Exception {
        loc("BLIJFT", "€. 0.00", "0");
        // Clicking a field label prompts for a new label text.
        var l = mouse(Main.lbl_Prijs);
        answer("OK", "Kosten*");
        done(l);
        assertEquals("Kosten*", config(30));
        // The combo options are captured before the restart so they can be compared as text with
        // the restarted program's.
        List<Object> options = edt(Herstart::options);

        Map<String, String> next = Herstart.run();
        assertTrue(next.get("labels").contains("Kosten*"), next.toString());
        assertEquals(options.toString(), next.get("options"));
        assertTrue(next.get("locs").contains("BLIJFT"), next.toString());
        assertEquals("Uw gratis gebruikers Licentie loopt af over 31 dagen.", next.get("info"));
    }

    @Test
    void programmaInfoMakesItsPdf() throws Exception {
        click(menu("Programma Info"));
        Window w = window("Overzicht");
        // The version text must appear both in the window and in the PDF it writes.
        assertTrue(text(w).contains("Programma versie 1.0.0.0"));
        click(button(w, "Overzicht"));
        assertTrue(pdf("TrainBase_Info.pdf").contains("Programma versie 1.0.0.0"));
        assertTrue(edt(Main.frame::isEnabled));
    }

    @Test
    void backupCopiesTheDatabaseAndKeepsItsDate() throws Exception {
        loc("BACKUP", "€. 0.00", "0");
        click(menu("Backup/Restore"));
        Window w = window("Back-Up");
        String before = config(7);
        // unreadable makes the data folder fail the back-up; deleting the returned path lets the
        // second attempt succeed.
        var kapot = unreadable(new File(WORK, "data"));
        click(button(w, "Back-Up"));
        assertTrue(text(w).startsWith("\nDe Back-Up is mislukt: "), text(w));
        assertEquals(before, config(7));
        java.nio.file.Files.delete(kapot);
        click(button(w, "Back-Up"));
        assertTrue(new File(WORK, "backup/locomotieven/BACKUP.dbf").exists());
        assertEquals(Main.dtf1.format(new java.util.Date()), config(7));
        assertTrue(text(w).startsWith("\nEen nieuwe backup is gemaakt op: " + config(7)));
        click(button(w, "Sluiten"));
    }

    @Test
    void anEditedListIsSavedAndShownAfterARestart() throws Exception {
        click(menu("Lijsten bewerken"));
        Window w = window("Bewaar");
        set(() -> find(w, JComboBox.class, c -> true).setSelectedItem("Locomotief_Type.txt"));
        set(() -> find(w, JTextArea.class, t -> true).append("Zeppelin\r\n"));
        // Saving a list shows a message saying it takes effect after a restart.
        var l = press(button(w, "Bewaar"));
        assertTrue(answer("OK").contains("na een herstart"));
        done(l);
        click(button(w, "Sluiten"));
        assertTrue(lines(new File(WORK, "cmb/Locomotief_Type.txt")).contains("Zeppelin"));
        // The restarted program must offer the new type in its list.
        assertTrue(Herstart.run().get("types").contains("Zeppelin"));
    }

    @Test
    void lowerCaseNamesAreAllowedOnlyWhenTicked() throws Exception {
        click(menu("Kleine letters toestaan"));
        assertEquals("true", config(17));
        nieuw("klein");
        assertEquals("klein", edt(Main.txt_Naam::getText));
        click(menu("Kleine letters toestaan"));
        assertEquals("false", config(17));
        nieuw("groot");
        assertEquals("GROOT", edt(Main.txt_Naam::getText));
    }

    @Test
    void costOverviewCountsAndAddsThePrices() throws Exception {
        loc("DUUR", "€. 100.25", "0");
        loc("GOEDKOOP", "€. 9.50", "0");
        // Locomotieven_Price sums the saved prices, here 100.25 + 9.50 = 109.75.
        assertEquals(109.75f, Main.Locomotieven_Price, 0.001);
        click(menu("Uitgaven overzicht"));
        Window w = window("Overzicht");
        // Formatted with the default locale, the same way the window text is expected to be.
        String total = String.format("\u20ac. %.2f euro.", 109.75f);
        assertTrue(text(w).contains("Er zijn " + edt(Main.tbl_Locomotieven::getRowCount) + " Locomotieven gevonden."), text(w));
        assertTrue(text(w).contains(total), text(w));
        click(button(w, "Overzicht"));
        assertTrue(pdf("Uitgave_Overzicht.pdf").contains(total));
    }

    @Test
    void decoderOverviewListsOnlyLocomotivesWithAnAddress() throws Exception {
        // Address 3 counts as digital and address 0 does not, so only DIGITAAL should be listed.
        loc("DIGITAAL", "€. 0.00", "3");
        loc("ANALOOG", "€. 0.00", "0");
        long open = handles(new File(WORK, "data/locomotieven"));
        click(menu("Decoder overzicht"));
        Window w = window("Overzicht");
        JTable table = edt(() -> find(w, JTable.class, t -> true));
        List<Object> names = edt(() -> { var n = new java.util.ArrayList<Object>(); for (int i = 0; i < table.getRowCount(); i++) n.add(table.getValueAt(i, 0)); return n; });
        assertTrue(names.contains("DIGITAAL"));
        assertFalse(names.contains("ANALOOG"));
        click(button(w, "Overzicht"));
        assertTrue(pdf("Decoder_Overzicht.pdf").contains("DIGITAAL"));
        assertEquals(open, handles(new File(WORK, "data/locomotieven")), "the database folder is let go");
    }

    /**
     * The last maintenance is set 30 days back and the next one days from today. A negative days
     * is already overdue, and Set onderhoud must run before the save.
     */
    static void due(String naam, int days) {
        nieuw(naam);
        set(() -> { Main.dtc_Onderhoud_Laatste.setDate(inDays(-30)); Main.dtc_Onderhoud_Volgende.setDate(inDays(days)); });
        click(button(Main.frame, "Set onderhoud"));
        click(Main.btn_Bewaar);
    }

    @Test
    void maintenanceWarningsFollowTheDaysLeftAndTheCheckOption() throws Exception {
        due("TE LAAT", -2);
        due("LATER", 20);
        // Selecting the overdue locomotive raises a warning. LATER, 20 days out, raises none, so
        // it is finished without an answer.
        var l = row(Main.tbl_Locomotieven, rowOf("TE LAAT"));
        assertEquals("De Locomotief \"TE LAAT\" heeft dringend onderhoud nodig! ", answer("OK"));
        done(l);
        done(row(Main.tbl_Locomotieven, rowOf("LATER")));

        click(menu("Check onderhoud"));
        assertEquals("false", config(16));
        done(row(Main.tbl_Locomotieven, rowOf("TE LAAT")));
        assertEquals("TE LAAT", edt(Main.txt_Naam::getText));
        click(menu("Check onderhoud"));
        assertEquals("true", config(16));
    }

    @Test
    void maintenanceOverviewIsSortedWithTheDaysLeft() throws Exception {
        due("ZZ ONDERHOUD", 12);
        due("AA ONDERHOUD", 3);
        long open = handles(new File(WORK, "data/locomotieven"));
        click(menu("Onderhouds overzicht"));
        Window w = window("Overzicht");
        // Each row is read as the name from column 0 and the days left from column 3.
        List<String> rows = edt(() -> { var r = new java.util.ArrayList<String>(); for (int i = 0; i < Main.tbl_Maintenance.getRowCount(); i++) r.add(Main.tbl_Maintenance.getValueAt(i, 0) + "|" + Main.tbl_Maintenance.getValueAt(i, 3)); return r; });
        assertTrue(rows.indexOf("AA ONDERHOUD|3 dagen") >= 0, rows.toString());
        // The rows are sorted by days left, so 3 days comes before 12.
        assertTrue(rows.indexOf("AA ONDERHOUD|3 dagen") < rows.indexOf("ZZ ONDERHOUD|12 dagen"), rows.toString());
        click(button(w, "Overzicht"));
        assertTrue(pdf("Onderhoud_Overzicht.pdf").contains("ZZ ONDERHOUD"));
        assertEquals(open, handles(new File(WORK, "data/locomotieven")), "the database folder is let go");
    }

    @Test
    void exportWritesTheCsvFilesAndSavesThemWhereChosen() throws Exception {
        loc("EXPORT", "€. 5.00", "0");
        File chosen = new File(WORK, "gekozen");
        chosen.mkdirs();
        long open = handles(new File(WORK, "data/locomotieven"));
        export(chosen);
        String[] csvs = {"Locomotieven.csv", "Locomotieven_Functies.csv", "Locomotieven_CV.csv", "Locomotieven_Samenstelling.csv"};
        for (String csv : csvs)
            assertTrue(new File(chosen, csv).exists(), csv);
        // Fields are separated by semicolons, with the name first and the price written with a
        // point.
        assertTrue(lines(new File(chosen, "Locomotieven.csv")).stream().anyMatch(s -> s.startsWith("EXPORT;") && s.contains(";5.00;")));
        assertEquals(open, handles(new File(WORK, "data/locomotieven")), "the database folder is let go");

        export(new File(WORK, "weg")); // a folder that is not there: nothing is saved
        // After the failed save, no CSV in the work folder is left open.
        for (String csv : csvs)
            assertEquals(0, handles(new File(WORK, csv)), csv);

        export(WORK); // the program's own folder, where the files are made
        assertTrue(lines(new File(WORK, "Locomotieven.csv")).stream().anyMatch(s -> s.startsWith("EXPORT;")));
    }

    /** Exporteer Data (CSV), each of the four save dialogs answered with this folder. */
    static void export(File folder) {
        // After the "Ja", one native save dialog follows for each of the four CSV files.
        var l = press(menu("Exporteer Data (CSV)"));
        answer("Ja");
        for (int i = 0; i < 4; i++) {
            // FileDialog is an AWT window, so the test polls Window.getWindows until one shows,
            // then sets its folder and hides it to accept.
            until("a save dialog", () -> { for (Window w : Window.getWindows()) if (w instanceof FileDialog && w.isShowing()) return true; return false; });
            set(() -> { for (Window w : Window.getWindows()) if (w instanceof FileDialog f && f.isShowing()) { f.setDirectory(folder.getPath()); f.setFile(f.getFile()); f.setVisible(false); } });
        }
        done(l);
    }

    @Test
    void qrCodeGeneratorRefusesEmptyTextAndKeepsItsSettings() throws Exception {
        click(menu("QR-Code Generator"));
        Window w = window("Genereer");
        // Generating with no text only shows a message.
        var l = press(button(w, "Genereer"));
        answer("OK");
        done(l);
        set(() -> {
            find(w, JTextArea.class, t -> true).setText("Hallo trein");
            find(w, JSpinner.class, s -> true).setValue(300);
            Frame_QRCode_Genereer.chk_CheckBox.setSelected(false);
        });
        click(button(w, "Genereer"));
        // qr decodes the written image at size 300, and the text round-trips.
        assertEquals("Hallo trein", qr(new File(WORK, "QR-Code.png"), 300));
        assertEquals(List.of("false", "300"), List.of(config(18), config(19)));

        click(menu("QR-Code Generator"));
        Window te = window("Genereer");
        set(() -> find(te, JTextArea.class, t -> true).setText("x".repeat(3000))); // more than a QR code holds
        l = press(button(te, "Genereer"));
        // 3000 characters is too much for one code, so an error message is shown instead.
        assertTrue(answer("OK").startsWith("De QR-Code kon niet gemaakt worden"));
        done(l);
    }

    @Test
    void licenceKeyWindowShowsTheTrial() {
        click(menu("Licentie Sleutel"));
        Window w = window("Aanvragen");
        assertTrue(text(w).contains("proefperiode van 31 dagen"));
        assertTrue(edt(() -> button(w, "Aanvragen").isEnabled()));
        click(button(w, "Sluiten"));
        // Closing the licence window leaves the main frame enabled again.
        assertTrue(edt(Main.frame::isEnabled));
    }

    @Test
    void aboutShowsTheLicenceState() {
        click(menu("Over TrainBase Lite"));
        Window w = window("Updates");
        // With no licence granted, the about text ends with that notice.
        assertTrue(text(w).endsWith("Gebruikers licentie nog niet verleend!"));
        click(button(w, "Sluiten"));
    }
}
