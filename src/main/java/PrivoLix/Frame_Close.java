/*
 * Shows a borderless exit-confirmation window whose message depends on Main.IsSaved. One button
 * ends the program at once, whatever the saved state. The other enables Main.frame again and
 * disposes this window. The constructor builds and shows everything in initialize, and then logs
 * through Program_LogFile.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_Close 
{
	private JFrame 	frame = new JFrame();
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
					Frame_Close window = new Frame_Close();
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
	public Frame_Close()
	{
		initialize();		
		// Logged after initialize, so the window is already visible when the entry is written.
		new Program_LogFile("Frame_Close");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() 
	{
		frame.setResizable(false);
		frame.setBounds(100, 100, 400, 210);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		// Follows setBounds so the 400x210 size is what gets centred.
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		frame.setUndecorated(true);
		// Without a layout manager, every component below is placed only by its own setBounds
		// call.
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 210);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_Close.class.getResource("/PrivoLix/images/Icon.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("TrainBase Lite Afsluiten");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		String Text = "TrainBase Lite afsluiten.\n\n";
		// When Main.IsSaved is true, the text says closing is safe. Otherwise it warns that
		// unsaved changes will be lost. The buttons behave the same in both cases.
		if (Main.IsSaved)
		{
				Text += "Alle gemaakte wijzigingen zijn opgeslagen, u kunt TrainBase Lite nu afsluiten.\n";
				Text += "Of klik op \"Terug\" om verder te gaan.";
		}
		else
		{
			Text += "Niet alle gemaakte wijzigingen zijn opgeslagen, keer terug en bewaar eerst de gemaakte wijzigingen.\n";
			Text += "Als u toch Afsluit worden deze gemaakte wijzigingen niet bewaard!";
		}
		// Tekstveld *****************************************************************
		JTextArea txtrTekstVeld = new JTextArea();
		txtrTekstVeld.setBackground(new Color(192, 192, 192));
		txtrTekstVeld.setWrapStyleWord(true);
		txtrTekstVeld.setLineWrap(true);
		txtrTekstVeld.setEditable(false);
		txtrTekstVeld.setText(Text);
		txtrTekstVeld.setFont(Main.myFont);
		txtrTekstVeld.setBounds(10, 72, 380, 94);
		desktopPane.add(txtrTekstVeld);
		// SLUITEN BUTTON ***************************************************************
		JButton btn_Sluiten = new JButton("Afsluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Ends the JVM at once, without checking Main.IsSaved again; the warning text is
				// the only guard against losing changes.
				System.exit(0);						// stop programma
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(111, 177, 89, 23);
		desktopPane.add(btn_Sluiten);
		// AFBREKEN BUTTON **************************************************************
		JButton btn_Afbreken = new JButton("Terug");
		btn_Afbreken.setToolTipText("Keer terug.");
		btn_Afbreken.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Gives control back to the main window; this window is disposed and not kept for
				// reuse.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Afbreken.setFont(Main.myFont);
		btn_Afbreken.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Afbreken.setBounds(207, 177, 89, 23);
		desktopPane.add(btn_Afbreken);

		frame.setVisible(true);
	}
}
