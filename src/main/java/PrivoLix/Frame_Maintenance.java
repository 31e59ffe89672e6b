/*
 * Shows a read-only table with one row per locomotive, listing its last and next maintenance and
 * an Over value. It first calls Locomotief_Maintenance with type 3, then reads maintenance.dbf
 * line by line into the table. The table and its model are stored in static fields of Main so that
 * other classes can reach them. Overzicht passes type 3 to Program_Create_PDF and closes the
 * window. Sluiten only closes the window, and both buttons turn the main window back on first.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.table.DefaultTableModel;

public class Frame_Maintenance {

	private JFrame					frame;
	/**
	 * line and Result are scratch values of the read loop: the current text line and its
	 * comma-separated fields.
	 */
	public String					line;		//The line that is read
	public String[]					Result;

	/**
	 *	Create the application.
	 */
	public Frame_Maintenance() {
		initialize();
		new Program_LogFile("Frame_Maintenance");
	}

	/**
	 *	Initialize the contents of the frame.
	 */
	private void initialize() {
		frame = new JFrame();
		frame.setResizable(false);
		frame.setBounds( 100, 100, 600, 342 );
		frame.setFont( Main.myFont );
		frame.setIconImage( Toolkit.getDefaultToolkit().getImage( Main.class.getResource( "/PrivoLix/images/Icon.png" ) ) );
		frame.setAlwaysOnTop( true );
		frame.setLocationRelativeTo( null );
		frame.setDefaultCloseOperation( JFrame.DISPOSE_ON_CLOSE );
		frame.setTitle( "Empty" );
		frame.setUndecorated( true );
		frame.getContentPane().setLayout( null );
		// Unlike the other windows, this frame is made visible before any of its components are
		// added.
		frame.setVisible(true);
		
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground( new Color( 192, 192, 192 ) );
		desktopPane.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		desktopPane.setBounds( 0, 0, 600, 342 );
		frame.getContentPane().add( desktopPane );
				
		JLabel lbl_Icon = new JLabel( "" );
		lbl_Icon.setIcon( new ImageIcon( Frame_Maintenance.class.getResource( "/PrivoLix/images/MAINTENANCE_MESSAGE.png" ) ) );
		lbl_Icon.setBounds( 10, 11, 50, 50 );
		desktopPane.add( lbl_Icon );
				
	    JLabel lbl_Koptekst = new JLabel( "Locomotieven Onderhouds overzicht" );
		lbl_Koptekst.setHorizontalAlignment( SwingConstants.CENTER );
		lbl_Koptekst.setFont( new Font( "SansSerif", Font.BOLD, 15 ) );
		lbl_Koptekst.setBounds( 10, 30, 580, 20 );
		desktopPane.add( lbl_Koptekst );
				
		JButton btn_Sluiten = new JButton( "Sluiten" );
		btn_Sluiten.setToolTipText( "Venster sluiten." );
		btn_Sluiten.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {

				Main.frame.setEnabled( true );
				frame.dispose();
			}
		});
		btn_Sluiten.setFont( Main.myFont );
		btn_Sluiten.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		btn_Sluiten.setBounds( 197, 299, 89, 23 );
		desktopPane.add( btn_Sluiten );
		
		JButton btn_Afdrukken = new JButton( "Overzicht" );
		btn_Afdrukken.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent arg0 ) {
			 
				// Program_Create_PDF is called with type 3 and an empty text, and then the window
				// closes the same way as with Sluiten.
				new Program_Create_PDF( 3,"" );

				Main.frame.setEnabled( true );
				frame.dispose();
			}
		});
		btn_Afdrukken.setToolTipText( "Genereer een overzicht van het onderhoud" );
		btn_Afdrukken.setFont( Main.myFont );
		btn_Afdrukken.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		btn_Afdrukken.setBounds( 291, 299, 89, 23 );
		desktopPane.add( btn_Afdrukken );
		
		JScrollPane scrollPane1 = new JScrollPane();
		scrollPane1.setBorder( new BevelBorder( BevelBorder.LOWERED, null, null, null, null ) );
		scrollPane1.setBounds( 11, 77, 579, 201 );
		desktopPane.add( scrollPane1 );
		
		Main.tbl_Maintenance = new JTable();
		Main.tbl_Maintenance.setFont( Main.myFont );
		Main.tbl_Maintenance.setRowHeight( 20 );
		Main.tbl_Maintenance.setModel( new DefaultTableModel( new Object[][] {},
			new String[] { "Locomotief", "Laatste onderhoud", "Volgende onderhoud", "Over" } ) {
				// Returning false for every cell makes the whole table read-only; rows are only
				// added by the code below.
				public boolean isCellEditable( int row, int column ) {
					return false;
				}
			}
		);
		// The model is stored after setModel, so Main.tbl_Maintenance_Model refers to this new
		// model and not to an earlier one.
		Main.tbl_Maintenance_Model = Main.tbl_Maintenance.getModel();
		scrollPane1.setViewportView( Main.tbl_Maintenance );
		
		try {			
			// Onderhoud van alle locomotieven opnieuw bepalen, zonder waarschuwing per locomotief
			Main.Program_Startup = true;
			new Locomotief_Maintenance( 3, "Maintenance" );
			Main.Program_Startup = false;
			
			// The path is Main.DataBase_Path followed by locomotieven, maintenance and
			// maintenance.dbf, joined with Main.Separator; when the file is missing the table
			// stays empty.
			File file = new File( Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + "maintenance" + Main.Separator + "maintenance.dbf" );
			if ( file.exists() ) {
				// try-with-resources closes the reader even when a line fails to parse.
				try ( BufferedReader buffer = new BufferedReader( new FileReader( file ) ) ) {
					while( ( line = buffer.readLine() ) != null ) {
						// Each line needs at least four comma-separated fields, and a shorter line
						// throws, which ends loading with the rows read so far kept. The text null
						// is removed from the second and third fields, so the line Loc A,x,null,5
						// becomes the row Loc A, x, empty, 5.
						Result = line.split( "," );
						( (DefaultTableModel) Main.tbl_Maintenance_Model ).addRow( new Object[] { Result[0], Result[1].replace( "null", "" ), Result[2].replace( "null", "" ), Result[3] } );
					}
				}
			}
		}		
		catch( Exception e ) {
			
			e.printStackTrace();
			System.out.println( "Error - Frame_Maintenance: " + e );
			new Program_LogFile( "Error - Frame_Maintenance: " + e );
		}		
	}
}
