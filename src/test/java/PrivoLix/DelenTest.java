/*
 * Checks database sharing with another program. First an install script lays out that program's
 * files in the working folder. Sharing is refused with a message when that program's config is too
 * short or missing. With the full config it succeeds, is written to Config.ini and is used by a
 * next start in a child JVM. Reset then restores the program's own folder.
 */
package PrivoLix;

import static PrivoLix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Window;
import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 20 of shared/JOBS.md: sharing the database with TrainBase Pro, through the stand-in in stubs/trainbase-pro. */
class DelenTest {

    /**
     * The other program's data folder; after sharing, index 10 of Config.ini must equal its path.
     */
    static final File PRO = new File(WORK, "TrainBase Pro/data");

    @BeforeAll
    static void startProgram() throws Exception {
        clean();
        // The install script runs with WORK as its directory and must exit 0, so its files are in
        // place before the program starts.
        Process p = new ProcessBuilder("sh", new File(WORK, "../../stubs/trainbase-pro/install.sh").getCanonicalPath()).directory(WORK).inheritIO().start();
        assertEquals(0, p.waitFor());
        start();
        // Installed after start-up so that System.exit from the actions is recorded in exitStatus
        // instead of ending the test JVM.
        trapExit();
    }

    @AfterAll
    static void release() {
        releaseExit();
    }

    @Test
    void delenUsesTheProDatabaseFromTheNextStartAndResetGoesBack() throws Exception {
        assertTrue(edt(menu("DataBase Delen")::isVisible));
        click(menu("DataBase Delen"));
        Window w = window("Delen");
        // On a system whose separator is '/', the whole Windows-style string is a single file name
        // inside WORK.
        File pro = new File(WORK, "C:\\Users\\" + Main.UserName + "\\AppData\\Local\\Programs\\TrainBase Pro\\Config.ini");
        List<String> proConfig = lines(pro);
        // Two broken cases: the first five lines only, then an empty list, which means the file is
        // deleted. Each must show the failure message, must not exit and must keep the window on
        // top.
        for (List<String> kapot : List.of(proConfig.subList(0, 5), List.<String>of())) { // a config too short, then none
            if (kapot.isEmpty()) assertTrue(pro.delete()); else java.nio.file.Files.write(pro.toPath(), kapot);
            var l = press(button(w, "Delen"));
            answer("Ja");
            assertEquals("De DataBase van TrainBase Pro kon niet gedeeld worden!", answer("OK"));
            done(l);
            assertNull(exitStatus);
            assertTrue(edt(w::isAlwaysOnTop));
        }
        java.nio.file.Files.write(pro.toPath(), proConfig);
        var l = press(button(w, "Delen"));
        answer("Ja");
        answer("OK");
        done(l);
        assertEquals(0, exitStatus);
        List<String> config = lines(new File(WORK, "Config.ini"));
        // Index 10 holds the shared path and index 19 holds "true".
        assertEquals(List.of(PRO.getPath(), "true"), List.of(config.get(10), config.get(19)));

        // The child start saves a locomotive "PRO LOC"; its file must land in the shared folder
        // and not in WORK/data.
        Map<String, String> next = Herstart.run("PRO LOC");
        assertEquals(PRO.getPath(), next.get("pad"));
        assertTrue(new File(PRO, "locomotieven/PRO LOC.dbf").exists());
        assertFalse(new File(WORK, "data/locomotieven/PRO LOC.dbf").exists());

        // Cleared because the trapped exit above set it to 0; the Delen window is still open,
        // since the thrown Exit stopped the action before anything closed it.
        exitStatus = null;
        l = press(button(w, "Reset"));
        answer("Ja");
        answer("OK");
        done(l);
        assertEquals(0, exitStatus);
        config = lines(new File(WORK, "Config.ini"));
        assertEquals(List.of(new File(WORK, "data").getPath(), "false"), List.of(config.get(10), config.get(19)));
    }
}
