/*
 * Shows a borderless, always-on-top window where the user enters a name, an e-mail address and a
 * licence key. The constructor builds and shows the window through initialize, and only then
 * writes a log line. Closing from the title bar does nothing, so the user leaves the window with
 * one of three buttons. Afsluiten stops the program, and Aanvragen opens the request page in the
 * browser and keeps the window open. Opslaan writes the entered data to the key file and then
 * stops the program.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.Desktop;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.net.URI;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_Licentie_Key 
{
	/**
	 * The three text fields are fields rather than locals because the Opslaan listener reads them
	 * after initialize has returned.
	 */
	private JFrame 	frame = new JFrame();
	private JTextField txt_Naam = new JTextField();
	private JTextField txt_Email = new JTextField();
	private JTextField txt_Sleutel = new JTextField();
	/**
	 * Create the application.
	 */
	public Frame_Licentie_Key()
	{
		initialize();		
		new Program_LogFile("Frame_Licentie_Key");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() 
	{
		frame.setResizable(false);
		frame.setBounds(100, 100, 400, 300);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		frame.setLocationRelativeTo(null);
		// Together with the undecorated frame, ignoring the close request makes the buttons the
		// only way out of this window.
		frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
		frame.setTitle("Empty");
		frame.setUndecorated(true);
		// A null layout means every component is placed only by its own setBounds call inside the
		// 400 by 300 frame.
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 300);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_Licentie_Key.class.getResource("/PrivoLix/images/LICENTIE_MESSAGE_2.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("Licentie Sleutel invoeren");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		JTextArea txa_Info = new JTextArea();
		txa_Info.setBackground(new Color(192, 192, 192));
		txa_Info.setWrapStyleWord(true);
		txa_Info.setLineWrap(true);
		txa_Info.setEditable(false);
		txa_Info.setText("De gratis proefperiode is verlopen of de Licentie Sleutel is ongeldig.\n"
				+ "Vraag een gratis Licentie Sleutel aan en vul hieronder uw gegevens en de Licentie Sleutel in.");
		txa_Info.setFont(Main.myFont);
		txa_Info.setBounds(10, 72, 380, 60);
		desktopPane.add(txa_Info);
		// VELDEN *******************************************************************
		String[] Labels = {"Naam", "E-mail", "Licentie Sleutel"};
		// Labels and Velden are paired by index, so both arrays must keep the same order and a
		// length of three to match the loop.
		JTextField[] Velden = {txt_Naam, txt_Email, txt_Sleutel};
		for (int i = 0; i < 3; i++)
		{
			JLabel lbl_Veld = new JLabel(Labels[i]);
			lbl_Veld.setHorizontalAlignment(SwingConstants.RIGHT);
			lbl_Veld.setFont(Main.myFont);
			// Each row moves down 30 pixels: i = 0, 1 and 2 give y = 142, 172 and 202, which
			// leaves room for the buttons at y = 266.
			lbl_Veld.setBounds(10, 142 + i * 30, 100, 20);
			desktopPane.add(lbl_Veld);
			Velden[i].setFont(Main.myFont);
			Velden[i].setBounds(120, 142 + i * 30, 260, 20);
			desktopPane.add(Velden[i]);
		}
		// AFSLUITEN BUTTON ***************************************************************
		JButton btn_Afsluiten = new JButton("Afsluiten");
		btn_Afsluiten.setToolTipText("TrainBase Lite afsluiten.");
		btn_Afsluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Exits the whole JVM, not just this window, so nothing typed in the fields is
				// written anywhere.
				System.exit(0);						// stop programma
			}
		});
		btn_Afsluiten.setFont(Main.myFont);
		btn_Afsluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Afsluiten.setBounds(58, 266, 89, 23);
		desktopPane.add(btn_Afsluiten);
		// AANVRAGEN BUTTON ***************************************************************
		JButton btn_Aanvragen = new JButton("Aanvragen");
		btn_Aanvragen.setToolTipText("Sleutel aanvragen.");
		btn_Aanvragen.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					// Desktop.browse throws when the platform cannot open a browser; the catch
					// below logs that and keeps the window open so a key can still be typed.
					Desktop.getDesktop().browse(URI.create("https://licence-server.example/licentie/"));
				}
				catch (Exception e1)
				{
					e1.printStackTrace();
					System.out.println("Error - Frame_Licentie_Key: " + e1);
					new Program_LogFile("Error - Frame_Licentie_Key: " + e1);
				}
			}
		});
		btn_Aanvragen.setFont(Main.myFont);
		btn_Aanvragen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Aanvragen.setBounds(155, 266, 89, 23);
		desktopPane.add(btn_Aanvragen);
		// OPSLAAN BUTTON ***************************************************************
		JButton btn_Opslaan = new JButton("Opslaan");
		btn_Opslaan.setToolTipText("Licentie Sleutel opslaan.");
		btn_Opslaan.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Een leeg veld wordt geweigerd: een lege sleutel zou altijd passen
				if (txt_Naam.getText().isBlank() || txt_Email.getText().isBlank() || txt_Sleutel.getText().isBlank())
				{
					new Program_Message(3, "Vul eerst alle velden in!");
					return;
				}
				// Volgorde zoals Program_Licentie de sleutel leest
				try (FileWriter FW = new FileWriter(new File("Acmeware.key"), false))
				{
					// Four lines are written: the name, the e-mail address, the literal text null,
					// then the key, each ending in a newline.
					FW.write(txt_Naam.getText() + "\n" + txt_Email.getText() + "\nnull\n" + txt_Sleutel.getText() + "\n");
				}
				catch (IOException e1)
				{
					e1.printStackTrace();
					System.out.println("Error - Frame_Licentie_Key: " + e1);
					new Program_LogFile("Error - Frame_Licentie_Key: " + e1);
					// On a write error the window stays open with no message box, so the user can
					// try again.
					return;
				}
				// Program_Message shows a modal dialog, so the exit below only runs after the user
				// has dismissed the notice.
				new Program_Message(1, "TrainBase Lite wordt nu afgesloten, start deze daarna opnieuw weer op.");
				System.exit(0);
			}
		});
		btn_Opslaan.setFont(Main.myFont);
		btn_Opslaan.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Opslaan.setBounds(252, 266, 89, 23);
		desktopPane.add(btn_Opslaan);
		
		frame.setVisible(true);
	}
}
