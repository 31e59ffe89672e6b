/*
 * Builds and shows a small borderless window with an icon, a bold centered header, a read-only
 * wrapping text area and one close button, all placed with absolute pixel bounds on a gray desktop
 * pane. The constructor builds the window through initialize, which also makes it visible, and
 * then writes a log entry. Closing goes through the button, which re-enables the main application
 * window before disposing this one.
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

public class Frame_Empty {

	private JFrame frame;
	
	/**
	 *	Launch the application.
	 */
	public static void main(String[] args) {
		
		// Construction is queued on the Swing event thread because Swing components must be
		// created and shown there.
		EventQueue.invokeLater( new Runnable() {
			
			public void run() {
				try {
					Frame_Empty window = new Frame_Empty();
					window.frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 *	Create the application.
	 */
	public Frame_Empty() {
		initialize();
		// Logging runs after initialize, so an exception while building the window skips the log
		// entry.
		new Program_LogFile("Frame_Empty");		
	}

	/**
	 *	Initialize the contents of the frame.
	 */
	private void initialize() {
		
		frame = new JFrame();
		frame.setResizable( false );
		frame.setBounds( 100, 100, 400, 300 );
		frame.setFont( Main.myFont );
		frame.setIconImage( Toolkit.getDefaultToolkit().getImage( Main.class.getResource( "/PrivoLix/images/Icon.png" ) ) );
		frame.setAlwaysOnTop( true );
		// Called after setBounds so the 400 by 300 size is already known; it centers the window on
		// the screen, replacing the 100,100 position.
		frame.setLocationRelativeTo( null );
		frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		frame.setTitle( "Empty" );
		// Without decorations there is no title bar or system close control, so the button below
		// is the user's way to close the window.
		frame.setUndecorated( true );
		frame.getContentPane().setLayout( null );
		
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground( new Color( 192, 192, 192 ) );
		desktopPane.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		desktopPane.setBounds( 0, 0, 400, 300 );
		frame.getContentPane().add( desktopPane );

		JLabel lbl_Icon = new JLabel( "" );
		lbl_Icon.setIcon( new ImageIcon( Frame_Empty.class.getResource( "/PrivoLix/images/Icon.png" ) ) );
		lbl_Icon.setBounds( 10, 11, 50, 50 );
		desktopPane.add( lbl_Icon );
		
		JLabel lbl_Koptekst = new JLabel( "Kop text" );
		lbl_Koptekst.setHorizontalAlignment( SwingConstants.CENTER );
		lbl_Koptekst.setFont( new Font( "SansSerif", Font.BOLD, 15 ) );
		lbl_Koptekst.setBounds( 10, 30, 380, 20 );
		desktopPane.add( lbl_Koptekst );
		
		JTextArea txtrTekstVeld = new JTextArea();
		txtrTekstVeld.setBackground( new Color( 192, 192, 192 ) );
		txtrTekstVeld.setWrapStyleWord( true );
		txtrTekstVeld.setLineWrap( true );
		txtrTekstVeld.setEditable( false );
		txtrTekstVeld.setText( "Tekst veld" );
		txtrTekstVeld.setFont( Main.myFont );
		txtrTekstVeld.setBounds( 10, 72, 380, 154 );
		desktopPane.add( txtrTekstVeld );
		
		JButton btn_Sluiten = new JButton( "Sluiten" );
		btn_Sluiten.setToolTipText( "Venster sluiten." );
		btn_Sluiten.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent arg0 ) {

				// The main window is re-enabled before disposal so it accepts input again once
				// this window is gone.
				Main.frame.setEnabled( true );
				frame.dispose();				
			}
		});
		btn_Sluiten.setFont( Main.myFont );
		btn_Sluiten.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		btn_Sluiten.setBounds( 159, 266, 89, 23 );
		desktopPane.add( btn_Sluiten );
		
		frame.setVisible( true );		
	}
}
