package PrivoLix;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.Permission;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import javax.imageio.ImageIO;
import javax.swing.AbstractButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.client.j2se.BufferedImageLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

/** Drives the running program as a user does: buttons, menus, table clicks, and the modal dialogs they open. */
class Gui {

    /**
     * clean() deletes everything under this folder, so tests must run in a folder of their own.
     */
    static final File WORK = new File(System.getProperty("user.dir"));
    /**
     * The longest wait in milliseconds for any window, condition or action: 20 seconds.
     */
    static final long WAIT = 20_000;
    static volatile Integer exitStatus;

    /** Empties the working folder (Surefire runs each test class in a fresh JVM in target/work). */
    static void clean() throws IOException {
        WORK.mkdirs();
        try (Stream<Path> files = Files.walk(WORK.toPath())) {
            // Reverse order deletes children before their folders. File::delete ignores anything
            // it can't remove.
            files.sorted(Comparator.reverseOrder()).filter(p -> !p.equals(WORK.toPath())).map(Path::toFile).forEach(File::delete);
        }
    }

    /** Starts the program as Main.main does; waits for the main window, not for the end of the start. */
    static void launch() {
        Main.main(new String[0]);
        until("main window", () -> Main.frame != null && Main.frame.isShowing());
    }

    /** launch() and wait until the start-up has finished. */
    static void start() {
        launch();
        until("end of start-up", () -> !Main.Program_Startup);
        // An empty EDT call lets the events queued so far run first.
        edt(() -> null);
    }

    /** System.exit ends nothing: it is recorded in exitStatus and thrown as an Exit: an Error, so that, as after a real exit, no catch (Exception) in the program goes on. */
    @SuppressWarnings("removal")
    static void trapExit() {
        // Every other check passes, and only an exit is stopped. The SecurityManager API is marked
        // for removal, hence the suppressions.
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission perm) { }
            @Override public void checkPermission(Permission perm, Object context) { }
            @Override public void checkExit(int status) {
                exitStatus = status;
                throw new Exit(status);
            }
        });
    }

    /**
     * An Error, not an Exception, so handlers such as catch (IOException | UncheckedIOException)
     * in the program let it through.
     */
    static class Exit extends Error {
        Exit(int status) { super("System.exit(" + status + ")"); }
    }

    @SuppressWarnings("removal")
    static void releaseExit() {
        System.setSecurityManager(null);
    }

    static void until(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + WAIT;
        // Polls on the EDT every 50 ms until the condition holds or WAIT has passed.
        while (!edt(condition::getAsBoolean)) {
            if (System.currentTimeMillis() > end) fail("waited in vain for: " + what);
            sleep(50);
        }
    }

    static <T> T edt(Callable<T> call) {
        Object[] result = new Object[1];
        try {
            // Already on the EDT, the call runs directly, because invokeAndWait from the EDT
            // throws.
            if (SwingUtilities.isEventDispatchThread()) return call.call();
            SwingUtilities.invokeAndWait(() -> {
                try { result[0] = call.call(); } catch (Exception e) { throw new RuntimeException(e); }
            });
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        // The lambda can't assign a local, so the result travels through a one-element array.
        @SuppressWarnings("unchecked") T t = (T) result[0];
        return t;
    }

    static void sleep(long ms) {
        try { Thread.sleep(ms); } catch (InterruptedException e) { throw new RuntimeException(e); }
    }

    /** Runs a user action on the EDT without waiting: it may open modal dialogs that the test answers. */
    static CountDownLatch async(Runnable action) {
        CountDownLatch latch = new CountDownLatch(1);
        // The countdown sits in finally, so done() also returns when the action throws, including
        // with Exit.
        SwingUtilities.invokeLater(() -> { try { action.run(); } finally { latch.countDown(); } });
        return latch;
    }

    static CountDownLatch press(AbstractButton button) {
        return async(button::doClick);
    }

    /** Waits until the action has ended. */
    static void done(CountDownLatch latch) {
        try {
            // doClick blocks inside any modal dialog it opens. The latch therefore only counts
            // down after every dialog has been answered.
            assertTrue(latch.await(WAIT, TimeUnit.MILLISECONDS), "the action did not end (an unanswered dialog?)");
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
        edt(() -> null);
    }

    static void click(AbstractButton button) {
        done(press(button));
    }

    /** A showing window holding a button with this text. */
    static Window window(String buttonText) {
        Window[] found = new Window[1];
        until("a window with the button " + buttonText, () -> {
            for (Window w : Window.getWindows())
                if (w.isShowing() && w != Main.frame && find(w, AbstractButton.class, b -> buttonText.equals(b.getText())) != null)
                    found[0] = w;
            return found[0] != null;
        });
        return found[0];
    }

    static AbstractButton button(Container root, String text) {
        AbstractButton b = edt(() -> find(root, AbstractButton.class, x -> text.equals(x.getText())));
        if (b == null) fail("no button " + text);
        return b;
    }

    /** Answers the showing dialog with this button, after typing the input (if any); returns its message. */
    static String answer(String buttonText, String input) {
        Window w = window(buttonText);
        return edt(() -> {
            // pane is null for a window that is not a JOptionPane, and then the method returns
            // null.
            JOptionPane pane = find(w, JOptionPane.class, p -> true);
            // The text goes into the first text field found in the window.
            if (input != null) find(w, JTextField.class, t -> true).setText(input);
            find(w, AbstractButton.class, b -> buttonText.equals(b.getText())).doClick();
            return pane == null ? null : String.valueOf(pane.getMessage());
        });
    }

    static String answer(String buttonText) {
        return answer(buttonText, null);
    }

    /** Picks this file (or folder) in the showing JFileChooser. */
    static void choose(File file) {
        until("a file chooser", () -> chooser() != null);
        edt(() -> {
            JFileChooser chooser = chooser();
            chooser.setSelectedFile(file);
            // approveSelection closes the chooser as if Open had been pressed, so showOpenDialog
            // returns APPROVE_OPTION.
            chooser.approveSelection();
            return null;
        });
    }

    private static JFileChooser chooser() {
        for (Window w : Window.getWindows())
            if (w.isShowing()) {
                JFileChooser c = find(w, JFileChooser.class, x -> true);
                if (c != null) return c;
            }
        return null;
    }

    static JMenuItem menu(String text) {
        return edt(() -> {
            for (Component m : Main.frame.getJMenuBar().getComponents())
                for (Component item : ((JMenu) m).getMenuComponents())
                    if (item instanceof JMenuItem i && text.equals(i.getText())) return i;
            // fail always throws; the return only satisfies the compiler.
            return fail("no menu item " + text);
        });
    }

    /** A mouse click as the user makes it: pressed, released, clicked in the middle of the component or cell. */
    static CountDownLatch mouse(JComponent c, Rectangle r) {
        return async(() -> {
            int x = r.x + r.width / 2, y = r.y + r.height / 2;
            long now = System.currentTimeMillis();
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED})
                c.dispatchEvent(new MouseEvent(c, id, now, id == MouseEvent.MOUSE_RELEASED || id == MouseEvent.MOUSE_CLICKED ? 0 : MouseEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
        });
    }

    static CountDownLatch mouse(JComponent c) {
        return mouse(c, new Rectangle(0, 0, c.getWidth(), c.getHeight()));
    }

    static CountDownLatch row(JTable table, int row) {
        // Clicks the middle of the row's first cell.
        return mouse(table, edt(() -> table.getCellRect(row, 0, true)));
    }

    /** A key typed into a field: the key listeners see it, then the text is set. */
    static CountDownLatch type(JTextField field, String text) {
        return async(() -> {
            // A KEY_PRESSED of 'a' reaches the key listeners, then setText replaces the whole
            // field, so the text is exactly the given string.
            field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
            field.setText(text);
        });
    }

    /**
     * Depth-first in component order, returning the first match. root itself is never tested.
     */
    static <T> T find(Container root, Class<T> type, java.util.function.Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) return type.cast(c);
            if (c instanceof Container k) {
                T t = find(k, type, test);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** New locomotive through "Nieuw", then "Bewaar". */
    static void nieuw(String naam) {
        CountDownLatch l = press(button(Main.frame, "Nieuw"));
        answer("Ja");
        // The name is typed into the input dialog, which is then closed with OK.
        answer("OK", naam);
        done(l);
        click(Main.btn_Bewaar);
    }

    static void set(Runnable change) {
        edt(() -> { change.run(); return null; });
    }

    static String text(Window w) {
        return edt(() -> find(w, JTextArea.class, t -> true).getText());
    }

    static int rowOf(String naam) {
        return edt(() -> {
            for (int i = 0; i < Main.tbl_Locomotieven.getRowCount(); i++)
                if (naam.equals(Main.tbl_Locomotieven.getValueAt(i, 0))) return i;
            return -1;
        });
    }

    static Date inDays(int days) {
        // Midnight, local time, that many days from today, e.g. inDays(0) is the start of today.
        return Date.from(LocalDate.now().plusDays(days).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** The text a QR-code PNG holds, and its width. */
    static String qr(File png, int width) throws Exception {
        BufferedImage image = ImageIO.read(png);
        assertEquals(width, image.getWidth());
        // decode throws when no QR code is found in the image.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new BufferedImageLuminanceSource(image)))).getText();
    }

    static String pdf(String name) throws Exception {
        return new PdfTextExtractor(new PdfReader(new File(WORK, name).getPath())).getTextFromPage(1);
    }

    static List<String> lines(File f) throws IOException {
        // Read in the platform default charset.
        return Files.readAllLines(f.toPath(), Charset.defaultCharset());
    }

    /** A file in this folder that can't be copied: a link to a file that is gone. */
    static Path unreadable(File folder) throws IOException {
        // The link target weg.dbf is relative and never exists. A copy that follows the link fails
        // with NoSuchFileException.
        return Files.createSymbolicLink(new File(folder, "kapot.dbf").toPath(), Path.of("weg.dbf"));
    }

    /** How many handles the program holds open on this file or folder (Linux: the links in /proc/self/fd). */
    static long handles(File f) throws IOException {
        Path target = f.getCanonicalFile().toPath();
        // Linux only. An entry whose link can't be read counts as not matching.
        try (Stream<Path> fds = Files.list(Path.of("/proc/self/fd"))) {
            return fds.filter(fd -> { try { return Files.readSymbolicLink(fd).equals(target); } catch (IOException e) { return false; } }).count();
        }
    }

    static File loc(String sub, String naam) {
        // An empty sub gives locomotieven/NAAM.dbf, and loc("functie", "X") gives
        // locomotieven/functie/X.dbf.
        return new File(Main.DataBase_Path, "locomotieven/" + (sub.isEmpty() ? "" : sub + "/") + naam + ".dbf");
    }
}
