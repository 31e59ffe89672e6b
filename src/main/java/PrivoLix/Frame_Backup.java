/*
 * Shows a borderless dialog that copies the database directory to the backup directory, or copies
 * the backup back, using the paths held in Main. A backup empties and recreates Main.Backup_Path,
 * copies the tree under Main.DataBase_Path into it, and then stamps Main.BackupDate and
 * Main.BackupTime. A restore runs the same delete, recreate and copy steps in the opposite
 * direction. After either operation succeeds, both action buttons are disabled, so one window
 * carries out at most one operation. The Restart field links a restore to the close button: once
 * it is set, closing ends the program instead of returning to Main.frame.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Comparator;
import java.util.Date;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_Backup 
{
	private JFrame 	frame = new JFrame();
	/**
	 * Becomes true only after a successful restore; the Sluiten handler reads it to choose between
	 * exiting and returning.
	 */
	private boolean	Restart = false;
	/**
	 * A field, not a local, because the button handlers replace its text with results or error
	 * messages after setup.
	 */
	private JTextArea txa_Info = new JTextArea();
	/**
	 * Fields, so each handler can disable both buttons after an operation, and setup can disable
	 * Restore when no backup exists yet.
	 */
	private JButton btn_Restore = new JButton("Restore");
	private JButton btn_Backup = new JButton("Back-Up");
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) 
	{
		EventQueue.invokeLater(new Runnable() 
		{
			public void run() 
			{
				try 
				{
					Frame_Backup window = new Frame_Backup();
					window.frame.setVisible(true);
				} 
				catch (Exception e) 
				{
					e.printStackTrace();
				}
			}
		});
	}
	/**
	 * Create the application.
	 */
	public Frame_Backup()
	{
		initialize();		
		// Logging happens after initialize, which has already shown the frame.
		new Program_LogFile("Frame_Backup");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() 
	{
		frame.setResizable(false);
		frame.setBounds(100, 100, 400, 231);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		// Called after setBounds so the 400x231 size is centred on the screen.
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		frame.setUndecorated(true);
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 231);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_Backup.class.getResource("/PrivoLix/images/BACKUP_MESSAGE.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("Back-up DataBase");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		String Text = "";
		// A stored date string that contains "null" is treated as no backup yet; Restore is then
		// disabled, because there would be nothing to copy back.
		if (Main.BackupDate.contains("null"))
		{
			Text = "\nEr is nog geen Back-Up gemaakt van de DataBase.\n\n";
			btn_Restore.setEnabled(false);
			
		}
		else
			Text = "\nLaatste Back-Up is gemaakt op: "  
					+ Main.BackupDate + " om " + Main.BackupTime + " uur\n\n";
		// Added in both branches, so the prompt line always closes the message.
		Text += "Maak nu een nieuwe Back-Up of Restore de laatst gemaakte Back-Up.";
		// Tekstveld *****************************************************************
		txa_Info.setBackground(new Color(192, 192, 192));
		txa_Info.setWrapStyleWord(true);
		txa_Info.setLineWrap(true);
		txa_Info.setText(Text);
		txa_Info.setFont(Main.myFont);
		txa_Info.setBounds(10, 72, 380, 74);
		desktopPane.add(txa_Info);
		// SLUITEN BUTTON ***************************************************************
		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// After a successful restore, the program exits instead of returning to the main
				// window. The message shown at that point tells the user to start it again so the
				// database is read anew.
				if (Restart)
					System.exit(0);
				else
				{
					Main.frame.setEnabled(true);
					frame.dispose();
				}
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(159, 193, 89, 23);
		desktopPane.add(btn_Sluiten);
		//Backup button **************************************************************
		btn_Backup.setToolTipText("Back-Up DataBase.");
		btn_Backup.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					// The walk below is sorted in reverse order, so deeper paths come before their
					// parents. For example, backup/x/a.txt is deleted before backup/x, and
					// backup/x before backup, so each directory is already empty when it is
					// deleted. A failed delete is only printed, and the loop goes on.
					Path dir = Paths.get(Main.Backup_Path);
					// Controleer of de bestemming directory bestaat, zo ja, verwijder deze inclusief bestanden.
					if (Files.exists(dir))
						Files.walk(dir).sorted(Comparator.reverseOrder()).forEach(path -> 
						{
							try { Files.delete(path);} 
							catch (IOException e1) { e1.printStackTrace(); }
						});
							
					//(Opnieuw) Maak een directory.
					Path path = Paths.get(Main.Backup_Path);
					// Recreates the backup root, which the previous step removed, so the copy has
					// a destination to start in.
					Files.createDirectories(path);
					
					Path sourceDir = Paths.get(Main.DataBase_Path);
					Path destinationDir = Paths.get(Main.Backup_Path);	
					
					/*
					Copieer de bronbestanden naar de bestemming. Deze worden opgeslagen bij de bronmap en bijbehorende bestand plus extensie.
					*/
					Files.walk(sourceDir).forEach(sourcePath ->
					{
						// Maps each source path onto the backup root through its relative path.
						// For example, with a database path db and a backup path bak,
						// db/loco/a.dat gives loco/a.dat and then bak/loco/a.dat. The first walked
						// entry is the root itself, whose relative path is empty, so it maps onto
						// bak. Because the walk visits each directory before its contents, every
						// directory exists before files are copied into it.
						Path targetPath = destinationDir.resolve(sourceDir.relativize(sourcePath));
						// A checked IOException cannot escape the lambda, so it is wrapped. The
						// outer catch then handles it together with IOException.
						try { Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING); } 
						catch (IOException e1) { throw new UncheckedIOException(e1); }
					});
					
					// The date and time strings are built from one Date, so both describe the same
					// instant.
					Date dateNow = new Date();
					Main.BackupDate = Main.dtf1.format(dateNow);
					Main.BackupTime = Main.dtf4.format(dateNow);
					// Constructed only after Main.BackupDate and Main.BackupTime hold the new
					// values.
					new Program_ConfigFile(1);
					
				} catch (IOException | UncheckedIOException e1) 
				{ 
					e1.printStackTrace();
					System.out.println("Error - Class_Backup_DataBase: " + e1);
					// The error replaces the whole message. The return then skips the success
					// text, and both buttons stay enabled, so the user can try again.
					txa_Info.setText("\nDe Back-Up is mislukt: " + e1.getMessage() + "\n\n");
					return;
				}
				String Text = "\nEen nieuwe backup is gemaakt op: "  
					+ Main.BackupDate + " om " + Main.BackupTime + " uur\n\n";
				txa_Info.setText(Text);
				// Both buttons are disabled after a backup, so Sluiten is the only action left in
				// this window.
				btn_Restore.setEnabled(false);
				btn_Backup.setEnabled(false);
			}
		});
		btn_Backup.setFont(Main.myFont);
		btn_Backup.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Backup.setBounds(108, 157, 89, 23);
		desktopPane.add(btn_Backup);
		//Restore button *************************************************************
		btn_Restore.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					// The database directory is emptied deepest-first in the same way as the
					// backup directory above, then recreated and filled from Main.Backup_Path. If
					// the copy fails partway, the database directory holds only the files copied
					// so far.
					Path dir = Paths.get(Main.DataBase_Path);
					// Controleer of de bestemming directory bestaat, zo ja, verwijder deze inclusief bestanden.
					if (Files.exists(dir))
						Files.walk(dir).sorted(Comparator.reverseOrder()).forEach(path -> 
						{
							try { Files.delete(path);} 
							catch (IOException e1) { e1.printStackTrace(); }
						});
							
					//(Opnieuw) Maak een directory.
					Path path = Paths.get(Main.DataBase_Path);
					Files.createDirectories(path);
					
					Path sourceDir = Paths.get(Main.Backup_Path);
					Path destinationDir = Paths.get(Main.DataBase_Path);	
					
					/*
					Copieer de bronbestanden naar de bestemming. Deze worden opgeslagen bij de bronmap en bijbehorende bestand plus extensie.
					*/
					Files.walk(sourceDir).forEach(sourcePath ->
					{
						Path targetPath = destinationDir.resolve(sourceDir.relativize(sourcePath));
						try { Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING); } 
						catch (IOException e1) { throw new UncheckedIOException(e1); }
					});
					
					// The time shown comes from Main.dateNow, formatted with the same dtf1 and
					// dtf4 formatters used for backup stamps; it is not read from the clock at
					// this moment.
					String Text = "De laatste gemaakte Backup van " + Main.BackupDate + " is terug gezet op " + Main.dtf1.format(Main.dateNow) 
							+ " om " + Main.dtf4.format(Main.dateNow) + " uur\n\n";
					Text += "TrainBase Pro wordt nu afgesloten, start deze daarna opnieuw op om de DataBase opnieuw te lezen.";
					txa_Info.setText(Text);
					btn_Restore.setEnabled(false);
					btn_Backup.setEnabled(false);
					// From here on, Sluiten ends the program instead of re-enabling Main.frame.
					Restart = true;
				} catch (IOException | UncheckedIOException e1) 
				{ 
					e1.printStackTrace();
					System.out.println("Error - Class_Backup_DataBase: " + e1);
					// Unlike a failed backup, a failed restore is also written through
					// Program_LogFile. Restart stays false, so Sluiten returns to the main window.
					new Program_LogFile("Error - Class_Backup_DataBase: " + e1);
					txa_Info.setText("\nDe Back-Up is niet terug gezet: " + e1.getMessage() + "\n\n");
				}
			}
		});
		btn_Restore.setToolTipText("Restore DataBase.");
		btn_Restore.setFont(Main.myFont);
		btn_Restore.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Restore.setBounds(207, 158, 89, 23);
		desktopPane.add(btn_Restore);
		
		frame.setVisible(true);
	}
}
