package PrivoLix;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;

public class Frame_Info {
	
	private JFrame frame;
	/**
	 * Holds the summary assembled in initialize; the overview button reads this string, not the
	 * text area's content, so edits typed into the area do not reach the PDF call.
	 */
	public String Text;
	
	/**
	 * Launch the application.
	 */
	public static void main( String[] args ) {

		EventQueue.invokeLater( new Runnable() {
			public void run() {

				try {
					Frame_Info window = new Frame_Info();
					window.frame.setVisible( true );
				}
				catch ( Exception e ) {

					e.printStackTrace();
				}
			}
		} );
	}

	/**
	 * Create the application.
	 */
	public Frame_Info() {
		
		initialize();
	    new Program_LogFile( "Frame_Info" );
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		
		frame = new JFrame();
		frame.setResizable( false );
		frame.setBounds( 100, 100, 400, 388 );
		frame.setFont( Main.myFont );
		frame.setIconImage( Toolkit.getDefaultToolkit().getImage( Main.class.getResource( "/PrivoLix/images/Icon.png" ) ) );
		frame.setAlwaysOnTop( true );
		frame.setLocationRelativeTo( null ); 
		frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		frame.setTitle( "Empty" );
		frame.setUndecorated( true );
		frame.getContentPane().setLayout( null );

		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground( new Color( 192, 192, 192 ) );
		desktopPane.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		desktopPane.setBounds( 0, 0, 400, 388 );
		frame.getContentPane().add( desktopPane );

		JLabel lbl_Icon = new JLabel( "" );
		lbl_Icon.setIcon( new ImageIcon( Frame_Info.class.getResource( "/PrivoLix/images/INFORMATION_MESSAGE.png" ) ) );
		lbl_Icon.setBounds( 10, 11, 50, 50 );
		desktopPane.add( lbl_Icon );

		JLabel lbl_Koptekst = new JLabel( "Programma Info" );
		lbl_Koptekst.setHorizontalAlignment( SwingConstants.CENTER );
		lbl_Koptekst.setFont( new Font( "SansSerif", Font.BOLD, 15 ) );
		lbl_Koptekst.setBounds( 10, 30, 380, 20 );
		desktopPane.add( lbl_Koptekst );
		
		Text = "TrainBase Lite (c) Copyright " + Main.dtf3.format( Main.dateNow )  + "\n" +
			   "Rechten: Voorbeeld BV (c) " + Main.dtf3.format( Main.dateNow ) + "\n" +
			   "Programma versie " + Main.ProgramVersion;
		Text += "\nGe\u00efnstalleerd op: " + Main.InstalDate;
		Text += "\n\nInstallatie Map: " + Main.ProgramPath + Main.Separator;
		Text += "\nDataBase Map: " + Main.DataBase_Path + Main.Separator;
		Text += "\nBackup Map: " + Main.Backup_Path + Main.Separator;
				
		// Any BackupDate containing the substring "null" is treated as no backup made yet, not
		// only the exact value "null".
		if ( Main.BackupDate.contains( "null" ) ) {
			
			Text += "\nEr is nog geen backup gemaakt van de DataBase.";
		}
		else {
			
			Text += "\nLaatste backup is gemaakt op: " + Main.BackupDate + " om " + Main.BackupTime + " uur";			
		}
		
		Text += "\n\nDe DataBase bevat: " + Main.RecordCount + " Locomotieven:\n\n";
		Text += "Operating systeem: " + Main.OsName + "\n";
		Text += "Java versie: " + Main.JavaJRE+"\n";
		Text += "Java installatie Map: " + Main.JavaPath + Main.Separator + "\n\n";

		// With a licence key only the holder's name is added; otherwise the days left until the
		// trial end date are counted.
		if ( Main.licentieKey == true ) {
			
			Text += "Gebruikers licentie verleend aan: " + Main.licentieName;	
		}
		else {

			java.time.LocalDate Date1 = LocalDate.now();
			// The end date is formatted with Main.stf1 and then parsed by LocalDate.parse, which
			// accepts only ISO yyyy-MM-dd text, so stf1 must produce that pattern or a
			// DateTimeParseException stops the window from being built.
			java.time.LocalDate Date2 = LocalDate.parse( Main.stf1.format( Main.dte_Tab0_EndDate.getDate() ) );
			// Counts whole days from today to the end date: today the 10th and an end date of the
			// 25th of the same month give 15, which shows the days-left message; an end date of
			// today gives 0 and, like any past date, falls to the expired message.
			long diffInDays = ChronoUnit.DAYS.between( Date1, Date2 );
			if ( diffInDays > 0 ) {
				
				Text += "Uw gratis gebruikers Licentie loopt af over " + diffInDays + " dagen.";
			}
			else {
				
				Text += "Uw gratis gebruikers Licentie is verlopen.";
			}
		}

		JTextArea txa_TekstVeld = new JTextArea();
		txa_TekstVeld.setBackground( new Color( 192, 192, 192 ) );
		txa_TekstVeld.setText( Text );
		txa_TekstVeld.setFont( Main.myFont );
		txa_TekstVeld.setBounds( 10, 75, 380, 252 );
		desktopPane.add( txa_TekstVeld );

		JButton btn_Sluiten = new JButton( "Sluiten" );
		btn_Sluiten.setToolTipText( "Venster sluiten" );
		btn_Sluiten.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent arg0 ) {

				Main.frame.setEnabled( true );
				frame.dispose();
			}
		} );
		btn_Sluiten.setFont( Main.myFont );
		btn_Sluiten.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		btn_Sluiten.setBounds( 114, 350, 75, 23 );
		desktopPane.add( btn_Sluiten );

		JButton btn_Print = new JButton( "Overzicht" );
		btn_Print.setToolTipText( "Genereer een overzicht van deze Info" );
		btn_Print.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent arg0 ) {
	
				// The PDF call runs first; only when it returns is the main window re-enabled and
				// this window disposed.
				new Program_Create_PDF( 4, Text );
				
				Main.frame.setEnabled( true );
				frame.dispose();
			}
		} );
		btn_Print.setFont( Main.myFont );
		btn_Print.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		btn_Print.setBounds( 196, 350, 75, 23 );
		desktopPane.add( btn_Print );
		
		frame.setVisible( true );		
	}	
}
