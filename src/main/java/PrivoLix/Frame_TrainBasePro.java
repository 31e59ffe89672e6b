/*
 * Shows a borderless, always-on-top dialog that, like Frame_TrainBaseLite, either shares the
 * database folder named in another installation's Config.ini or resets to a local data folder.
 * Unlike Frame_TrainBaseLite, it also records the choice in Main.ShareDataBase. The explanatory
 * text shows Main.DataBase_Path as it stood when the window was built. Confirmed actions update
 * Main.DataBase_Path, create the needed folders, save through Program_ConfigFile(1) and end the
 * process, while Sluiten re-enables Main.frame and disposes this window.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_TrainBasePro {

	/**
	 * The frame is created with the field, so initialize only configures it, and every listener
	 * below closes over this same instance.
	 */
	private JFrame frame = new JFrame();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					Frame_TrainBasePro window = new Frame_TrainBasePro();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public Frame_TrainBasePro() {
		initialize();
		new Program_LogFile("Frame_TrainBasePro");
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frame.setResizable(false);
		frame.setBounds(100, 100, 400, 300);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		frame.setLocationRelativeTo(null); // opent altijd in het midden van het scherm
		frame.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		// setUndecorated only works while the frame is not yet displayable, and that holds here
		// because setVisible is called last in this method.
		frame.setUndecorated(true); // geen titelbalk weergeven 
		// With no layout manager, each component is placed by its own setBounds, inside a desktop
		// pane that fills the whole 400 by 300 frame.
		frame.getContentPane().setLayout(null);
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 300);
		frame.getContentPane().add(desktopPane);

		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_TrainBasePro.class.getResource("/PrivoLix/images/DATABASE_MESSAGE.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);

		JLabel lbl_Koptekst = new JLabel("DataBase Delen");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);

		// The current path is concatenated into the text once, here, so a later change to
		// Main.DataBase_Path does not show in the text area.
		String Text = "Het is mogelijk om de DataBase van TrainBase Pro te delen met TrainBase Lite, beide " +
					   "programma's maken dan gebruik van dezelfde DataBase.\n\nDe huidige DataBase locatie is: "+ Main.DataBase_Path + "\n" +
					  "\nHet betreft hier enkel het Locomotief gedeelte van TrainBase Pro\r\n" +
					  "Klik op de knop \"Delen\" als u deze functie wilt activeren.\n" +
					  "\nKlik op de knop \"Reset\" om dit weer te deactiveren.";

		JTextArea txtrTekstVeld = new JTextArea();
		txtrTekstVeld.setBackground(new Color(192, 192, 192));
		txtrTekstVeld.setWrapStyleWord(true);
		txtrTekstVeld.setLineWrap(true);
		txtrTekstVeld.setEditable(false);
		txtrTekstVeld.setText(Text);
		txtrTekstVeld.setFont(Main.myFont);
		// The text area is 183 high and ends at y 255, which stays above the button row at y 266.
		txtrTekstVeld.setBounds(10, 72, 380, 183);
		desktopPane.add(txtrTekstVeld);

		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Main.frame is re-enabled before this window is disposed, so the main window
				// accepts input again.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(56, 266, 89, 23);
		desktopPane.add(btn_Sluiten);

		JButton btn_Delen = new JButton("Delen");
		btn_Delen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				try {
					// Always-on-top is switched off so the confirmation dialog can appear above
					// this window. It is restored on every path that does not exit.
					frame.setAlwaysOnTop(false);
					new Program_Message(5, "U staat op het punt de DataBase van TrainBase Pro te delen met TrainBase Lite!");
					// Only a value of 0 in Main.Answer, read right after the dialog, continues
					// with sharing.
					if(Main.Answer == 0) {
						// selecteert alleen de DataBase informatie uit config bestand TrainBase Pro
						String[] Result = new String [75];
						// Filling starts at index 1, so Result[n] holds line n of the file, which
						// puts the eleventh line in Result[11]. A file longer than 74 lines
						// overruns the array and lands in the catch.
						int i = 1;
						File file = new File("C:\\Users\\" + Main.UserName + "\\AppData\\Local\\Programs\\TrainBase Pro\\" + "Config.ini" );
						if(file.exists()) {
							try(BufferedReader reader = new BufferedReader(new FileReader(file))) {
								String line;
								while ((line = reader.readLine()) != null) {
									Result[i] = line;
									i += 1;	
								}
								reader.close();
							}			
							// The eleventh line is used as the folder exactly as read. A shorter
							// file leaves Result[11] null, and the call on it throws into the
							// catch.
							Main.DataBase_Path = Result[11].toString();
							Path path = Paths.get(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "documenten");
					        // createDirectories builds every missing folder on the way to
					        // documenten and does not fail when they already exist. An I/O error
					        // here reaches the catch before anything is saved.
					        Files.createDirectories(path);
							// The flag is set before Program_ConfigFile(1) is called, and Reset
							// clears it at the same point in its sequence.
							Main.ShareDataBase = true;
							new Program_ConfigFile(1);
							// The process ends right after saving, so the shared path is only
							// picked up when the program is started again.
							new Program_Message(1, "TrainBase Lite wordt nu afgesloten, start deze daarna opnieuw weer op.");
							System.exit(0);
						} else new Program_Message(3, "De DataBase van TrainBase Pro kon niet gedeeld worden!");
					}
					frame.setAlwaysOnTop(true);			
				} catch (Exception e1) {
					e1.printStackTrace();	
					new Program_Message(3, "De DataBase van TrainBase Pro kon niet gedeeld worden!");
					frame.setAlwaysOnTop(true);
				} 
			}																		
		});					
		btn_Delen.setToolTipText("Venster sluiten.");
		btn_Delen.setFont(Main.myFont);
		btn_Delen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Delen.setBounds(151, 266, 89, 23);
		desktopPane.add(btn_Delen);

		JButton btn_Reset = new JButton("Reset");
		btn_Reset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				frame.setAlwaysOnTop(false);
				new Program_Message(5, "U staat op het punt de DataBase van TrainBase Pro te deactiveren");
				if(Main.Answer == 0) {
					// Reset points the database back at a data folder under Main.Programma_Path,
					// then prepares it through Program_Create_Path before the flag is cleared and
					// saved.
					Main.DataBase_Path = Main.Programma_Path + Main.Separator + "data";
					new Program_Create_Path();
					Main.ShareDataBase = false;
					new Program_ConfigFile(1);
					new Program_Message(1, "TrainBase Lite wordt nu afgesloten, start deze daarna opnieuw weer op.");
					System.exit(0);
				}
				frame.setAlwaysOnTop(true);
			}
		});
		btn_Reset.setToolTipText("Venster sluiten.");
		btn_Reset.setFont(Main.myFont);
		btn_Reset.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Reset.setBounds(246, 266, 89, 23);
		desktopPane.add(btn_Reset);

		frame.setVisible(true);	
	}
}
