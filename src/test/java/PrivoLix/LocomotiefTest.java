/*
 * Tests the locomotive screen of one running program, started once before all tests, so every test
 * shares the work folder, the Main statics, the table and the saved flag. Because of that sharing,
 * the tests use different locomotive names and look rows up by name rather than by position.
 * Dialog-raising actions follow the same order: press starts the action, answer replies to each
 * dialog it opens in turn, and done waits for the action to finish before anything is asserted.
 * loc(sub, name) points at a locomotive's file, with the empty sub meaning its main record and the
 * others its subfolders.
 */
package PrivoLix;

import static PrivoLix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 1 to 8 of shared/JOBS.md: the locomotive itself, in one running program. */
class LocomotiefTest {

    /**
     * Count of open handles on the locomotives folder, taken right after start so the startup
     * check does not depend on which tests ran before it.
     */
    static long handlesAfterStart;

    @BeforeAll
    static void startProgram() throws Exception {
        // Wiping the work folder first means the files checked later can only have been made by
        // this start.
        clean();
        start();
        // Measured once here, because later saves and reads would change the count.
        handlesAfterStart = handles(new File(WORK, "data/locomotieven"));
    }

    @Test
    void startMakesItsFoldersAndShowsTheTrial() {
        // The message argument names whichever path is missing.
        for (String f : new String[] {"Config.ini", "backup", "cmb/Locomotief_Type.txt", "data/locomotieven/functie",
                "data/locomotieven/cvwaarde", "data/locomotieven/samenstelling", "data/locomotieven/documenten", "data/locomotieven/maintenance"})
            assertTrue(new File(WORK, f).exists(), f);
        // A clean install starts the trial at its full 31 days.
        assertEquals("Uw gratis gebruikers Licentie loopt af over 31 dagen.", edt(Main.lbl_Program_Info::getText));
        assertTrue(edt(() -> Main.frame.isEnabled()));
        assertEquals(0, handlesAfterStart, "the database folder is read and let go");
    }

    @Test
    void newLocomotiveIsUpperCaseAndUnsavedUntilSaved() throws Exception {
        var l = press(button(Main.frame, "Nieuw"));
        answer("Ja");
        answer("OK", "br 218");
        done(l);
        // The lower-case option is off after clean, so the typed "br 218" comes back as "BR 218".
        assertEquals("BR 218", edt(Main.txt_Naam::getText));
        assertFalse(Main.IsSaved);
        // The table stays disabled while the new locomotive is unsaved, and no record file exists
        // until Bewaar.
        assertFalse(edt(Main.tbl_Locomotieven::isEnabled));
        assertFalse(loc("", "BR 218").exists());

        set(() -> Main.txt_Prijs.setText("€. 12.50"));
        // Counted just before the save, so the comparison only covers what the save itself leaves
        // open.
        long open = handles(new File(WORK, "data/locomotieven"));
        click(Main.btn_Bewaar);
        assertEquals(open, handles(new File(WORK, "data/locomotieven")), "the prices are summed and the folder let go");
        assertTrue(Main.IsSaved);
        assertTrue(edt(Main.tbl_Locomotieven::isEnabled));
        assertEquals("BR 218", lines(loc("", "BR 218")).get(0));
        for (String sub : new String[] {"functie", "cvwaarde", "samenstelling", "documenten"})
            assertTrue(loc(sub, "BR 218").exists(), sub);
        // The price text "€. 12.50" is parsed into 12.5. No other test in this class sets a price,
        // so this is the whole sum.
        assertEquals(12.5f, Main.Locomotieven_Price, 0.001);
    }

    @Test
    void selectingALocomotiveFillsItsFieldsAndTheProgressBar() {
        nieuw("SEL 1");
        set(() -> Main.txt_Omschrijving.setText("Eerste"));
        click(Main.btn_Bewaar);
        nieuw("SEL 2");
        // Looked up by name, because earlier tests may have added rows above it.
        int row = rowOf("SEL 1");
        done(row(Main.tbl_Locomotieven, row));
        assertEquals("SEL 1", edt(Main.txt_Naam::getText));
        assertEquals("Eerste", edt(Main.txt_Omschrijving::getText));
        // The row index is zero-based, so row 2 in a 5-row table shows "Locomotief (3 van 5)".
        assertEquals("Locomotief (" + (row + 1) + " van " + Main.tbl_Locomotieven.getRowCount() + ")", edt(Main.prg_ProgressBar::getString));
        assertTrue(Main.IsSaved);
    }

    @Test
    void deleteRemovesTheFilesAndTheRow() throws Exception {
        nieuw("WEG");
        var l = press(button(Main.frame, "Verwijder"));
        // answer returns the text of the dialog it closed, so the confirmation question itself is
        // checked.
        assertEquals("De geselecteerde Locomotief verwijderen!", answer("Ja"));
        done(l);
        for (String sub : new String[] {"", "functie", "cvwaarde", "samenstelling", "documenten"})
            assertFalse(loc(sub, "WEG").exists(), sub);
        assertEquals(-1, rowOf("WEG"));
        // RecordCount must stay equal to the table rows after a delete.
        assertEquals(Main.tbl_Locomotieven.getRowCount(), Main.RecordCount);
    }

    @Test
    void copyMakesANewLocomotiveWithTheSameData() throws Exception {
        nieuw("ORIGINEEL");
        set(() -> Main.txt_Fabrikant.setText("Roco"));
        click(Main.btn_Bewaar);
        var l = press(button(Main.frame, "Kopieer"));
        answer("Ja");
        answer("OK", "kopie");
        done(l);
        for (String sub : new String[] {"", "functie", "cvwaarde", "samenstelling", "documenten"})
            assertTrue(loc(sub, "KOPIE").exists(), sub);
        // Line index 2 of the main record holds the manufacturer.
        assertEquals("Roco", lines(loc("", "KOPIE")).get(2));
        assertTrue(rowOf("KOPIE") >= 0);
        click(Main.btn_Bewaar);

        // Deleting the documents file first checks that a copy still succeeds when a subfile is
        // missing, and that it does not make one.
        assertTrue(loc("documenten", "KOPIE").delete());
        l = press(button(Main.frame, "Kopieer"));
        answer("Ja");
        answer("OK", "kopie 2");
        done(l);
        assertTrue(rowOf("KOPIE 2") >= 0);
        assertEquals("Roco", lines(loc("", "KOPIE 2")).get(2));
        assertFalse(loc("documenten", "KOPIE 2").exists());
        click(Main.btn_Bewaar);

        l = press(button(Main.frame, "Kopieer"));
        answer("Ja");
        answer("OK", "kopie/3"); // no such folder: the copy fails
        done(l);
        // The failed copy leaves its source record with no open handle, and no upper-cased row is
        // added.
        assertEquals(0, handles(loc("", "KOPIE 2")));
        assertEquals(-1, rowOf("KOPIE/3"));
    }

    @Test
    void anIndexNameThatExistsIsRefusedForNewAndCopy() throws Exception {
        nieuw("BESTAAT");
        set(() -> Main.txt_Fabrikant.setText("Roco"));
        click(Main.btn_Bewaar);
        int rows = Main.tbl_Locomotieven.getRowCount();
        // The same duplicate-name refusal is checked for both buttons.
        for (String knop : new String[] {"Kopieer", "Nieuw"}) {
            var l = press(button(Main.frame, knop));
            answer("Ja");
            answer("OK", "bestaat");
            assertEquals("De Index naam \"BESTAAT\" bestaat al!", answer("OK"));
            done(l);
            String info = edt(Main.lbl_Program_Info::getText);
            l = press(button(Main.frame, knop));
            answer("Ja");
            // The cancel text comes from UIManager, so the test matches whatever locale Swing
            // uses.
            answer(javax.swing.UIManager.getString("OptionPane.cancelButtonText"));
            done(l);
            assertEquals(info, edt(Main.lbl_Program_Info::getText), "cancelled: the status line is as it was");
        }
        // The row count, the stored manufacturer and the saved flag are unchanged after both
        // refusals.
        assertEquals(rows, Main.tbl_Locomotieven.getRowCount());
        assertEquals("Roco", lines(loc("", "BESTAAT")).get(2));
        assertTrue(Main.IsSaved);
    }

    @Test
    void editingWithoutALocomotiveIsRefusedAndWithOneItIsUnsaved() {
        nieuw("EDIT");
        click(Main.btn_Bewaar);
        // Typing into a field of a saved locomotive marks it unsaved again.
        var l = type(Main.txt_Fabrikant, "Piko");
        done(l);
        assertFalse(Main.IsSaved);
        click(Main.btn_Bewaar);
        assertTrue(Main.IsSaved);

        // After the delete no locomotive is selected, so the edits below are refused.
        var d = press(button(Main.frame, "Verwijder"));
        answer("Ja");
        done(d);
        l = type(Main.txt_Omschrijving, "zonder locomotief");
        assertEquals("Selecteer eerst een Locomotief!", answer("OK"));
        done(l);
        assertTrue(Main.IsSaved);
        // async is used because the combo change raises a modal message that the test answers
        // before waiting.
        l = async(() -> Main.cmb_Type.setSelectedIndex(1));
        assertEquals("Selecteer eerst een Locomotief!", answer("OK"));
        done(l); // one change, one message
    }

    @Test
    void anImageIsChosenShownAndSavedWithTheLocomotive() throws Exception {
        nieuw("AFB");
        File png = new File(WORK, "plaatje.jpg");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", png);
        // Clicking the image label opens a file chooser, which choose answers.
        var l = mouse(Main.lbl_Locomotief_Afb);
        choose(png);
        done(l);
        assertNull(edt(Main.lbl_Locomotief_Afb::getText));
        // The 40-pixel-wide picture is shown scaled to a width of 285, with no label text.
        assertEquals(285, edt(() -> Main.lbl_Locomotief_Afb.getIcon().getIconWidth()));
        click(Main.btn_Bewaar);
        // The image path is stored at line index 25 of the record.
        assertEquals(png.getAbsolutePath(), lines(loc("", "AFB")).get(25));
    }
}
