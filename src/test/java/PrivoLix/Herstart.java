/*
 * Starts the program again in WORK inside a child JVM and reports its state. main optionally saves
 * a new locomotive and prints "@key=value" lines read on the EDT, then exits. run launches that
 * JVM with the same java and classpath and gathers those lines into a map, so a test can see what
 * the next start picks up from files written earlier.
 */
package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/** A next start of the program in the same working folder, in a child JVM: it prints what that start shows. */
class Herstart {

    public static void main(String[] args) {
        // A daemon thread, so it never keeps the JVM alive itself; if the child has not exited
        // after 60 s it halts it with status 2.
        Thread watchdog = new Thread(() -> { Gui.sleep(60_000); Runtime.getRuntime().halt(2); });
        watchdog.setDaemon(true);
        watchdog.start();
        Gui.start();
        if (args.length > 0) Gui.nieuw(args[0]);
        // Read on the EDT because these are Swing components.
        Gui.edt(() -> {
            List<String> locs = new ArrayList<>(), types = new ArrayList<>();
            for (int i = 0; i < Main.tbl_Locomotieven.getRowCount(); i++) locs.add((String) Main.tbl_Locomotieven.getValueAt(i, 0));
            for (int i = 0; i < Main.cmb_Type.getItemCount(); i++) types.add(Main.cmb_Type.getItemAt(i));
            System.out.println("@pad=" + Main.DataBase_Path);
            System.out.println("@locs=" + locs);
            System.out.println("@types=" + types);
            System.out.println("@labels=" + List.of(Main.lbl_Actief.getText(), Main.lbl_Originele_Verpakking.getText(), Main.lbl_Serie_Nr.getText(),
                    Main.lbl_Herkomst.getText(), Main.lbl_Defineer.getText(), Main.lbl_Prijs.getText(), Main.lbl_Datum.getText()));
            System.out.println("@options=" + options());
            System.out.println("@info=" + Main.lbl_Program_Info.getText());
            return null;
        });
        // Needed to end the child, as the open Swing windows would otherwise keep it running.
        System.exit(0);
    }

    /**
     * Order printed: lower-case menu, maintenance check menu, QR size, QR open checkbox,
     * ShareDataBase.
     */
    static List<Object> options() {
        return List.of(Main.mni_Lower_Case.isSelected(), Main.mni_Check_Onderhoud.isSelected(), Main.QR_Size, Frame_QRCode_Genereer.chk_CheckBox.isSelected(), Main.ShareDataBase);
    }

    /** Starts it (optionally making and saving a locomotive of that name) and returns the printed values. */
    static Map<String, String> run(String... args) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), Herstart.class.getName()));
        cmd.addAll(List.of(args));
        // Runs in WORK so it finds the same Config.ini; stderr is merged so that the one read loop
        // drains all output.
        Process p = new ProcessBuilder(cmd).directory(Gui.WORK).redirectErrorStream(true).start();
        Map<String, String> shown = new HashMap<>();
        try (BufferedReader out = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
            // Only "@" lines count; the key runs up to the first '=', so "@pad=/w/data" gives pad
            // -> /w/data, and a repeated key keeps its last value.
            for (String line; (line = out.readLine()) != null; )
                if (line.startsWith("@")) shown.put(line.substring(1, line.indexOf('=')), line.substring(line.indexOf('=') + 1));
        }
        // Reached when the output ends; the map is returned even if the child failed, so a missing
        // key shows up as null.
        if (!p.waitFor(60, TimeUnit.SECONDS)) p.destroyForcibly();
        return shown;
    }
}
