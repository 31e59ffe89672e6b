/*
 * Builds and shows a fixed-size, borderless, always-on-top window that states the program version,
 * a date taken from Main.dateNow through Main.dtf3, and whether a user licence has been granted.
 * The constructor lays out every component in initialize, which also makes the frame visible, and
 * then writes an entry through Program_LogFile. Both buttons hand control back in the same way:
 * they enable Main.frame and dispose this frame. The Updates button first asks the system browser
 * to open the update page.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_About
{
	/**
	 * Created when the instance is created, so initialize can configure it before anything else
	 * touches it.
	 */
	private JFrame 	frame = new JFrame();
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) 
	{
		// Builds the window on the Swing event thread; any exception from construction is only
		// printed.
		EventQueue.invokeLater(new Runnable() 
		{
			public void run() 
			{
				try 
				{
					// The constructor already shows the frame through initialize, so the following
					// setVisible call does not change anything visible.
					Frame_About window = new Frame_About();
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
	public Frame_About()
	{
		initialize();	
		// Logging runs only after initialize returns, so the entry is written once the window is
		// already on screen.
		new Program_LogFile("Frame_About");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize()
	{
		frame.setResizable(false);
		frame.setBounds(100, 100, 400, 352);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		// Must follow setBounds, because centring uses the current 400x352 size; this replaces the
		// 100,100 position with one centred on the screen.
		frame.setLocationRelativeTo(null);
		// The frame has no decorations, so in practice it closes only through the buttons; those
		// dispose it instead of ending the program.
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		frame.setUndecorated(true);
		// With no layout manager, each child keeps exactly the bounds given to it. The desktop
		// pane fills the whole 400x352 content area, and the other components sit on that pane.
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 352);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_About.class.getResource("/PrivoLix/images/Icon.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("Over TrainBase Lite");
		lbl_Koptekst.setBackground(new Color(0, 64, 128));
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		String Text = "TrainBase Lite versie " + Main.ProgramVersion + " (c) Copyright " + Main.dtf3.format(Main.dateNow) 
			+ ". Alle rechten voorbehouden.\n\n"
			+ "TrainBase Lite en het TrainBase Lite Logo zijn merken van Voorbeeldbedrijf, https://www.voorbeeldbedrijf.example.\n"
			+ "Auteur TrainBase Lite: Jan Jansen\n\n"
			+ "Het TrainBase Lite - Logo mag niet worden gewijzigd zonder toestemming van de auteur.\n\n"
			+ "Oracle en Java zijn handelsmerken of geregistreerde handelsmerken van Oracle en/of haar dochterondernemingen.\n\n"
			+ "Andere namen kunnen handelsmerken zijn van hun respectievelijke eigenaren.\n\n";
		// When Main.licentieKey is true, the last line names Main.licentieName; otherwise it says
		// that no licence has been granted yet.
		if (Main.licentieKey)
			Text += "Gebruikers licentie verleend aan: " + Main.licentieName;
		else
			Text += "Gebruikers licentie nog niet verleend!";
		// Tekstveld *****************************************************************
		JTextArea txtrTekstVeld = new JTextArea();
		txtrTekstVeld.setBackground(new Color(192, 192, 192));
		txtrTekstVeld.setEditable(false);
		txtrTekstVeld.setWrapStyleWord(true);
		txtrTekstVeld.setLineWrap(true);
		txtrTekstVeld.setText(Text);
		txtrTekstVeld.setFont(Main.myFont);
		txtrTekstVeld.setBounds(10, 72, 380, 229);
		desktopPane.add(txtrTekstVeld);
		// SLUITEN BUTTON **************************************************************
		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Enables Main.frame again before this window goes away, so the main window
				// accepts input afterwards.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(108, 312, 89, 23);
		desktopPane.add(btn_Sluiten);
		// UPDATE BUTTON **************************************************************
		JButton btn_Updates = new JButton("Updates");
		btn_Updates.setToolTipText("Check voor Updates.");
		btn_Updates.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					// Opens the address in the default browser; an IOException is only printed and
					// does not stop the window from closing.
					Desktop.getDesktop().browse(URI.create("https://voorbeeldbedrijf.example/trainbase-lite/"));
				}
				catch (IOException e1) { e1.printStackTrace(); }
				
				// Runs whether or not the browser call succeeded, so the window always closes
				// after the Updates button is pressed.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Updates.setFont(Main.myFont);
		btn_Updates.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Updates.setBounds(202, 312, 89, 23);
		desktopPane.add(btn_Updates);
		
		// Makes the window visible at the end of construction, so callers only need to create the
		// object.
		frame.setVisible(true);
	}
}
