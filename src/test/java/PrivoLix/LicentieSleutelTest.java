/*
 * Writes a four-line key file before the program starts, then checks that the start-up reports the
 * key as invalid. After the message is answered, another window opens, the main window and table
 * are locked and the info label names the invalid key.
 */
package PrivoLix;

import static PrivoLix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Job 34 of shared/JOBS.md: a wrong Acmeware.key locks the program, even inside the trial. */
class LicentieSleutelTest {

    @BeforeAll
    static void startProgram() throws Exception {
        clean();
        Files.write(new File(WORK, "Acmeware.key").toPath(), List.of("Jan", "jan@example.org", "null", "GEEN-SLEUTEL"));
        // launch, not start: the start-up shows a modal message that must be answered before it
        // can finish.
        launch();
    }

    @Test
    void aWrongKeyLocksTheWindowAndAsksForAKey() {
        assertEquals("U maakt gebruik van een ongeldige Licentie Sleutel.", answer("OK"));
        // Waits until a second window with an "Opslaan" button is showing.
        window("Opslaan");
        until("end of start-up", () -> !Main.Program_Startup);
        assertFalse(edt(Main.frame::isEnabled));
        assertFalse(edt(Main.tbl_Locomotieven::isEnabled));
        assertEquals("Ongeldig Licentie Sleutel.", edt(Main.lbl_Program_Info::getText));
        assertFalse(Main.licentieKey);
    }
}
