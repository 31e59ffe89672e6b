/*
 * Shows a fixed-size, borderless, always-on-top window with the current database folder and lets
 * the user pick a new folder. The database tree is copied there, the new path is stored and the
 * program ends with status 0, so the new place is used from the next start. The window reads and
 * writes the shared static state in Main (DataBase_Path, frame, myFont). The main window is
 * enabled again when this one closes, and every step is logged through Program_LogFile.
 */
package PrivoLix;

import java.awt.Color;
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

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

/**
 * Holds one window per instance; the constructor builds and shows it at once, so no further call
 * is needed after new.
 */
public class Frame_Locatie 
{
	private JFrame 	frame = new JFrame();
	/**
	 * Create the application.
	 */
	public Frame_Locatie()
	{
		initialize();		
		// Logged only after initialize() has returned, so the log line follows the window being
		// shown.
		new Program_LogFile("Frame_Locatie");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() 
	{
		frame.setResizable(false);
		// Size is set before centring, because setLocationRelativeTo(null) uses the current size
		// and so overrides the 100,100 position.
		frame.setBounds(100, 100, 400, 231);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		// With no title bar there is no close box, so the two buttons are the user's ways out of
		// this window.
		frame.setUndecorated(true);
		// Null layout: every child is placed by absolute bounds, sized to fit inside the 400 x 231
		// frame.
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 231);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_Locatie.class.getResource("/PrivoLix/images/LOCATIE_MESSAGE.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("DataBase Locatie");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		String Text = "De huidige DataBase locatie is: " + Main.DataBase_Path + "\n\n"
				+ "Klik op \"Wijzig\" om een nieuwe map voor de DataBase te kiezen, de DataBase wordt daar naar toe gekopieerd.";
		JTextArea txa_Info = new JTextArea();
		txa_Info.setBackground(new Color(192, 192, 192));
		txa_Info.setWrapStyleWord(true);
		txa_Info.setLineWrap(true);
		txa_Info.setEditable(false);
		// The path is read once, when the window is built; the text is not updated afterwards.
		txa_Info.setText(Text);
		txa_Info.setFont(Main.myFont);
		txa_Info.setBounds(10, 72, 380, 110);
		desktopPane.add(txa_Info);
		// SLUITEN BUTTON ***************************************************************
		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Gives the main window its input back, as this window expects it to be disabled
				// while it is open.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(106, 193, 89, 23);
		desktopPane.add(btn_Sluiten);
		// WIJZIG BUTTON ***************************************************************
		JButton btn_Wijzig = new JButton("Wijzig");
		btn_Wijzig.setToolTipText("Kies een nieuwe DataBase locatie.");
		btn_Wijzig.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					frame.setAlwaysOnTop(false);
					JFileChooser fileChooser = new JFileChooser(Main.DataBase_Path);
					fileChooser.setDialogTitle("Kies de nieuwe DataBase locatie");
					fileChooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
					// Cancel or close leaves the path, the config and the files unchanged.
					if (fileChooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION)
					{
						Path sourceDir = Paths.get(Main.DataBase_Path);
						Path destinationDir = fileChooser.getSelectedFile().toPath();
						
						/*
						Copieer de DataBase naar de nieuwe locatie, bestaande mappen blijven staan.
						*/
						Files.walk(sourceDir).forEach(sourcePath ->
						{
							Path targetPath = destinationDir.resolve(sourceDir.relativize(sourcePath));
							// Files.copy follows links by default, so a link to a missing file
							// throws; the error leaves the lambda as UncheckedIOException and
							// stops the walk. Files already copied stay in the new folder.
							try { if (!Files.isDirectory(targetPath)) Files.copy(sourcePath, targetPath, StandardCopyOption.REPLACE_EXISTING); } 
							catch (IOException e1) { throw new UncheckedIOException(e1); }
						});
						
						// The path changes only after every file has been copied; a failure skips
						// this line, the config write and the exit.
						Main.DataBase_Path = destinationDir.toString();
						new Program_ConfigFile(1);
						new Program_Message(1, "TrainBase Lite wordt nu afgesloten, start deze daarna opnieuw weer op.");
						System.exit(0);
					}
					frame.setAlwaysOnTop(true);
				} catch (IOException | UncheckedIOException e1) 
				{ 
					e1.printStackTrace();
					System.out.println("Error - Frame_Locatie: " + e1);
					new Program_LogFile("Error - Frame_Locatie: " + e1);
					new Program_Message(3, "De DataBase kon niet naar de nieuwe locatie gekopieerd worden!");
				}
			}
		});
		btn_Wijzig.setFont(Main.myFont);
		btn_Wijzig.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Wijzig.setBounds(200, 193, 89, 23);
		desktopPane.add(btn_Wijzig);
		
		frame.setVisible(true);
	}
}
