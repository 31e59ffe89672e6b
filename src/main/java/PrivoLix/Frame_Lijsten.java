/*
 * Lets the user view and edit the .txt list files found in Main.ComboBox_Path. initialize fills
 * the combo box with the file names, and the combo box listener loads the chosen file into the
 * text area. Bewaar writes the text area back to that same file. Selecting the first entry at the
 * end of initialize fires the listener, so the first list is already loaded when the window
 * appears. Sluiten turns the main window back on and disposes this one.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.nio.charset.Charset;
import java.nio.file.Files;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_Lijsten 
{
	private JFrame 	frame = new JFrame();
	/**
	 * The combo box and text area are fields because the listeners read them after initialize has
	 * returned.
	 */
	private JComboBox<String> cmb_Lijsten = new JComboBox<String>();
	private JTextArea txa_Lijst = new JTextArea();
	/**
	 * Create the application.
	 */
	public Frame_Lijsten()
	{
		initialize();		
		new Program_LogFile("Frame_Lijsten");
	}
	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() 
	{
		frame.setResizable(false);
		frame.setBounds(100, 100, 400, 450);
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
		desktopPane.setBounds(0, 0, 400, 450);
		frame.getContentPane().add(desktopPane);
		//ICOON ********************************************************************
		JLabel lbl_Icon = new JLabel("");
		lbl_Icon.setIcon(new ImageIcon(Frame_Lijsten.class.getResource("/PrivoLix/images/INFORMATION_MESSAGE.png")));
		lbl_Icon.setBounds(10, 11, 50, 50);
		desktopPane.add(lbl_Icon);
		// KOPTEKST *****************************************************************
		JLabel lbl_Koptekst = new JLabel("Lijsten bewerken");
		lbl_Koptekst.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Koptekst.setFont(new Font("SansSerif", Font.BOLD, 15));
		lbl_Koptekst.setBounds(10, 30, 380, 20);
		desktopPane.add(lbl_Koptekst);
		// LIJSTEN ******************************************************************
		File[] Lijsten = new File(Main.ComboBox_Path).listFiles();
		if (Lijsten != null)
			for (File f : Lijsten)
				if (f.getName().endsWith(".txt") && !f.getName().equals("Lees_dit_eerst.txt"))
					cmb_Lijsten.addItem(f.getName());
		cmb_Lijsten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					// The whole file is read in the platform's default charset, the same charset
					// Bewaar uses to write it back.
					txa_Lijst.setText(Files.readString(new File(Main.ComboBox_Path, (String) cmb_Lijsten.getSelectedItem()).toPath(), Charset.defaultCharset()));
					// Puts the caret at the start, so a long list is shown from its first line.
					txa_Lijst.setCaretPosition(0);
				} catch (Exception e1)
				{
					e1.printStackTrace();
					System.out.println("Error - Frame_Lijsten: " + e1);
					new Program_LogFile("Error - Frame_Lijsten: " + e1);
				}
			}
		});
		cmb_Lijsten.setFont(Main.myFont);
		cmb_Lijsten.setBackground(Color.WHITE);
		cmb_Lijsten.setBounds(10, 72, 380, 22);
		desktopPane.add(cmb_Lijsten);
		// Tekstveld *****************************************************************
		txa_Lijst.setFont(Main.myFont);
		txa_Lijst.setBackground(new Color(255, 255, 204));
		JScrollPane scr_Lijst = new JScrollPane(txa_Lijst);
		scr_Lijst.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		scr_Lijst.setBounds(10, 104, 380, 296);
		desktopPane.add(scr_Lijst);
		// SLUITEN BUTTON ***************************************************************
		JButton btn_Sluiten = new JButton("Sluiten");
		btn_Sluiten.setToolTipText("Venster sluiten.");
		btn_Sluiten.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				// Turns the main window back on before this frame is released.
				Main.frame.setEnabled(true);
				frame.dispose();
			}
		});
		btn_Sluiten.setFont(Main.myFont);
		btn_Sluiten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Sluiten.setBounds(106, 412, 89, 23);
		desktopPane.add(btn_Sluiten);
		// BEWAAR BUTTON ***************************************************************
		JButton btn_Bewaar = new JButton("Bewaar");
		btn_Bewaar.setToolTipText("Bewaar de gewijzigde lijst.");
		btn_Bewaar.addActionListener(new ActionListener() 
		{
			public void actionPerformed(ActionEvent e) 
			{
				try
				{
					// Overwrites the selected file with the text area contents. With no files
					// listed the selected item is null, the File constructor throws, and the catch
					// only logs it.
					Files.writeString(new File(Main.ComboBox_Path, (String) cmb_Lijsten.getSelectedItem()).toPath(), txa_Lijst.getText(), Charset.defaultCharset());
					// Always-on-top is dropped while the blocking message is shown, so the message
					// can come in front of this frame, and it is restored once the message is
					// dismissed.
					frame.setAlwaysOnTop(false);
					new Program_Message(1, "De lijst is bewaard, de wijzigingen zijn zichtbaar na een herstart van TrainBase Lite.");
					frame.setAlwaysOnTop(true);
				} catch (Exception e1)
				{
					e1.printStackTrace();
					System.out.println("Error - Frame_Lijsten: " + e1);
					new Program_LogFile("Error - Frame_Lijsten: " + e1);
				}
			}
		});
		btn_Bewaar.setFont(Main.myFont);
		btn_Bewaar.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Bewaar.setBounds(200, 412, 89, 23);
		desktopPane.add(btn_Bewaar);
		
		// setSelectedIndex fires the combo box listener, which loads the first list; this step is
		// skipped when no files were found.
		if (cmb_Lijsten.getItemCount() > 0)
			cmb_Lijsten.setSelectedIndex(0);
		frame.setVisible(true);
	}
}
