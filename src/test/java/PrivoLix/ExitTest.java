/*
 * Tests three actions that end the program: Afsluiten, Restore and DataBase Locatie, with exits
 * trapped in exitStatus. Each test first saves a locomotive through nieuw, makes an attempt that
 * must fail without exiting, then a successful one with status 0. After each test the windows left
 * open by the interrupted action are closed.
 */
package PrivoLix;

import static PrivoLix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 18 (restore), 19 and 23 of shared/JOBS.md: they end the program, here with System.exit trapped. */
class ExitTest {

    @BeforeAll
    static void startProgram() throws Exception {
        clean();
        start();
        trapExit();
    }

    @AfterAll
    static void release() {
        releaseExit();
    }

    /** What an exit left open is closed, so that the next test starts from the main window. */
    @AfterEach
    void reopen() {
        // The Exit error stops an action midway, so its windows stay open and the main window may
        // stay disabled; both are undone here.
        exitStatus = null;
        set(() -> {
            for (Window w : Window.getWindows()) if (w != Main.frame) w.dispose();
            Main.frame.setEnabled(true);
        });
    }

    @Test
    void afsluitenWarnsWhenNotSavedAndCloses() {
        // The typed key makes an unsaved change; "Terug" must keep the program running, and after
        // Bewaar the close window reports everything saved.
        nieuw("SLUIT");
        done(type(Main.txt_Fabrikant, "Piko"));
        click(menu("Afsluiten"));
        Window w = window("Terug");
        assertTrue(text(w).contains("Niet alle gemaakte wijzigingen zijn opgeslagen"));
        click(button(w, "Terug"));
        assertTrue(edt(Main.frame::isEnabled));
        assertNull(exitStatus);

        click(Main.btn_Bewaar);
        click(menu("Afsluiten"));
        w = window("Terug");
        assertTrue(text(w).contains("Alle gemaakte wijzigingen zijn opgeslagen"));
        click(button(w, "Afsluiten"));
        assertEquals(0, exitStatus);
    }

    @Test
    void restorePutsTheBackupBackAndCloses() throws Exception {
        nieuw("TERUG");
        click(menu("Backup/Restore"));
        Window w = window("Back-Up");
        click(button(w, "Back-Up"));
        click(button(w, "Sluiten"));
        var l = press(button(Main.frame, "Verwijder"));
        answer("Ja");
        done(l);
        assertFalse(loc("", "TERUG").exists());

        click(menu("Backup/Restore"));
        w = window("Restore");
        // A link to a missing file in the backup folder makes the restore fail with a message and
        // no exit; deleting the link lets it succeed. The exit only comes with Sluiten.
        var kapot = unreadable(new File(WORK, "backup"));
        click(button(w, "Restore"));
        assertTrue(text(w).startsWith("\nDe Back-Up is niet terug gezet: "), text(w));
        click(button(w, "Sluiten"));
        assertNull(exitStatus);
        java.nio.file.Files.delete(kapot);
        click(menu("Backup/Restore"));
        w = window("Restore");
        click(button(w, "Restore"));
        assertTrue(loc("", "TERUG").exists());
        assertTrue(text(w).contains("is terug gezet"));
        click(button(w, "Sluiten"));
        assertEquals(0, exitStatus);
    }

    @Test
    void databaseLocationCopiesTheDatabaseAndKeepsTheNewPlace() throws Exception {
        nieuw("VERHUIS");
        File elders = new File(WORK, "elders");
        elders.mkdirs();
        click(menu("DataBase Locatie"));
        // Read before the failing attempt, to prove the config keeps the old path.
        String pad = lines(new File(WORK, "Config.ini")).get(10);
        // Files.walk does not follow links, so it lists this link as a file, and copying it throws
        // in Frame_Locatie. The Locatie window stays open, so window("Wijzig") finds it again.
        var kapot = unreadable(new File(WORK, "data"));
        var l = press(button(window("Wijzig"), "Wijzig"));
        choose(elders);
        assertEquals("De DataBase kon niet naar de nieuwe locatie gekopieerd worden!", answer("OK"));
        done(l);
        assertNull(exitStatus);
        assertEquals(pad, lines(new File(WORK, "Config.ini")).get(10));
        java.nio.file.Files.delete(kapot);
        l = press(button(window("Wijzig"), "Wijzig"));
        choose(elders);
        assertEquals("TrainBase Lite wordt nu afgesloten, start deze daarna opnieuw weer op.", answer("OK"));
        done(l);
        assertEquals(0, exitStatus);
        assertTrue(new File(elders, "locomotieven/VERHUIS.dbf").exists());
        // Checks that a nested subfolder was also created in the new place.
        assertTrue(new File(elders, "locomotieven/functie/VERHUIS.dbf").exists());
        assertEquals(elders.getPath(), lines(new File(WORK, "Config.ini")).get(10));
    }
}
