/*
 * Builds an undecorated, always-on-top Swing window listing locomotives that have a decoder
 * address, taken from the ".dbf" files in the database's locomotieven folder. initialize lays out
 * a read-only, sortable five-column table and two buttons, then reads each matching file line by
 * line into the shared Result array and adds a row when either address is positive. Both buttons
 * re-enable Main.frame and dispose this window, and the second first constructs a
 * Program_Create_PDF. Any exception during the scan is printed and logged, and rows added before
 * it stay in the table.
 */
package PrivoLix;

import java.awt.Color;
import java.awt.EventQueue;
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
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

@SuppressWarnings({ "rawtypes", "serial" })
public class Frame_Decoder {

	private JFrame					frame;
	public TableModel				tbl_Loc_Decoder_Model;
	public String					line;		//The line that is read
	// Line n of the file being read is stored at index n, so index 0 stays unused; with 50 slots,
	// a file longer than 49 lines throws, and the catch at the end of initialize ends the scan.
	public String[]					Result;
	private JTable 					tbl_Loc_Decoder;
	
	/**
	 *	Launch the application.
	 */
	public static void main( String[] args ) {
		
		// Construction runs later on the event dispatch thread, where Swing components are meant
		// to be created.
		EventQueue.invokeLater( new Runnable() {
			public void run() {
				try {
					Frame_Decoder window = new Frame_Decoder();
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
	public Frame_Decoder() {
		initialize();
		new Program_LogFile("Frame_Decoder");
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
		frame.setVisible(true);
		
		JDesktopPane desktopPane = new JDesktopPane();
		desktopPane.setBackground( new Color( 192, 192, 192 ) );
		desktopPane.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		desktopPane.setBounds( 0, 0, 600, 342 );
		frame.getContentPane().add( desktopPane );
				
		JLabel lbl_Icon = new JLabel( "" );
		lbl_Icon.setIcon( new ImageIcon( Frame_Decoder.class.getResource( "/PrivoLix/images/DECODER_MESSAGE.png" ) ) );
		lbl_Icon.setBounds( 10, 11, 50, 50 );
		desktopPane.add( lbl_Icon );
				
	    JLabel lbl_Koptekst = new JLabel( "Locomotieven Decoder overzicht" );
		lbl_Koptekst.setHorizontalAlignment( SwingConstants.CENTER );
		lbl_Koptekst.setFont( new Font( "SansSerif", Font.BOLD, 15 ) );
		lbl_Koptekst.setBounds( 10, 30, 580, 20 );
		desktopPane.add( lbl_Koptekst );
				
		JButton btn_Sluiten = new JButton( "Sluiten" );
		btn_Sluiten.setToolTipText( "Venster sluiten." );
		btn_Sluiten.addActionListener( new ActionListener() {
			public void actionPerformed( ActionEvent e ) {

				// Re-enables the main window before this one goes away.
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
			 
				// Runs before the dispose below on the event thread, so this window stays open
				// until the constructor returns.
				new Program_Create_PDF( 5,"" );

				Main.frame.setEnabled( true );
				frame.dispose();
			}
		});
		btn_Afdrukken.setToolTipText( "Genereer een overzicht van de decoder instellingen" );
		btn_Afdrukken.setFont( Main.myFont );
		btn_Afdrukken.setBorder( new BevelBorder( BevelBorder.RAISED, null, null, null, null ) );
		btn_Afdrukken.setBounds( 291, 299, 89, 23 );
		desktopPane.add( btn_Afdrukken );
		
		JScrollPane scrollPane1 = new JScrollPane();
		scrollPane1.setBorder( new BevelBorder( BevelBorder.LOWERED, null, null, null, null ) );
		scrollPane1.setBounds( 11, 77, 579, 201 );
		desktopPane.add( scrollPane1 );
		
		tbl_Loc_Decoder = new JTable();
		tbl_Loc_Decoder.setFont( Main.myFont );
		tbl_Loc_Decoder.setRowHeight( 20 );
		tbl_Loc_Decoder.setModel( new DefaultTableModel(
			new Object[][] {},
			new String[] {
				"Locomotief", "Adres 1", "Adres 2", "Decoder Merk", "Decoder Type"
			}
			) {
				// Every column is typed String, so the sorter compares text: address "10" sorts
				// before "9".
				Class[] columnTypes = new Class[] {
					String.class, String.class, String.class, String.class, String.class
				};
				public Class getColumnClass( int columnIndex ) {
					return columnTypes[columnIndex];
				}
				boolean[] columnEditables = new boolean[] {
					false, false, false, false, false
				};
				// All entries are false, so no cell can be edited through the table.
				public boolean isCellEditable( int row, int column ) {
					return columnEditables[column];
				}
			}
		);
		// The sorter listens to the model, so rows added later by the scan are sorted too.
		final TableRowSorter<TableModel> sorter = new TableRowSorter<>( tbl_Loc_Decoder.getModel() );
		tbl_Loc_Decoder.setRowSorter( sorter );
		tbl_Loc_Decoder.getColumnModel().getColumn( 1 ).setPreferredWidth( 10 );
		tbl_Loc_Decoder.getColumnModel().getColumn( 2 ).setPreferredWidth( 10 );
		tbl_Loc_Decoder_Model = tbl_Loc_Decoder.getModel();
		scrollPane1.setViewportView( tbl_Loc_Decoder );
		
		try {			

    		// Starts at 1 so the first line of a file lands in Result[1].
    		int Count    	= 1;
    		int Address1	= 0;
    		int Address2  	= 0;
    		    		
    		Result  = new String[50];
    		
    		//Read all Loc records and fill Table
    		
    		File dir = new File( Main.DataBase_Path + Main.Separator + "locomotieven" );
    		// If the folder does not exist, listFiles returns null, the length check throws, and
    		// the catch logs it with the table left empty.
    		File[] contentsOfDirectory = dir.listFiles();
    	
    		boolean hasFiles = contentsOfDirectory.length > 0;
    		    		    		
    		if ( hasFiles ) {

        		for ( File entry : contentsOfDirectory ) {
    
    	    		File file = new File( Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator + entry.getName() );
    	    		// Matches ".dbf" anywhere in the path, so "x.dbf.bak" is read as well.
    	    		if ( file.toString().contains( ".dbf" ) ) {
    	    				    	    			
    	    			//Read the file
    	    						    					    			
    	    			try ( BufferedReader buffer = new BufferedReader( new FileReader( file ) ) ) {
    	    				    				
    	    				while( ( line = buffer.readLine() ) != null ) {    	    					
    	    					Result[Count] = line;
    	    					Count++;
    	    				}
    	    				buffer.close();
    	    			}
    
    	    			// Reset so the next file again fills the array from index 1.
    	    			Count = 1;
    
    	    			Address1 = Integer.parseInt(  Result[10] );
    	    			Address2 = Integer.parseInt(  Result[11] );
    	    			
    	    			if ( Address1 > 0 || Address2 > 0 ) {
    	    			
    	    				( (DefaultTableModel) tbl_Loc_Decoder_Model ).addRow( new Object[] { Result[1], Result[10], Result[11], Result[19], Result[12] } );
    	    								    			
    	    			}
    	    		}
    	    	}
    		}
		}		
		catch( Exception e ) {
			
			// The try wraps the whole loop, so a failure in one file also drops every file after
			// it.
			e.printStackTrace();
			System.out.println( "Error - Frame_Decoder: " + e );
			new Program_LogFile( "Error - Frame_Decoder: " + e );
		}		
	}
}
