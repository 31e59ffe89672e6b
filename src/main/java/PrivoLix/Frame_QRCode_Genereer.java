/*
 * Lets the user type a text, choose an image size and create a QR code from it. The size spinner
 * starts at Main.QR_Size. Genereer stores the chosen value back there and saves it with
 * Program_ConfigFile before Program_QRCode runs, so the next window opens with the last size used.
 * The check box is static, so its state is shared with the rest of the program and outlives each
 * window. Both Sluiten and Genereer turn the main window back on and dispose this one.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JSpinner;
import javax.swing.JTextArea;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_QRCode_Genereer 
{
	// Wordt bij de start al gelezen en bewaard door Program_ConfigFile (regel 18)
	public static JCheckBox chk_CheckBox = new JCheckBox("Open de QR-Code na het aanmaken", true);
	/**
	 * Each window instance has its own frame, while the check box above is one object shared by
	 * all of them.
	 */
	private JFrame 	frame = new JFrame();
	/**
	 * Create the application.
	 */
	public Frame_QRCode_Genereer()
	{
		initialize();		
		new Program_LogFile("Frame_QRCode_Genereer");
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
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		frame.setUndecorated(true);
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 400, 300);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_QRCode_Genereer.class.getResource("/PrivoLix/images/QR-Code.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("QR-Code Generator");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		JTextArea txa_TekstVeld = new JTextArea();
		txa_TekstVeld.setBackground(new Color(255, 255, 204));
		txa_TekstVeld.setWrapStyleWord(true);
		txa_TekstVeld.setLineWrap(true);
		txa_TekstVeld.setFont(Main.myFont);
		JScrollPane scr_TekstVeld = new JScrollPane(txa_TekstVeld);
		scr_TekstVeld.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		scr_TekstVeld.setBounds(10, 72, 380, 124);
		desktopPane.add(scr_TekstVeld);
		// AFMETING *****************************************************************
		JLabel lbl_Afmeting = new JLabel("Afmeting QR-Code (pixels)");
		lbl_Afmeting.setFont(Main.myFont);
		lbl_Afmeting.setBounds(10, 206, 150, 20);
		desktopPane.add(lbl_Afmeting);
		
		// The allowed range is 50 to 1000 pixels in steps of 50. SpinnerNumberModel throws
		// IllegalArgumentException when Main.QR_Size lies outside that range, which would stop the
		// window from being built.
		JSpinner spn_Afmeting = new JSpinner(new SpinnerNumberModel(Main.QR_Size, 50, 1000, 50));
		spn_Afmeting.setFont(Main.myFont);
		spn_Afmeting.setBounds(160, 206, 60, 20);
		desktopPane.add(spn_Afmeting);
		
		// Because the check box is static, each new window adds the same component to its own
		// pane, and the box keeps the state it was last given.
		chk_CheckBox.setFont(Main.myFont);
		chk_CheckBox.setBackground(new Color(192, 192, 192));
		chk_CheckBox.setBounds(10, 232, 380, 20);
		desktopPane.add(chk_CheckBox);
		// SLUITEN BUTTON ***************************************************************
		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(106, 266, 89, 23);
		desktopPane.add(btn_Sluiten);
		// GENEREER BUTTON ***************************************************************
		JButton btn_Genereer = new JButton("Genereer");
		btn_Genereer.setToolTipText("Genereer een QR-Code van de tekst");
		btn_Genereer.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// trim is used only for this check: text made only of spaces or newlines is
				// refused, but the untrimmed text is what gets passed on.
				if (txa_TekstVeld.getText().trim().isEmpty())
				{
					new Program_Message(3, "Er is geen tekst ingevoerd voor de QR-Code!");
					return;
				}
				// The cast to Integer holds because the model was built from int values.
				Main.QR_Size = (Integer) spn_Afmeting.getValue();
				// The configuration is written before the code is made, so the new size is stored
				// as soon as Genereer is pressed.
				new Program_ConfigFile(1);
				// The full text, including any leading and trailing spaces, goes to Program_QRCode
				// together with the name QR-Code.
				new Program_QRCode("QR-Code", txa_TekstVeld.getText());
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Genereer.setFont(Main.myFont);
		btn_Genereer.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Genereer.setBounds(200, 266, 89, 23);
		desktopPane.add(btn_Genereer);
		
		frame.setVisible(true);
	}
}
