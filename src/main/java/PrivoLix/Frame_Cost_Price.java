/*
 * Shows a borderless summary window with the number of rows in Main.tbl_Locomotieven and the
 * summed Main.Locomotieven_Price. The summary text is built once in initialize and kept in a
 * field. The Overzicht button passes that same text to Program_Create_PDF, so the PDF and the
 * window always agree. Both buttons finish by enabling Main.frame and disposing this window.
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

public class Frame_Cost_Price 
{
	private JFrame 	frame = new JFrame();
	/**
	 * Set once in initialize and read later by the Overzicht handler; because it is a field, the
	 * text does not have to be rebuilt when the button is pressed.
	 */
	private String			Text;	// Overzichtstekst, ook gebruikt voor de PDF.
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
					Frame_Cost_Price window = new Frame_Cost_Price();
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
	public Frame_Cost_Price()
	{
		initialize();		
		// Logging follows initialize, which has already made the frame visible.
		new Program_LogFile("Frame_Cost_Price");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() 
	{
		frame.setResizable(false);
		frame.setBounds(100, 100, 480, 261);
		frame.setFont(Main.myFont);
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		frame.setAlwaysOnTop(true);
		// Centres the 480x261 frame; it must come after setBounds so the final size is used.
		frame.setLocationRelativeTo(null);
		frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		frame.setTitle("Empty");
		frame.setUndecorated(true);
		frame.getContentPane().setLayout(null);
		// PANEL ******************************************************************
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground(new Color(192, 192, 192));
		desktopPane.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		desktopPane.setBounds(0, 0, 480, 261);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_Cost_Price.class.getResource("/PrivoLix/images/EURO_MESSAGE.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("Uitgaven overzicht");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 460, 20);
		desktopPane.add(lbl_Koptekst);
		// TEKSTVELD ****************************************************************
		Text = "TrainBase Pro heeft voor zover het mogelijk was alle bedragen bij elkaar opgeteld en komt met het volgende resultaat.\n\n";
		// Chooses the wording by row count: 0 gives the "none found" sentence, 1 gives the
		// singular "Er is 1 Locomotief", and for example 5 gives "Er zijn 5 Locomotieven".
		if (Main.tbl_Locomotieven.getRowCount() == 0)
			Text += "Er zijn geen Locomotieven gevonden \n";
		else if (Main.tbl_Locomotieven.getRowCount() == 1)
			Text += "Er is " + Main.tbl_Locomotieven.getRowCount() + " Locomotief gevonden.\n";
		else
			Text += "Er zijn " + Main.tbl_Locomotieven.getRowCount() + " Locomotieven gevonden.\n";
		
		// This sentence counts Main.RecordCount, not the table's row count used above. The price
		// is formatted with two decimals in the default locale, after a literal euro sign and
		// period. For example, 1234.5 becomes "1234.50" or "1234,50", depending on that locale.
		Text +=  "\nHet totaal bedrag van alle " + Main.RecordCount + " Locomotieven bij elkaar opgeteld is " 
			+ String.format("\u20ac. %.2f euro.", Main.Locomotieven_Price) + "\n\n"
			+ "De hierboven omschreven bedragen zijn onder voorbehoud, voor zover er bedragen zijn ingevoerd.";

		// Tekstveld *****************************************************************
		JTextArea txa_TekstVeld = new JTextArea();
		txa_TekstVeld.setBackground(new Color(192, 192, 192));
		txa_TekstVeld.setEditable(false);
		txa_TekstVeld.setWrapStyleWord(true);
		txa_TekstVeld.setLineWrap(true);
		txa_TekstVeld.setText(Text);
		txa_TekstVeld.setFont(Main.myFont);
		txa_TekstVeld.setBounds(10, 72, 460, 139);
		desktopPane.add(txa_TekstVeld);
		// SLUITEN BUTTON ***************************************************************
		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Gives input back to the main window before this one is disposed.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(146, 219, 89, 23);
		desktopPane.add(btn_Sluiten);
		
		// PRINT BUTTON ***************************************************************
		JButton btn_Print = new JButton("Overzicht");
		btn_Print.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
                // Sends the same text shown in the window to Program_Create_PDF with argument 2.
                // The window then closes exactly as Sluiten does.
                new Program_Create_PDF(2, Text);
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Print.setToolTipText("Genereer een overzicht van de uitgaven");
		btn_Print.setFont(Main.myFont);
		btn_Print.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Print.setBounds(239, 219, 89, 23);
		desktopPane.add(btn_Print);
		
		// Makes the window visible at the end of setup, so creating the object is enough to
		// display it.
		frame.setVisible(true);
	}
}
