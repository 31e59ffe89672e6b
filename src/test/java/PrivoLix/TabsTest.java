/*
 * Tests the per-locomotive tabs (functions, CV values, composition, maintenance and documents),
 * plus the locomotive PDF and QR code, in one program started once. Each test makes its own named
 * locomotive with nieuw and drives a tab through its add, apply, select and delete buttons. It
 * then checks the matching file under that locomotive's subfolder through loc and lines. Selecting
 * a row is checked by first clearing or changing a field, then confirming the selection writes it
 * back.
 */
package PrivoLix;

import static PrivoLix.Gui.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.JButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Jobs 10 to 16 of shared/JOBS.md: the tabs of a locomotive, its PDF and its QR code. */
class TabsTest {

    @BeforeAll
    static void startProgram() throws Exception {
        clean();
        start();
    }

    @Test
    void functionsAreAddedAppliedSelectedAndDeleted() throws Exception {
        nieuw("FUNC");
        // Any existing item works; index 3 just avoids the first entries.
        String functie = edt(() -> Main.cmb_Functie_Omschrijving.getItemAt(3));
        // The Toevoegen button is the one in the same panel as the function apply button.
        click(button(edt(() -> Main.btn_Functie_Pastoe.getParent()), "Toevoegen"));
        set(() -> { Main.spn_Functie_Toets.setValue(4); Main.cmb_Functie_Omschrijving.setSelectedItem(functie); });
        // Toggling the moment box marks the locomotive unsaved.
        click(Main.chk_Functie_Moment);
        assertFalse(Main.IsSaved);
        click(Main.btn_Functie_Pastoe);
        // Applying writes one line per function: key, description, moment flag.
        assertEquals(List.of("4," + functie + ",true"), lines(loc("functie", "FUNC")));

        set(() -> Main.spn_Functie_Toets.setValue(0));
        done(row(Main.tbl_Functies, 0));
        assertEquals(4, edt(Main.spn_Functie_Toets::getValue));
        assertEquals(functie, edt(Main.cmb_Functie_Omschrijving::getSelectedItem));
        assertTrue(edt(Main.btn_Functie_Verwijderen::isEnabled));
        // Deleting asks for confirmation and leaves the functions file empty.
        var l = press(Main.btn_Functie_Verwijderen);
        answer("Ja");
        done(l);
        assertEquals(List.of(), lines(loc("functie", "FUNC")));
    }

    @Test
    void cvValuesAreAddedAppliedSelectedAndDeleted() throws Exception {
        nieuw("CV");
        String omschrijving = edt(() -> Main.cmb_CVWaarde_Omschrijving.getItemAt(2));
        click(button(edt(() -> Main.btn_CVWaarde_Pastoe.getParent()), "Toevoegen"));
        set(() -> { Main.spn_CVWaarde_Toets.setValue(29); Main.txt_CVWaarde.setText("6"); Main.cmb_CVWaarde_Omschrijving.setSelectedItem(omschrijving); });
        click(Main.btn_CVWaarde_Pastoe);
        // A CV line is written as number, value, description, and after applying the locomotive
        // counts as saved.
        assertEquals(List.of("29,6," + omschrijving), lines(loc("cvwaarde", "CV")));
        assertTrue(Main.IsSaved);

        done(row(Main.tbl_CVWaarde, 0));
        assertEquals(29, edt(Main.spn_CVWaarde_Toets::getValue));
        assertEquals("6", edt(Main.txt_CVWaarde::getText));
        var l = press(Main.btn_CVWaarde_Verwijderen);
        answer("Ja");
        done(l);
        assertEquals(List.of(), lines(loc("cvwaarde", "CV")));
    }

    @Test
    void compositionSumsTheLengthAndKeepsTheLocomotiveInRowZero() throws Exception {
        nieuw("TREIN");
        set(() -> Main.txt_Lengte.setText("20,0 cm.")); // a decimal comma, pasted
        click(Main.btn_Bewaar);
        // The comma is stored as a point. Row 0 is the locomotive itself, with type Overige, kind
        // Locomotief and no image.
        assertEquals("TREIN,Overige,20.0 cm.,Locomotief,null", lines(loc("samenstelling", "TREIN")).get(0));
        // Reselecting the locomotive loads its composition into the tab.
        done(row(Main.tbl_Locomotieven, rowOf("TREIN")));

        File png = new File(WORK, "wagon.png");
        ImageIO.write(new java.awt.image.BufferedImage(30, 10, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        click(button(edt(() -> Main.btn_Samenstelling_Pastoe.getParent()), "Toevoegen"));
        set(() -> { Main.txt_Samenstelling_Naam.setText("Wagon 1"); Main.txt_Samenstelling_Lengte.setText("12,5 cm."); });
        var l = mouse(Main.lbl_Samenstelling_Afb);
        choose(png);
        done(l);
        click(Main.btn_Samenstelling_Pastoe);
        List<String> rows = lines(loc("samenstelling", "TREIN"));
        assertEquals("TREIN,Overige,20.0 cm.,Locomotief,null", rows.get(0));
        // A wagon row has a blank type, kind Wagon and the chosen image path.
        assertEquals("Wagon 1, ,12.5 cm.,Wagon," + png.getAbsolutePath(), rows.get(1));
        // The total adds the locomotive and the wagon, 20.0 + 12.5 = 32.5, formatted with one
        // decimal in the default locale.
        assertEquals(String.format("Totale lengte van dit Treinstel is: %.1f cm.", 32.5f), edt(Main.lbl_Samenstelling_Totaal_Lengte::getText));

        done(row(Main.tbl_Samenstelling, 0));
        assertFalse(edt(Main.btn_Samenstelling_Verwijderen::isEnabled), "row 0 is the locomotive itself");
        done(row(Main.tbl_Samenstelling, 1));
        assertEquals("Wagon 1", edt(Main.txt_Samenstelling_Naam::getText));
        assertTrue(edt(Main.btn_Samenstelling_Verwijderen::isEnabled));
        l = press(Main.btn_Samenstelling_Verwijderen);
        answer("Ja");
        done(l);
        // Only the locomotive row is left after deleting the wagon.
        assertEquals(1, lines(loc("samenstelling", "TREIN")).size());
    }

    @Test
    void maintenanceIsSetWarnedAndReset() throws Exception {
        nieuw("ONDERHOUD");
        set(() -> { Main.dtc_Onderhoud_Laatste.setDate(inDays(0)); Main.dtc_Onderhoud_Volgende.setDate(inDays(5)); });
        click(button(Main.frame, "Set onderhoud"));
        // From today to five days ahead shows "5 dagen", and line index 26 of the record stores it
        // after saving.
        assertEquals("5 dagen", edt(Main.txt_Onderhoud_Over::getText));
        click(Main.btn_Bewaar);
        assertEquals("5 dagen", lines(loc("", "ONDERHOUD")).get(26));

        var l = row(Main.tbl_Locomotieven, rowOf("ONDERHOUD"));
        // Five days left falls within the week, so selecting the row warns about this week.
        assertEquals("De Locomotief \"ONDERHOUD\" heeft deze week onderhoud nodig! ", answer("OK"));
        done(l);
        l = press(button(Main.frame, "Reset onderhoud"));
        answer("Ja");
        done(l);
        click(Main.btn_Bewaar);
        List<String> dbf = lines(loc("", "ONDERHOUD"));
        // Resetting writes "0 dagen" and clears the dates at line indexes 28 and 29 to null.
        assertEquals(List.of("0 dagen", "null", "null"), List.of(dbf.get(26), dbf.get(28), dbf.get(29)));
    }

    @Test
    void documentsAreAddedFoundSelectedAndDeleted() throws Exception {
        nieuw("DOCS");
        File handleiding = new File(WORK, "handleiding.txt");
        // An empty file is enough, because only its path is stored.
        handleiding.createNewFile();
        click(button(Main.frame, "Voeg toe"));
        set(() -> Main.txt_Document_Naam.setText("Handleiding"));
        // Vind opens a file chooser, which choose answers.
        var l = press(Main.btn_Document_Vind);
        choose(handleiding);
        done(l);
        click(Main.btn_Document_Update);
        // A document line holds the name, the source Lokale Drive and the absolute path.
        assertEquals(List.of("Handleiding,Lokale Drive," + handleiding.getAbsolutePath()), lines(loc("documenten", "DOCS")));

        set(() -> { Main.txt_Document_Naam.setText(null); Main.btn_Document_Open.setEnabled(false); });
        // The name was cleared and Open disabled, so selecting the row must restore both.
        done(row(Main.tbl_Documenten, 0));
        assertEquals("Handleiding", edt(Main.txt_Document_Naam::getText));
        assertEquals("Handleiding", edt(Main.lbl_Document_Geen_Documenten::getText));
        assertTrue(edt(Main.btn_Document_Open::isEnabled));
        l = press(Main.btn_Document_Wissen);
        answer("Ja");
        done(l);
        assertEquals(List.of(), lines(loc("documenten", "DOCS")));
    }

    @Test
    void overviewMakesTheLocomotivePdf() throws Exception {
        nieuw("PDF");
        set(() -> Main.txt_Omschrijving.setText("Voor het overzicht"));
        click(Main.btn_Bewaar);
        click(button(Main.frame, "Overzicht"));
        // pdf returns the text read from the written file.
        String text = pdf("Locomotief_PDF.pdf");
        assertTrue(text.contains("Locomotief naam: PDF"), text);
        assertTrue(text.contains("Omschrijving: Voor het overzicht"), text);

        File jpg = new File(WORK, "verhuisd.jpg");
        ImageIO.write(new java.awt.image.BufferedImage(40, 20, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", jpg);
        var l = mouse(Main.lbl_Locomotief_Afb);
        choose(jpg);
        done(l);
        click(Main.btn_Bewaar);
        assertTrue(jpg.delete()); // its image is gone
        click(button(Main.frame, "Overzicht"));
        // Even with the image gone, the PDF file is left with no open handle.
        assertEquals(0, handles(new File(WORK, "Locomotief_PDF.pdf")));
        assertTrue(pdf("Locomotief_PDF.pdf").contains("Locomotief naam: PDF"), "what was written is closed and readable");
    }

    @Test
    void qrCodeNeedsDescriptionMakerAndNumber() throws Exception {
        nieuw("QR");
        // The QR button has no text, so it is found by its tooltip.
        JButton qr = edt(() -> find(Main.frame.getContentPane(), JButton.class, b -> "Genereer een QR-Code".equals(b.getToolTipText())));
        String[][] steps = {{"Omschrijving", "Een loc"}, {"Fabrikant", "Roco"}, {"Fabrikant Nr.", "7300"}};
        javax.swing.JTextField[] fields = {Main.txt_Omschrijving, Main.txt_Fabrikant, Main.txt_Fabrikant_Nr};
        for (int i = 0; i < 3; i++) {
            var l = press(qr);
            // Each press names the first empty required field, in the order Omschrijving,
            // Fabrikant, Fabrikant Nr., and each round then fills that field.
            assertEquals("Het veld \"" + steps[i][0] + "\" heeft geen inhoud! ", answer("OK"));
            done(l);
            // A final copy of i is needed for the lambda.
            int k = i;
            set(() -> fields[k].setText(steps[k][1]));
        }
        click(qr);
        // The code holds the name, the description, the maker and the number on separate lines,
        // decoded at Main.QR_Size.
        assertEquals("QR\nEen loc\nFabrikant: Roco\nFabrikant Nr. 7300", qr(new File(WORK, "QR.png"), Main.QR_Size));
        click(Main.btn_Bewaar);
    }
}
