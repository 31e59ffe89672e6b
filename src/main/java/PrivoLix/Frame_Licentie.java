/*
 * Shows a borderless licence window whose text, icon and request button depend on
 * Main.licentieKey. With a key, the holder's name is shown and the request button is disabled.
 * Without one, the freeware and 31-day trial text is shown and the button is enabled. The request
 * button opens a licence web page in the default browser, and both buttons re-enable the main
 * window and dispose this one. The constructor only runs initialize and writes no log entry.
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

public class Frame_Licentie {

    private JFrame 		frame;
    /**
     * Created at field initialization, before the constructor runs initialize, so its enabled
     * state can be set in the licence branch before the button is configured and placed further
     * down.
     */
    public JButton 		btn_Sleutel = new JButton( "Aanvragen" );
    /**
     * Built once in initialize from the licence state and only shown in the text area.
     */
    private String 		Text;

    /**
     * Launch the application.
     */
    public static void main( String[] args ) {

        EventQueue.invokeLater( new Runnable() {
            public void run() {

                try {
                    Frame_Licentie window = new Frame_Licentie();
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
    public Frame_Licentie() {
    	
        initialize();
    }

    /**
     * Initialize the contents of the frame.
     */
    private void initialize() {
    	
        frame = new JFrame();
        frame.setResizable( false );
        frame.setBounds( 100, 100, 400, 220 );
        frame.setFont( Main.myFont );
        frame.setIconImage( Toolkit.getDefaultToolkit().getImage( Main.class.getResource( "/PrivoLix/images/Icon.png" ) ) );
        frame.setAlwaysOnTop( true );
        frame.setLocationRelativeTo( null );
        frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
        frame.setUndecorated( true );
        frame.getContentPane().setLayout( null );

        JDesktopPane desktopPane = new JDesktopPane();
        desktopPane.setBackground( new Color( 192, 192, 192 ) );
        desktopPane.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
        desktopPane.setBounds( 0, 0, 400, 220 );
        frame.getContentPane().add( desktopPane );

        JLabel lbl_Icon = new JLabel( "" );
        // Both branches below replace this icon, so this assignment only serves as an initial
        // value.
        lbl_Icon.setIcon( new ImageIcon( Frame_Licentie.class.getResource( "/PrivoLix/images/LICENTIE_MESSAGE_2.png" ) ) );
        lbl_Icon.setBounds( 10, 11, 50, 50 );
        desktopPane.add( lbl_Icon );

        JLabel lbl_Koptekst = new JLabel( "Licentie Sleutel" );
        lbl_Koptekst.setHorizontalAlignment( SwingConstants.CENTER );
        lbl_Koptekst.setFont( new Font( "SansSerif", Font.BOLD, 15 ) );
        lbl_Koptekst.setBounds( 10, 30, 380, 20 );
        desktopPane.add( lbl_Koptekst );

        // The key flag decides three things together: the message text, the icon and whether a
        // licence can be requested, so a user with a key cannot press the request button.
        if ( Main.licentieKey == true ) {
        	
			Text = "TrainBase Pro heeft een geldige Licentie Sleutel gevonden op naam van: \n" + Main.licentieName + "\n\n";
			Text = Text + "Hebt u vragen laat het mijn dan weten, bent u tevreden vertel het uw mede hobbyisten.";
			lbl_Icon.setIcon( new ImageIcon( Frame_Licentie.class.getResource( "/PrivoLix/images/LICENTIE_MESSAGE_1.png" ) ) );
			btn_Sleutel.setEnabled( false );
        }
        else {
			Text = "TrainBase Pro is volledig freeware en vrij te gebruiken.\n\nNa een proefperiode van 31 dagen wordt u wel verzocht een gratis licentie sleutel aan te vragen.\n\n";
			lbl_Icon.setIcon( new ImageIcon( Frame_Licentie.class.getResource( "/PrivoLix/images/LICENTIE_MESSAGE_2.png" ) ) );
			btn_Sleutel.setEnabled( true );
        }
        
        JTextArea txtrTekstVeld = new JTextArea();
        txtrTekstVeld.setBackground( new Color( 192, 192, 192 ) );
        txtrTekstVeld.setWrapStyleWord( true );
        // Word wrapping lets the long message lines fit the 380-pixel-wide area, whose 98-pixel
        // height ends above the buttons at y 180.
        txtrTekstVeld.setLineWrap( true );
        txtrTekstVeld.setEditable( false );
        txtrTekstVeld.setText( Text );
        txtrTekstVeld.setFont( Main.myFont );
        txtrTekstVeld.setBounds( 10, 72, 380, 98 );
        desktopPane.add( txtrTekstVeld );

        JButton btn_Sluiten = new JButton( "Sluiten" );
        btn_Sluiten.setToolTipText( "Venster sluiten." );
        btn_Sluiten.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {

                Main.frame.setEnabled( true );
                frame.dispose();
            }
        } );
        btn_Sluiten.setFont( Main.myFont );
        btn_Sluiten.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
        btn_Sluiten.setBounds( 106, 180, 89, 23 );
        desktopPane.add( btn_Sluiten );

        btn_Sleutel.addActionListener( new ActionListener() {
            public void actionPerformed( ActionEvent e ) {

				try {
		
					// Desktop.browse opens the page in the system default browser; an IOException
					// is only printed, and the window still closes below.
					Desktop.getDesktop().browse( URI.create( "https://licence-server.example/licentie/" ) );
				}
				catch ( IOException e1 ) {
		
					e1.printStackTrace();
				}

                // As with the close button, the main window is re-enabled before this one is
                // disposed so it accepts input again.
                Main.frame.setEnabled( true );
                frame.dispose();
            }
        } );
        btn_Sleutel.setToolTipText( "Sleutel aanvragen." );
        btn_Sleutel.setFont( Main.myFont );
        btn_Sleutel.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
        btn_Sleutel.setBounds( 200, 180, 89, 23 );
        desktopPane.add( btn_Sleutel );

        // Showing the window here means the constructor alone displays it; the setVisible call in
        // main finds it already visible.
        frame.setVisible( true );
    }
}
