/*
 * Builds and wires the program's single main window, then runs its startup sequence. main
 * schedules construction on the Swing event thread. The constructor first calls initialize to
 * create the menu bar, the list of records, the header fields, the status row and six tabs, then
 * runs the clean-up, path, combo-box, config, database, maintenance and licence steps in that
 * fixed order, and finally clears Program_Startup. Every widget, table model, path and flag is a
 * public static field, so other classes read and change the window's state through Main itself
 * rather than through an instance. The listeners do little work themselves: they forward a numeric
 * code to Tab_Menu, Tab_Buttons or Tab_Locomotieven, or they check that txt_Naam holds a name and
 * then call Program_NotSaved, or call Program_Message with Locomotief_Clear.
 */
package PrivoLix;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.ButtonGroup;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.EtchedBorder;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;

/**
 * Holds no instance state; the constructor only drives initialisation of static fields, so the
 * object created in main is not kept once it is built.
 */
public class Main
{
	/**
	 * initialize joins these two into the frame title as name, then " - Versie ", then version.
	 */
	public static String ProgramName = "TrainBase Lite";
	public static String ProgramVersion = "1.0.0.0";
	
	/**
	 * Read once when the class loads, from standard JVM system properties; user.dir is the
	 * directory the JVM was started in, and Programma_Path and the three sub-paths below are
	 * derived from that value.
	 */
	public static String ProgramPath = System.getProperty("user.dir");
	public static String UserName = System.getProperty("user.name");
	public static String UserHome = System.getProperty("user.home");
	public static String OsName = System.getProperty("os.name");
	public static String OsVersion = System.getProperty("os.version");
	public static String Architecture = System.getProperty("os.arch");
	public static String JavaJRE = System.getProperty("java.version");
	public static String JavaPath = System.getProperty("java.home");
	/**
	 * The platform's path separator, used below to join the data, cmb and backup folder names onto
	 * the program path.
	 */
	public static String Separator = System.getProperty("file.separator");

	/**
	 * Captured once when the class loads; the date label and InstalDate both format this same
	 * instant, so neither advances if the program stays open past midnight.
	 */
	public static java.util.Date dateNow = new java.util.Date();
    /**
     * dtf1 gives a two-digit day, a two-digit month and a four-digit year joined by hyphens, and
     * is the format used for InstalDate and EndDate in the constructor; dtf2 spells the month out
     * in the default locale and is used for the status-row date label.
     */
    public static SimpleDateFormat dtf1 = new SimpleDateFormat("dd-MM-yyyy");
    public static SimpleDateFormat dtf2 = new SimpleDateFormat("dd MMMM yyyy");
    public static SimpleDateFormat dtf3 = new SimpleDateFormat("yyyy");
    public static SimpleDateFormat dtf4 = new SimpleDateFormat("HH:mm");
    public static SimpleDateFormat dtf5 = new SimpleDateFormat("HH:mm:ss");
	/**
	 * The year-first pattern produces strings whose plain text order matches date order, unlike
	 * the day-first dtf1.
	 */
	public static SimpleDateFormat stf1 = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Each table is created in initialize and its model is captured right after setModel; all
	 * these fields stay null until initialize has run, so nothing may read them before then.
	 */
	public static JTable tbl_Locomotieven;  
	public static TableModel tbl_Locomotieven_Model;
	public static JTable tbl_Functies;
	public static TableModel tbl_Functies_Model;	
	public static JTable tbl_CVWaarde;
	public static TableModel tbl_CVWaarde_Model;
	public static JTable tbl_Samenstelling;
	public static TableModel tbl_Samenstelling_Model;
	public static JTable tbl_Documenten;
	public static TableModel tbl_Documenten_Model;
	public static JTable tbl_Maintenance;
	public static TableModel tbl_Maintenance_Model;
	
	/**
	 * initialize adds this chooser to the status row with visibility off; nothing in this class
	 * makes it visible.
	 */
	public static JDateChooser dte_Tab0_EndDate = new JDateChooser();

	/**
	 * Evaluated once, in declaration order, from ProgramPath; assigning ProgramPath or
	 * Programma_Path later does not update the three sub-paths. Example: with working directory D
	 * on a "/" platform, DataBase_Path is D/data and Backup_Path is D/backup.
	 */
	public static String Programma_Path = ProgramPath;
	public static String DataBase_Path = Programma_Path+Separator+"data";  
	public static String ComboBox_Path = Programma_Path+Separator+"cmb";  
	public static String Backup_Path = Programma_Path+Separator+"backup"; 
	public static String Afbeeldingen_Path = null;
	
	/**
	 * Unlike the menu items created locally in initialize, these five are static fields, so code
	 * outside initialize can still enable, disable or toggle them.
	 */
	public static JMenuItem mni_DataBase_Delen = new JMenuItem("DataBase Delen");
	/**
	 * initialize sets this check item unchecked and mni_Check_Onderhoud checked, so those are
	 * their states before any config step runs.
	 */
	public static JCheckBoxMenuItem mni_Lower_Case = new JCheckBoxMenuItem("Kleine letters toestaan");
	public static JCheckBoxMenuItem mni_Check_Onderhoud = new JCheckBoxMenuItem("Check onderhoud");
	public static JMenuItem mni_Backup_DataBase = new JMenuItem("Backup/Restore");
	public static JMenuItem mni_DataBase_Locatie = new JMenuItem("DataBase Locatie");
	
	public static JFrame frame;
	/**
	 * Tab indexes follow the order of the addTab calls in initialize, from 0 for the first tab to
	 * 5 for the last; the change listener on this pane relies on that order.
	 */
	public static JTabbedPane tab_Main = new JTabbedPane(JTabbedPane.TOP);
	/**
	 * Each group is filled with exactly two radio buttons in initialize, so selecting one
	 * deselects the other.
	 */
	public static ButtonGroup Groep_Digitaal = new ButtonGroup();
	public static ButtonGroup Groep_Wagen = new ButtonGroup();
	public static ButtonGroup Groep_Onderhoud = new ButtonGroup();
	public static ButtonGroup Groep_Documenten = new ButtonGroup();
	/**
	 * Kept static so its state can be changed outside initialize; it starts with the same _1 icon
	 * the apply buttons of the tabs show while no edit is pending.
	 */
	public static JButton btn_Bewaar = new JButton("Bewaar");
	/**
	 * Plain SansSerif at 11 points, applied to nearly every component so the fixed pixel bounds
	 * below fit the text.
	 */
	public static Font  myFont = new Font("SansSerif", Font.PLAIN, 11);
	
	/**
	 * String painting is switched on with an empty string, so the bar shows no percentage text
	 * until something sets one; its maximum keeps the Swing default of 100.
	 */
	public static JProgressBar prg_ProgressBar = new JProgressBar();	
	public static JLabel lbl_Program_Info = new JLabel("Programma informatie.");
	public static JLabel lbl_Program_Data = new JLabel("DataBase info.");
	/**
	 * These seven labels end in "*" by default and each gets a click listener in initialize that
	 * lets the user rename it, after which the config step with code 1 runs.
	 */
	public static JLabel lbl_Actief = new JLabel("Actief op de baan*");
	public static JLabel lbl_Originele_Verpakking = new JLabel("Originele verpakking*");
	public static JLabel lbl_Serie_Nr = new JLabel("Serie Nr.*");
	public static JLabel lbl_Herkomst = new JLabel("Herkomst*");
	public static JLabel lbl_Defineer = new JLabel("Defineer*");
	public static JLabel lbl_Prijs = new JLabel("Prijs*");
	public static JLabel lbl_Datum = new JLabel("Datum*");
	
	public static boolean TrainBase_Pro = false;
	/**
	 * True from class load until the last line of the constructor; the combo-box item listeners
	 * and the Functies spinner ignore every event while it is true, and several listeners set it
	 * true briefly around Locomotief_Clear.
	 */
	public static boolean Program_Startup = true;
	/**
	 * Starts true; the constructor's install-date branch runs only if the config step before it
	 * has not changed this flag.
	 */
	public static boolean FirstTime = true;
	public static boolean licentieKey = false;
    /**
     * Starts true; the three listeners on the Functies tab set it to false when an edit is
     * pending, and nothing in this class sets it back.
     */
    public static boolean IsSaved = true; 
    public static boolean Select_cmb = true; 
    public static boolean ShareDataBase = false;
    public static String licentieName = null;
    public static String CurrentDate = null;
    public static String InstalDate = null;
    public static String EndDate = null;
    public static String BackupDate = null;
    public static String BackupTime = null;
    /**
     * Shared by all seven rename listeners; it holds the text last entered in their dialog, or
     * null when that dialog was cancelled.
     */
    public static String InputDialog = null;
    public static int  QR_Size = 200;
    public static int  RecordCount = 0;
    public static int  Answer;
    public static float  Locomotieven_Price;
	
	/**
	 * One static set of edit fields serves the whole record area; initialize places the header
	 * ones on the frame and the rest on the Locomotief tab.
	 */
	public static JLabel lbl_Locomotief_Afb = new JLabel("Geen Afbeelding");
	public static JTextField txt_Naam = new JTextField();
	public static JTextField txt_Omschrijving = new JTextField();
	public static JTextField txt_Fabrikant = new JTextField();
	public static JTextField txt_Fabrikant_Nr = new JTextField();
	public static JTextField txt_Herkomst = new JTextField();
	public static JTextField txt_Serie_Nr = new JTextField();
	public static JTextField txt_Defineer = new JTextField();
	public static JTextField txt_Lengte = new JTextField();
	public static JTextField txt_Prijs = new JTextField();
	public static JTextField txt_Adres_1 = new JTextField();
	public static JTextField txt_Adres_2 = new JTextField();
	public static JTextField txt_Dec_Nr = new JTextField();
	public static JTextArea txa_Info = new JTextArea();
	public static JDateChooser dtc_Datum = new JDateChooser();
	public static JCheckBox chk_Actief = new JCheckBox("");
	public static JComboBox<String> cmb_Type = new JComboBox<String>();
	public static JComboBox<String> cmb_Schaal = new JComboBox<String>();
	public static JComboBox<String> cmb_Tijdperk = new JComboBox<String>();
	public static JComboBox<String> cmb_Zichtkant = new JComboBox<String>();
	public static JComboBox<String> cmb_Dec_Type = new JComboBox<String>();
	public static JComboBox<String> cmb_Dec_Merk = new JComboBox<String>();
	public static JCheckBox chk_Verpakking = new JCheckBox("");
	public static JCheckBox chk_Sound = new JCheckBox("Sound Decoder");
	public static JRadioButton rad_Digitaal = new JRadioButton("Digitaal");
	public static JRadioButton rad_Analoog = new JRadioButton("Analoog");
	public static String Afb_Locomotief;
	
	/**
	 * Edit controls for the Functies tab; their listeners test the selected row of tbl_Functies
	 * rather than txt_Naam.
	 */
	public static JComboBox<String> cmb_Functie_Omschrijving = new JComboBox<String>();
	public static JSpinner spn_Functie_Toets = new JSpinner();
	public static JCheckBox chk_Functie_Moment = new JCheckBox("Is een moment functie");
	public static JButton btn_Functie_Pastoe = new JButton("Pas toe");
	public static JButton btn_Functie_Verwijderen = new JButton("Verwijder");
	
	/**
	 * Edit controls for the CV-Waarden tab; unlike the Functies controls, their guards test
	 * txt_Naam rather than a selected table row.
	 */
	public static JComboBox<String> cmb_CVWaarde_Omschrijving = new JComboBox<String>();
	public static JSpinner spn_CVWaarde_Toets = new JSpinner();
	public static JTextField txt_CVWaarde = new JTextField();
	public static JButton btn_CVWaarde_Pastoe = new JButton("Pas toe");
	public static JButton btn_CVWaarde_Verwijderen = new JButton("Verwijder");
	
	/**
	 * Edit controls for the Samenstelling tab; the two radio buttons are grouped in initialize
	 * with rad_Wagon selected by default.
	 */
	public static JComboBox<String> cmb_Samenstelling_Type = new JComboBox<String>();
	public static JRadioButton rad_Locomotief = new JRadioButton("Locomotief");
	public static JRadioButton rad_Wagon = new JRadioButton("Wagon");
	public static JLabel lbl_Samenstelling_Totaal_Lengte = new JLabel("Totale lengte van dit Treinstel is: "+"0.0"+" cm.");
	public static JLabel lbl_Samenstelling_Afb = new JLabel("Geen Afbeelding");
	public static String Afb_Samenstelling;
	public static JTextField txt_Samenstelling_Naam = new JTextField();
	public static JTextField txt_Samenstelling_Lengte = new JTextField();
	public static JButton btn_Samenstelling_Pastoe = new JButton("Pas toe");
	public static JButton btn_Samenstelling_Verwijderen = new JButton("Verwijder");
	
	/**
	 * Edit controls for the Onderhoud tab; txt_Onderhoud_Over is made read-only in initialize and
	 * starts with a fixed text.
	 */
	public static JDateChooser dtc_Onderhoud_Laatste = new JDateChooser();
	public static JDateChooser dtc_Onderhoud_Volgende = new JDateChooser();
	public static JTextField txt_Onderhoud_Over = new JTextField();
	public static JTextArea txa_Onderhoud_Info = new JTextArea();
	public static JRadioButton rad_Onderhoud_Klein = new JRadioButton("Klein onderhoud");
	public static JRadioButton rad_Onderhoud_Groot = new JRadioButton("Groot onderhoud");
	public static JCheckBox chk_Onderhoud_Wielen = new JCheckBox("Onderhoud wielen");
	public static JCheckBox chk_Onderhoud_Motor = new JCheckBox("Onderhoud motor");
	public static JCheckBox chk_Onderhoud_Buitenkant = new JCheckBox("Onderhoud buitenkant");
	public static JCheckBox chk_Onderhoud_Smeren = new JCheckBox("Onderhoud Oliën&Smeren");
	
	/**
	 * Edit controls for the Documenten tab; the radio pair decides whether btn_Document_Vind is
	 * enabled, and the update, delete and open buttons start disabled.
	 */
	public static JRadioButton rad_Document_Lokale = new JRadioButton("Lokale Drive");
	public static JRadioButton rad_Document_Internet = new JRadioButton("Internet adres");
	public static JLabel lbl_Document_Geen_Documenten = new JLabel("Geen document geselecteerd");
	public static JLabel lbl_Document_Open = new JLabel("Open document");
	public static JTextField txt_Document_Naam = new JTextField();
	public static JTextField txt_Document_Vind = new JTextField();
	public static JButton btn_Document_Update = new JButton("Pas toe");
	public static JButton btn_Document_Wissen = new JButton("Wissen");
	public static JButton btn_Document_Vind = new JButton("Vind");
	public static JButton btn_Document_Open = new JButton("");
		
	/**
	 * Program entry point; it only schedules construction and returns at once.
	 */
	public static void main(String[] args)
	{
		 // Construction runs on the event dispatch thread, as Swing requires for creating and
		 // changing components.
		 EventQueue.invokeLater(new Runnable()
		 {    
			 public void run()
			 {
				 try
				 {
					 // The new instance is discarded because all state lives in static fields; by
					 // the time setVisible runs, the constructor has completed every startup step.
					 new Main();
						 // Open frame(scherm)
					 frame.setVisible(true);
				 }
				 catch (Exception e)
				 {
					 // Any exception from construction is only printed; initialize has already
					 // made the frame visible by then, so the window can remain on screen in
					 // whatever state construction reached.
					 e.printStackTrace();
				 }
			 }
		 });
	}
	
		// Programma start (Main)-----------------------------------------------------------------------------------------------------------------------------------------------------------
	public Main()
	{			
			// Build the user interface
		initialize();
		
			 // Clean up files
		new Program_CleanUp_Files();
		
			// Create the program paths
		new Program_Create_Path();
		
		// Runs after the path step and before the config step, the same fixed position it holds in
		// every start.
		new Program_Create_ComboBoxen();
		
			// Read config.ini file
		File file = new File("Config.ini");
		// Config.ini is a relative name, so it is resolved against the JVM working directory, the
		// same directory ProgramPath holds; when the file exists only the code-2 call is made.
		if(file.exists())
		{
			new Program_ConfigFile(2);												// Read "Config.ini"
		}else
		{
			// Without the file, code 1 runs first and code 2 second, the same pair the first-time
			// branch below uses; the order of these two calls must stay as it is.
			new Program_ConfigFile(1);
			new Program_ConfigFile(2);
		}
		
			// Define install date
		if (FirstTime){
			// The log call records which branch was taken before anything else in it runs.
			new Program_LogFile("FirstTime = true");
			// Formats dateNow with the day-month-year pattern, so InstalDate matches the instant
			// captured when the class loaded.
			InstalDate = dtf1.format(dateNow).toString();	
			// Calendar.getInstance starts at the current moment, not at dateNow; adding 31 to DATE
			// rolls over month and year ends, so day 5 of a 28-day month plus 31 gives day 8 of
			// the next month.
			Calendar c = Calendar.getInstance();
			c.add(Calendar.DATE, 31);																//Extend EndDate to 31 days after InstalDate.
			EndDate = dtf1.format(c.getTime());
			// A new installation starts with no backup stamp.
			BackupDate = null; BackupTime = null;
			// Cleared before the two config calls so that the flag is already false when they run.
			FirstTime = false;
			new Program_ConfigFile(1);
			new Program_ConfigFile(2);
		}else{
			// The same branch result is also printed to the console on the next line.
			new Program_LogFile("FirstTime = false");
			System.out.println("FirstTime = false");
		}
		
			// Read DataBase
		new Program_DataBase_Read();
		
			// Maintenance check(s)
		new Locomotief_Maintenance(3, "Maintenance");
		
			// Licence check
		new Program_Licentie();
		
		// From here on the combo-box item listeners and the Functies spinner react to changes;
		// selection changes made during every step above were ignored by them.
		Program_Startup = false;
	}
// Einde Programma Start (Main)	-------------------------------------------------------------------------------------------------------------------------------------------------------
		
// Frames
	private void initialize()
	{			
			// Voeg dropdown menu toe '------------------------------------------------------------------------------------------------------------------------------------------------------
		frame = new JFrame();
		// The frame has a fixed size and the content pane uses absolute positioning, so every
		// setBounds value in this method is in pixels and must be kept consistent by hand.
		frame.setResizable(false);
		// The icon and the other images below are loaded from the class path under
		// /PrivoLix/images; a missing resource makes getResource return null.
		frame.setIconImage(Toolkit.getDefaultToolkit().getImage(Main.class.getResource("/PrivoLix/images/Icon.png")));
		// Only the 1000 by 700 size takes effect here, because setLocationRelativeTo(null) on the
		// next lines centers the frame on the screen and replaces the 100, 100 origin.
		frame.setBounds(100, 100, 1000, 700);
		frame.setFont(myFont);
		frame.setLocationRelativeTo(null);
		// Closing the window ends the JVM directly, without passing through the menu handler that
		// the Afsluiten item reaches via Tab_Menu with code 6.
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setTitle(ProgramName  +" - Versie "+ ProgramVersion);
		frame.getContentPane().setLayout(null);
		// The frame is shown here, before the menus and tabs are added, and main calls
		// setVisible(true) again after construction.
		frame.setVisible(true);
		
		// Each menu item forwards a fixed code to Tab_Menu: 0 to 6 for the Programma menu, 7 to 13
		// for Opties and 14 to 17 for Help; the code is the only link to the behaviour, so moving
		// an item must keep its number.
		JMenuBar menuBar = new JMenuBar();
        frame.setJMenuBar(menuBar);         
	        	// Menu Programma
	    JMenu Menu_Programma = new JMenu("Programma");
	    Menu_Programma.setFont(myFont);
		menuBar.add(Menu_Programma);
		JMenuItem mni_Programma_Info = new JMenuItem("Programma Info");
		mni_Programma_Info.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(0);
			}
		});
		mni_Programma_Info.setToolTipText("Programma Info overzicht");  
		// Each item gets the same gray background of 192, 192, 192 and the shared font, repeated
		// for every item in the three menus.
		mni_Programma_Info.setBackground(new Color(192, 192, 192));
		mni_Programma_Info.setFont(myFont);
		Menu_Programma.add(mni_Programma_Info);
			
		// This item is a static field, so only its listener and looks are set here; the object
		// itself was created with the class.
		mni_Backup_DataBase.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(1);
			}
		});
		mni_Backup_DataBase.setToolTipText("Maak of Restore een DataBase Backup");  
		mni_Backup_DataBase.setBackground(new Color(192, 192, 192));
		mni_Backup_DataBase.setFont(myFont);
		Menu_Programma.add(mni_Backup_DataBase);
						
		mni_DataBase_Locatie.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(2);
			}
		});
		mni_DataBase_Locatie.setBackground(new Color(192, 192, 192));
		mni_DataBase_Locatie.setToolTipText("Wijzig de DataBase locatie");
		mni_DataBase_Locatie.setFont(myFont);
		Menu_Programma.add(mni_DataBase_Locatie);
		 	 	
		mni_DataBase_Delen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(3);
			}
		});
		mni_DataBase_Delen.setBackground(new Color(192, 192, 192));
		mni_DataBase_Delen.setToolTipText("Deel de DataBase met TrainBase Pro");
		mni_DataBase_Delen.setFont(myFont);
		Menu_Programma.add(mni_DataBase_Delen);
		
	
		JMenuItem mni_Program_Locatie = new JMenuItem("Programma Locatie");
		mni_Program_Locatie.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(4);
			}
		});
		mni_Program_Locatie.setToolTipText("Open programma (bestanden) locatie");
		mni_Program_Locatie.setBackground(new Color(192, 192, 192));
		mni_Program_Locatie.setFont(myFont);
		Menu_Programma.add(mni_Program_Locatie);
			
		JMenuItem mni_Lijsten = new JMenuItem("Lijsten bewerken");
		mni_Lijsten.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(5);
			}
		});
		mni_Lijsten.setToolTipText("Bewerk de meervoudige keuzen lijsten");
		mni_Lijsten.setBackground(new Color(192, 192, 192));
		mni_Lijsten.setFont(myFont);
		Menu_Programma.add(mni_Lijsten);
		
		JMenuItem mni_Afsluiten = new JMenuItem("Afsluiten");
		mni_Afsluiten.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(6);
			}
		});
		mni_Afsluiten.setToolTipText("Sluit TrainBase Lite");
		mni_Afsluiten.setBackground(new Color(192, 192, 192));
		mni_Afsluiten.setFont(myFont);
		Menu_Programma.add(mni_Afsluiten);
	       
	      	// Menu Opties
	    JMenu Menu_Tools = new JMenu("Opties");
	    Menu_Tools.setFont(myFont);
		menuBar.add(Menu_Tools);
				    
		// A check-box menu item toggles its own selection before the action event is sent, so
		// Tab_Menu with code 7 already sees the new checked state.
		mni_Lower_Case.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(7);
			}
		});
		mni_Lower_Case.setToolTipText("Kleine letters toestaan voor de index naam");  
		// Starts unchecked; mni_Check_Onderhoud further down starts checked.
		mni_Lower_Case.setSelected(false);
		mni_Lower_Case.setBackground(new Color(192, 192, 192));
		mni_Lower_Case.setFont(myFont);
		Menu_Tools.add(mni_Lower_Case);
		
		JMenuItem mni_Cost_Price = new JMenuItem("Uitgaven overzicht");
		mni_Cost_Price.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(8);
			}
		});
		mni_Cost_Price.setToolTipText("Genereer een kosten overzicht");
		mni_Cost_Price.setBackground(new Color(192, 192, 192));
		mni_Cost_Price.setFont(myFont);
		Menu_Tools.add(mni_Cost_Price);
		
		JMenuItem mni_Decoder = new JMenuItem("Decoder overzicht");
		mni_Decoder.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(9);
			}
		});
		mni_Decoder.setToolTipText("Genereer een decoder overzicht");
		mni_Decoder.setBackground(new Color(192, 192, 192));
		mni_Decoder.setFont(myFont);
		Menu_Tools.add(mni_Decoder);
					
		// Like the lower-case item, this check item has flipped its state before Tab_Menu with
		// code 10 runs.
		mni_Check_Onderhoud.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(10);
			}
		});
		mni_Check_Onderhoud.setToolTipText("Schakel onderhouds waarschuwingen Aan/Uit");  
		mni_Check_Onderhoud.setSelected(true);
		mni_Check_Onderhoud.setBackground(new Color(192, 192, 192));
		mni_Check_Onderhoud.setFont(myFont);
		Menu_Tools.add(mni_Check_Onderhoud);
							
		JMenuItem mni_Onderhoud = new JMenuItem("Onderhouds overzicht");
		mni_Onderhoud.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(11);
			}
		});
		mni_Onderhoud.setToolTipText("Genereer een onderhouds overzicht");  
		mni_Onderhoud.setBackground(new Color(192, 192, 192));
		mni_Onderhoud.setFont(myFont);
		Menu_Tools.add(mni_Onderhoud);
		
		JMenuItem mni_Export = new JMenuItem("Exporteer Data (CSV)");
		mni_Export.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(12);
			}
		});
		mni_Export.setToolTipText("Exporteer de DataBase naar een CSV bestand");
		mni_Export.setBackground(new Color(192, 192, 192));
		mni_Export.setFont(myFont);
		Menu_Tools.add(mni_Export);
		
		JMenuItem mni_QRCode = new JMenuItem("QR-Code Generator");
		mni_QRCode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(13);
			}
		});
		mni_QRCode.setToolTipText("Genereer een QR-Code");
		mni_QRCode.setBackground(new Color(192, 192, 192));
		mni_QRCode.setFont(myFont);
		Menu_Tools.add(mni_QRCode);
		
	        // Menu Help
		JMenu Menu_Help = new JMenu("Help");
		Menu_Help.setFont(myFont);
		menuBar.add(Menu_Help);
						
		// The Help menu uses codes 14 to 17, continuing after the last code of the Opties menu.
		JMenuItem mni_Handleiding = new JMenuItem("Online Handleiding");
		mni_Handleiding.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(14);
			}
		});
		mni_Handleiding.setBackground(new Color(192, 192, 192));
		mni_Handleiding.setToolTipText("Bekijk de online versie van de handleiding");
		mni_Handleiding.setFont(myFont);
		Menu_Help.add(mni_Handleiding);
		
		JMenuItem mni_Website = new JMenuItem("Railwerk Website");
		mni_Website.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(15);
			}
		});
		mni_Website.setBackground(new Color(192, 192, 192));
		mni_Website.setToolTipText("Railwerk website (www.railwerk.example)");
		mni_Website.setFont(myFont);
		Menu_Help.add(mni_Website);
		
		JMenuItem mni_Licentie = new JMenuItem("Licentie Sleutel");
		mni_Licentie.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(16);
			}
		});
		mni_Licentie.setBackground(new Color(192, 192, 192));
		mni_Licentie.setToolTipText("Vraag een gratis Licentie Sleutel aan");
		mni_Licentie.setFont(myFont);
		Menu_Help.add(mni_Licentie);
			
		JMenuItem mni_Over_TrainBase = new JMenuItem("Over TrainBase Lite");
		mni_Over_TrainBase.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Menu(17);
			}
		});
		mni_Over_TrainBase.setBackground(new Color(192, 192, 192));
		mni_Over_TrainBase.setToolTipText("Over TrainBase Lite (c) en Railwerk");
		mni_Over_TrainBase.setFont(myFont);
		Menu_Help.add(mni_Over_TrainBase); 
      
		// Placed on the status row at x 702 but hidden; it is the only component added here with
		// visibility off.
		dte_Tab0_EndDate.setFont(myFont);
		dte_Tab0_EndDate.setVisible(false);
		dte_Tab0_EndDate.setBounds(702, 614, 100, 20);
		frame.getContentPane().add(dte_Tab0_EndDate);
		
		// The status row sits at y 614, just under the separator at y 605: program info on the
		// left, the date in the middle and database info on the right.
		lbl_Program_Info.setBounds(10, 614, 419, 14);
		lbl_Program_Info.setFont(myFont);
	    frame.getContentPane().add(lbl_Program_Info);
		
		JLabel lbl_Program_Date = new JLabel("Programma datum");
		lbl_Program_Date.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Program_Date.setBounds(490, 614, 160, 14);
		lbl_Program_Date.setFont(myFont);
		// Uses dateNow with the spelled-out month pattern, so the month name follows the default
		// locale and the label stays fixed for the whole session.
		lbl_Program_Date.setText("Datum " + dtf2.format(dateNow));
		frame.getContentPane().add(lbl_Program_Date);
		
		lbl_Program_Data.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Program_Data.setBounds(770, 614, 200, 14);
		lbl_Program_Data.setFont(myFont);
		frame.getContentPane().add(lbl_Program_Data);		
		
		// The main buttons send codes 1 to 6 to Tab_Buttons; the tabs continue with 7 to 9 for
		// Functies, 10 to 12 for CV-Waarden, 13 to 15 for Samenstelling, 16 and 17 for Onderhoud
		// and 18 to 22 for Documenten.
		JButton btn_Nieuw = new JButton("Nieuw");
		btn_Nieuw.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(1);
			}
		});
		btn_Nieuw.setToolTipText("Voeg een nieuwe Locomotief toe");
		btn_Nieuw.setFont(myFont);
		btn_Nieuw.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		// The button row at y 575 sits below the tab pane, which ends at y 564 (85 plus 479).
		btn_Nieuw.setBounds(10, 575, 80, 23);
		frame.getContentPane().add(btn_Nieuw);
			
		JButton btn_Verwijder = new JButton("Verwijder");
		btn_Verwijder.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(2);
			}
		});
		btn_Verwijder.setToolTipText("Verwijder een geselecteerde Locomotief");
		btn_Verwijder.setFont(myFont);
		btn_Verwijder.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Verwijder.setBounds(97, 575, 80, 23);
		frame.getContentPane().add(btn_Verwijder);
		
		JButton btn_Kopieer = new JButton("Kopieer");
		btn_Kopieer.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(3);
			}
		});
		btn_Kopieer.setToolTipText("Kopieer een geselecteerde Locomotief");
		btn_Kopieer.setFont(myFont);
		btn_Kopieer.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Kopieer.setBounds(180, 575, 80, 23);
		frame.getContentPane().add(btn_Kopieer);
		
		btn_Bewaar.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(4);
			}
		});
		btn_Bewaar.setToolTipText("Bewaar gemaakte wijzigingen");
		btn_Bewaar.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
		btn_Bewaar.setFont(myFont);
		btn_Bewaar.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		// Placed at x 483, right of the tab pane's left edge, apart from the three record buttons
		// at x 10 to 260.
		btn_Bewaar.setBounds(483, 575, 80, 23);
		frame.getContentPane().add(btn_Bewaar);
		
		JButton btn_Overzicht = new JButton("Overzicht");
		btn_Overzicht.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(5);
			}
		});
		btn_Overzicht.setToolTipText("Genereer een overzicht van de geselecteerde Locomotief");
		btn_Overzicht.setFont(myFont);
		btn_Overzicht.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Overzicht.setBounds(568, 575, 80, 23);
		frame.getContentPane().add(btn_Overzicht);
		
		JButton btn_QRCode = new JButton("");
		btn_QRCode.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(6);
			}
		});
		btn_QRCode.setToolTipText("Genereer een QR-Code");
		btn_QRCode.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/QR-Code.png")));
		btn_QRCode.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		// The 20-pixel QR button sits at x 543, just right of txt_Naam, which ends at x 541 (366
		// plus 175).
		btn_QRCode.setBounds(543, 13, 20, 20);
		frame.getContentPane().add(btn_QRCode);
		
		JSeparator spr_Separator_2 = new JSeparator();
		spr_Separator_2.setBounds(10, 605, 960, 3);
		frame.getContentPane().add(spr_Separator_2);
		
		// The record list spans x 10 to 260 and y 10 to 530, leaving a 10-pixel gap before the tab
		// pane at x 270 and room for the progress bar at y 544.
		JScrollPane scr_Locomotieven = new JScrollPane();
		scr_Locomotieven.setBounds(10, 10, 250, 520);
		scr_Locomotieven.setFont(myFont);
		scr_Locomotieven.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		scr_Locomotieven.setFont(myFont);
		frame.getContentPane().add(scr_Locomotieven);
		
		tbl_Locomotieven = new JTable();
		// Every click on the table, including a second click on the row already selected, runs
		// Tab_Locomotieven with code 1.
		tbl_Locomotieven.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				new Tab_Locomotieven(1);
			}	
		});
		tbl_Locomotieven.setToolTipText("Selecteer een Locomotief");
		tbl_Locomotieven.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		tbl_Locomotieven.setFont(myFont);
		tbl_Locomotieven.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The model starts with no rows and three columns; the anonymous subclass supplies column
		// classes so the Boolean third column renders as a check box, and it makes every cell
		// read-only, so that box only displays a value.
		tbl_Locomotieven.setModel(new DefaultTableModel(new Object[][] {},	
	    		new String[] {	"Naam","Type","Actie"}) {
				// The array length must equal the number of column names; a model with more
				// columns would make getColumnClass throw ArrayIndexOutOfBoundsException for the
				// extra index.
				Class[] columnTypes = new Class[] {String.class, String.class, Boolean.class};
				public Class getColumnClass(int columnIndex)
				{
					return columnTypes[columnIndex];
				}
				boolean[] columnEditables = new boolean[] { false, false, false };
				public boolean isCellEditable(int row, int column) { return columnEditables[column];}
	      	});
		tbl_Locomotieven.setFont(myFont);
		// The preferred widths add up to 250 (150 plus 60 plus 40), the same width as the scroll
		// pane around the table.
		tbl_Locomotieven.getColumnModel().getColumn(0).setPreferredWidth(150);
		tbl_Locomotieven.getColumnModel().getColumn(1).setPreferredWidth(60);
		tbl_Locomotieven.getColumnModel().getColumn(2).setPreferredWidth(40);
		// Captured after setModel, so it refers to the model set just above; replacing the table's
		// model later would leave this field on the old one.
		tbl_Locomotieven_Model = tbl_Locomotieven.getModel();
		// Rows are 20 pixels high here and in every other table on the tabs.
		tbl_Locomotieven.setRowHeight(20);
		scr_Locomotieven.setViewportView(tbl_Locomotieven);
		
		// With string painting on and an empty string, the bar draws no text over its fill until
		// another class supplies one.
		prg_ProgressBar.setStringPainted(true);
		prg_ProgressBar.setString("");
		prg_ProgressBar.setMinimum(0);
		prg_ProgressBar.setForeground(Color.GREEN);
		prg_ProgressBar.setFont(myFont);
		prg_ProgressBar.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		prg_ProgressBar.setBackground(new Color(128, 255, 128));
		prg_ProgressBar.setBounds(10, 544, 250, 20);
		frame.getContentPane().add(prg_ProgressBar);
		
		JLabel lbl_Naam = new JLabel("Naam");
		lbl_Naam.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Naam.setFont(myFont);
		lbl_Naam.setBounds(266, 11, 90, 20);
		frame.getContentPane().add(lbl_Naam);
	
		JLabel lbl_Omschrijving = new JLabel("Omschrijving");
		lbl_Omschrijving.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Omschrijving.setFont(myFont);
		lbl_Omschrijving.setBounds(266, 41, 90, 20);
		frame.getContentPane().add(lbl_Omschrijving);
	
		JLabel lbl_Type = new JLabel("Type");
		lbl_Type.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Type.setFont(myFont);
		lbl_Type.setBounds(710, 10, 100, 20);
		frame.getContentPane().add(lbl_Type);
		
		// The rename pattern used for each starred label: a click opens an input dialog prefilled
		// with the current text; Cancel returns null and leaves the label unchanged, while OK with
		// an empty field returns an empty string, which is applied and blanks the label.
		lbl_Actief.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// A null parent makes the dialog centre on the screen rather than on the frame.
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Actief.getText());
				if (InputDialog == null) return;
				lbl_Actief.setText(InputDialog);
				// Runs only when the dialog was confirmed, so a cancelled rename writes nothing.
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Actief.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Actief.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Actief.setFont(myFont);
		lbl_Actief.setBounds(747, 41, 200, 20);
		frame.getContentPane().add(lbl_Actief);
	
		txt_Naam.setFont(myFont);
		// Users cannot focus or type in this field; its text length is the test nearly every edit
		// listener in this method uses, where zero means no record is selected.
		txt_Naam.setFocusable(false);
		txt_Naam.setEditable(false);
		txt_Naam.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Naam.setBackground(Color.WHITE);
		txt_Naam.setBounds(366, 14, 175, 20);
		frame.getContentPane().add(txt_Naam);
	
		// keyPressed fires for every key, including arrows, Shift and Tab, so any keystroke in
		// this field with a record selected calls Program_NotSaved; with no name, the listener
		// shows message type 3 and calls Locomotief_Clear instead.
		txt_Omschrijving.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		txt_Omschrijving.setFont(myFont);
		txt_Omschrijving.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Omschrijving.setBackground(Color.WHITE);
		txt_Omschrijving.setBounds(366, 41, 374, 20);
		frame.getContentPane().add(txt_Omschrijving);
		
		// An action listener on a check box runs after the box has already toggled, so with no
		// record selected the toggle has happened before Locomotief_Clear is called.
		chk_Actief.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		chk_Actief.setFont(myFont);
		chk_Actief.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		chk_Actief.setBounds(955, 41, 20, 20);
		frame.getContentPane().add(chk_Actief);
		
		// A combo box sends a DESELECTED event for the old item and a SELECTED event for the new
		// one; handling only SELECTED makes each change count once, and Program_Startup suppresses
		// changes made while the program starts.
		cmb_Type.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    		if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)
	    		{
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			// The flag is raised around Locomotief_Clear so any selection changes made
		    			// while it runs are ignored by this and the other combo-box listeners;
		    			// resetting it to false is correct because the branch is only entered when
		    			// the flag was false.
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}		    			
	    		}	
	    	}
	    });
		cmb_Type.setFont(myFont);
		// A null border leaves the combo box with its look-and-feel default, unlike the etched
		// text fields.
		cmb_Type.setBorder(null);
		cmb_Type.setBackground(Color.WHITE);
		cmb_Type.setBounds(820, 10, 150, 20);
		frame.getContentPane().add(cmb_Type);
		
		// The separator at y 72 divides the header fields, which end at y 61, from the tab pane
		// starting at y 85.
		JSeparator spr_Separator_1 = new JSeparator();
		spr_Separator_1.setBounds(270, 72, 700, 3);
		frame.getContentPane().add(spr_Separator_1);
            
			// Voeg Tabs toe -------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
		tab_Main.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				if (tab_Main.getSelectedIndex()== 0) {
					lbl_Program_Info.setText("Locomotief omschrijving bekijken/updaten.");
				}
					else if (tab_Main.getSelectedIndex()== 1) {
						lbl_Program_Info.setText("Locomotief functies bekijken/toevoegen/verwijderen.");
					}
						else if (tab_Main.getSelectedIndex()== 2) {
							lbl_Program_Info.setText("Locomotief cv-waarden bekijken/toevoegen/verwijderen.");
						}
							else if (tab_Main.getSelectedIndex()== 3) {
								lbl_Program_Info.setText("Locomotief samenstelling bekijken/toevoegen/verwijderen.");
							}
								else if (tab_Main.getSelectedIndex()== 4) {
									lbl_Program_Info.setText("Locomotief onderhoud bekijken/updaten/reseten.");
								}
									else if (tab_Main.getSelectedIndex()== 5) {
										lbl_Program_Info.setText("Locomotief documenten bekijken/toevoegen/verwijderen.");
									}
			}
		});
		tab_Main.setFont(myFont);
		// The tab pane spans x 270 to 970 and y 85 to 564, which lines up with the separators at
		// the right edge x 970.
		tab_Main.setBounds(270, 85, 700, 479);
		frame.getContentPane().add(tab_Main);
		
				// Tab Locomotief
		JPanel pnl_Locomotief = new JPanel();
		pnl_Locomotief.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		pnl_Locomotief.setFont(myFont);
		tab_Main.addTab("Locomotief", null, pnl_Locomotief, null);
		pnl_Locomotief.setLayout(null);

		JLabel lbl_Fabrikant = new JLabel("Fabrikant");
		lbl_Fabrikant.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Fabrikant.setFont(myFont);
		lbl_Fabrikant.setBounds(10, 10, 90, 20);
		pnl_Locomotief.add(lbl_Fabrikant);
		
		JLabel lbl_Fabrikant_Nr = new JLabel("Fabrikant Nr.");
		lbl_Fabrikant_Nr.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Fabrikant_Nr.setFont(myFont);
		lbl_Fabrikant_Nr.setBounds(250, 10, 90, 20);
		pnl_Locomotief.add(lbl_Fabrikant_Nr);
				
		// Same rename pattern as the starred label in the header: prefilled dialog, null on cancel
		// leaves it unchanged, then the config call with code 1.
		lbl_Originele_Verpakking.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Originele_Verpakking.getText());
				if (InputDialog == null) return;
				lbl_Originele_Verpakking.setText(InputDialog);
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Originele_Verpakking.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Originele_Verpakking.setFont(myFont);
		lbl_Originele_Verpakking.setBounds(534, 11, 151, 20);
		pnl_Locomotief.add(lbl_Originele_Verpakking);
		
		// The starred labels on this tab each follow that same rename pattern and all write
		// through the same shared InputDialog field.
		lbl_Serie_Nr.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Serie_Nr.getText());
				if (InputDialog == null) return;
				lbl_Serie_Nr.setText(InputDialog);
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Serie_Nr.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Serie_Nr.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Serie_Nr.setFont(myFont);
		lbl_Serie_Nr.setBounds(434, 40, 126, 20);
		pnl_Locomotief.add(lbl_Serie_Nr);
		
		lbl_Herkomst.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Herkomst.getText());
				if (InputDialog == null) return;
				lbl_Herkomst.setText(InputDialog);
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Herkomst.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Herkomst.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Herkomst.setFont(myFont);
		lbl_Herkomst.setBounds(434, 70, 126, 20);
		pnl_Locomotief.add(lbl_Herkomst);

		JLabel lbl_Schaal = new JLabel("Schaal");
		lbl_Schaal.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Schaal.setFont(myFont);
		lbl_Schaal.setBounds(10, 40, 90, 20);
		pnl_Locomotief.add(lbl_Schaal);
		
		lbl_Defineer.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Defineer.getText());
				if (InputDialog == null) return;
				lbl_Defineer.setText(InputDialog);
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Defineer.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Defineer.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Defineer.setFont(myFont);
		lbl_Defineer.setBounds(434, 100, 126, 20);
		pnl_Locomotief.add(lbl_Defineer);		

		JLabel lbl_Tijdperk = new JLabel("Tijdperk");
		lbl_Tijdperk.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Tijdperk.setFont(myFont);
		lbl_Tijdperk.setBounds(10, 70, 90, 20);
		pnl_Locomotief.add(lbl_Tijdperk);
	
		lbl_Prijs.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Prijs.getText());
				if (InputDialog == null) return;
				lbl_Prijs.setText(InputDialog);
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Prijs.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Prijs.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Prijs.setFont(myFont);
		lbl_Prijs.setBounds(444, 130, 116, 20);
		pnl_Locomotief.add(lbl_Prijs);
		
		JLabel lbl_Zichtkant = new JLabel("Zichtkant");
		lbl_Zichtkant.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Zichtkant.setFont(myFont);
		lbl_Zichtkant.setBounds(10, 100, 90, 20);
		pnl_Locomotief.add(lbl_Zichtkant);	
	
		JLabel lbl_Lengte = new JLabel("Lengte");
		lbl_Lengte.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Lengte.setFont(myFont);
		lbl_Lengte.setBounds(250, 40, 90, 20);
		pnl_Locomotief.add(lbl_Lengte);
	
		lbl_Datum.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				InputDialog = JOptionPane.showInputDialog(null, "Geef dit veld een passende nieuwe naam.",lbl_Datum.getText());
				if (InputDialog == null) return;
				lbl_Datum.setText(InputDialog);
				new Program_ConfigFile(1);																		// Update "Config.ini"	
			}	
		});
		lbl_Datum.setToolTipText("Klik om de beschrijving aan te passen");
		lbl_Datum.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Datum.setFont(myFont);
		lbl_Datum.setBounds(458, 159, 102, 20);
		pnl_Locomotief.add(lbl_Datum);
		
		JLabel lbl_System = new JLabel("Digitaal/Analoog");
		lbl_System.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_System.setFont(myFont);
		lbl_System.setBounds(10, 130, 90, 20);
		pnl_Locomotief.add(lbl_System);
		
		JLabel lbl_Dec_Type = new JLabel("Decoder type");
		lbl_Dec_Type.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Dec_Type.setFont(myFont);
		lbl_Dec_Type.setBounds(10, 159, 90, 20);
		pnl_Locomotief.add(lbl_Dec_Type);	
		
		JLabel lbl_Dec_Merk = new JLabel("Decoder merk");
		lbl_Dec_Merk.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Dec_Merk.setFont(myFont);
		lbl_Dec_Merk.setBounds(10, 190, 90, 20);
		pnl_Locomotief.add(lbl_Dec_Merk);

		JLabel lbl_Adres_1 = new JLabel("Adres 1");
		lbl_Adres_1.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Adres_1.setFont(myFont);
		lbl_Adres_1.setBounds(273, 159, 43, 20);
		pnl_Locomotief.add(lbl_Adres_1);
		
		JLabel lbl_Adres_2 = new JLabel("Adres 2");
		lbl_Adres_2.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Adres_2.setFont(myFont);
		lbl_Adres_2.setBounds(363, 159, 43, 20);
		pnl_Locomotief.add(lbl_Adres_2);
		
		JLabel lbl_Dec_Nr = new JLabel("Decoder Nr.");
		lbl_Dec_Nr.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Dec_Nr.setFont(myFont);
		lbl_Dec_Nr.setBounds(250, 190, 90, 20);
		pnl_Locomotief.add(lbl_Dec_Nr);
		
		JLabel lbl_Afbeelding = new JLabel("Afbeelding:");
		lbl_Afbeelding.setFont(myFont);
		lbl_Afbeelding.setBounds(10, 230, 90, 20);
		pnl_Locomotief.add(lbl_Afbeelding);
		
		JLabel lbl_Info = new JLabel("Info:");
		lbl_Info.setFont(myFont);
		lbl_Info.setBounds(320, 230, 35, 20);
		pnl_Locomotief.add(lbl_Info);
		
		// With a record selected, Program_NotSaved runs before Tab_Locomotieven with code 6, so
		// the record is marked unsaved even if nothing is changed after the click.
		lbl_Locomotief_Afb.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
        			new Program_NotSaved();
					new Tab_Locomotieven(6);
				}				
			}	
		});
		lbl_Locomotief_Afb.setToolTipText("Klik om de Afbeelding aan te passen");
		lbl_Locomotief_Afb.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		// The default no-image picture comes from the class path; the Samenstelling tab uses the
		// same resource for its picture label.
		lbl_Locomotief_Afb.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));
		lbl_Locomotief_Afb.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Locomotief_Afb.setFont(myFont);
		lbl_Locomotief_Afb.setBounds(10, 250, 285, 180);
		pnl_Locomotief.add(lbl_Locomotief_Afb);
		
		txt_Fabrikant.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});	
		txt_Fabrikant.setFont(myFont);
		txt_Fabrikant.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Fabrikant.setBackground(Color.WHITE);
		txt_Fabrikant.setBounds(110, 11, 153, 20);
		pnl_Locomotief.add(txt_Fabrikant);
		
		txt_Fabrikant_Nr.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});	
		txt_Fabrikant_Nr.setFont(myFont);
		txt_Fabrikant_Nr.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Fabrikant_Nr.setBackground(Color.WHITE);
		txt_Fabrikant_Nr.setBounds(350, 11, 153, 20);
		pnl_Locomotief.add(txt_Fabrikant_Nr);
		
		txt_Serie_Nr.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});	
		txt_Serie_Nr.setFont(myFont);
		txt_Serie_Nr.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Serie_Nr.setBackground(Color.WHITE);
		txt_Serie_Nr.setBounds(570, 41, 115, 20);
		pnl_Locomotief.add(txt_Serie_Nr);
		
		txt_Herkomst.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});	
		txt_Herkomst.setFont(myFont);
		txt_Herkomst.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Herkomst.setBackground(Color.WHITE);
		txt_Herkomst.setBounds(570, 71, 115, 20);
		pnl_Locomotief.add(txt_Herkomst);
			
		// Focus gained strips the " cm." suffix for editing and focus lost adds it back, e.g.
		// "12.5 cm." becomes "12.5" while editing and "12.5 cm." again afterwards; setText here
		// does not fire the key listener, so it does not mark the record unsaved.
		txt_Lengte.addFocusListener(new FocusAdapter() {
			@Override
		   public void focusGained(FocusEvent e)
		   {
		      txt_Lengte.setText(txt_Lengte.getText().replace(" cm.",""));
		   }
		   @Override
		   public void focusLost(FocusEvent e)
		   {
		      txt_Lengte.setText(txt_Lengte.getText()+" cm.");
		   }
		});
	    
	    txt_Lengte.addKeyListener(new KeyAdapter() {
	    	 @Override
		     public void keyPressed(KeyEvent e)
	    	{
		    	if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
		    }
		    @Override
		    public void keyTyped(KeyEvent evt)
		    {
		    	// A one-character string contains "." only when the typed character is a period,
		    	// so periods return early and are kept.
		    	char c = evt.getKeyChar();
				final String characterToString=Character.toString(c);
				if(characterToString.contains(".")){
					return;
				}
		        // Every character that is not a digit is consumed before it reaches the field, so
		        // typing "1a2.5" leaves "12.5".
		        if (!Character.isDigit(evt.getKeyChar()) || (c == KeyEvent.VK_DELETE) || (c == KeyEvent.VK_BACK_SPACE)){
		            evt.consume();
		        }
		    }
		});	
		// The initial text already carries the suffix because the field does not have focus at
		// startup.
		txt_Lengte.setText("0.0 cm.");
		txt_Lengte.setFont(myFont);
		txt_Lengte.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Lengte.setBackground(Color.WHITE);
		txt_Lengte.setBounds(350, 41, 74, 20);
		pnl_Locomotief.add(txt_Lengte);
			
		txt_Defineer.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});	
		txt_Defineer.setFont(myFont);
		txt_Defineer.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Defineer.setBackground(Color.WHITE);
		txt_Defineer.setBounds(570, 101, 115, 20);
		pnl_Locomotief.add(txt_Defineer);
				
		// Same strip-and-restore pattern as the length field but with the "€. " prefix, e.g. "€.
		// 12.50" shows as "12.50" while focused and gets the prefix back when focus leaves.
		txt_Prijs.addFocusListener(new FocusAdapter() {
			@Override
		   public void focusGained(FocusEvent e)
		   {
		      txt_Prijs.setText(txt_Prijs.getText().replace("€. ",""));
		   }
		   @Override
		   public void focusLost(FocusEvent e)
		   {
		      txt_Prijs.setText("€. " + txt_Prijs.getText());
		   }
		});
		// The key filter is the same as the length field's: digits and periods pass, every other
		// typed character is consumed.
		txt_Prijs.addKeyListener(new KeyAdapter() {
	    	 @Override
		     public void keyPressed(KeyEvent e)
	    	 {
		    	if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
		    }
		    @Override
		    public void keyTyped(KeyEvent evt)
		    {
		    	char c = evt.getKeyChar();
				final String characterToString=Character.toString(c);
				if(characterToString.contains(".")){
					return;
				}
		        if (!Character.isDigit(evt.getKeyChar()) || (c == KeyEvent.VK_DELETE) || (c == KeyEvent.VK_BACK_SPACE)){
		            evt.consume();
		        }
		    }
		});	
		// Starts with the prefix already applied, matching what focusLost would produce.
		txt_Prijs.setText("€. " + "0.00");
		txt_Prijs.setFont(myFont);
		txt_Prijs.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Prijs.setBackground(Color.WHITE);
		txt_Prijs.setBounds(570, 131, 74, 20);
		pnl_Locomotief.add(txt_Prijs);
	
		txt_Adres_1.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		// Both address fields start at "0" and, unlike the length and price fields, have no
		// keyTyped filter, so any character can be typed into them.
		txt_Adres_1.setText("0");	
		txt_Adres_1.setFont(myFont);
		txt_Adres_1.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Adres_1.setBackground(Color.WHITE);
		txt_Adres_1.setBounds(320, 160, 40, 20);
		pnl_Locomotief.add(txt_Adres_1);
		
		txt_Adres_2.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		txt_Adres_2.setText("0");	
		txt_Adres_2.setFont(myFont);
		txt_Adres_2.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Adres_2.setBackground(Color.WHITE);
		txt_Adres_2.setBounds(411, 160, 40, 20);
		pnl_Locomotief.add(txt_Adres_2);
				
		txt_Dec_Nr.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});	
		txt_Dec_Nr.setFont(myFont);
		txt_Dec_Nr.setBorder(new EtchedBorder(EtchedBorder.LOWERED, null, null));
		txt_Dec_Nr.setBackground(Color.WHITE);
		txt_Dec_Nr.setBounds(350, 191, 115, 20);
		pnl_Locomotief.add(txt_Dec_Nr);	
		
		// Same combo-box pattern as cmb_Type: SELECTED events only, ignored during startup, with
		// the flag raised around Locomotief_Clear.
		cmb_Schaal.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    	if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)    {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}	
	    		}
	    	}
		});
		cmb_Schaal.setFont(myFont);
		cmb_Schaal.setBorder(null);
		cmb_Schaal.setBackground(Color.WHITE);
		cmb_Schaal.setBounds(110, 41, 185, 20);
		pnl_Locomotief.add(cmb_Schaal);
		
		cmb_Tijdperk.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    	if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)    {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}	
	    		}
	    	}
		});
		cmb_Tijdperk.setFont(myFont);
		cmb_Tijdperk.setBorder(null);
		cmb_Tijdperk.setBackground(Color.WHITE);
		cmb_Tijdperk.setBounds(110, 70, 185, 20);
		pnl_Locomotief.add(cmb_Tijdperk);
		
		cmb_Zichtkant.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    	if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)    {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}			    			
	    		}
	    	}
		});
		cmb_Zichtkant.setFont(myFont);
		cmb_Zichtkant.setBorder(null);
		cmb_Zichtkant.setBackground(Color.WHITE);
		cmb_Zichtkant.setBounds(110, 100, 185, 20);
		pnl_Locomotief.add(cmb_Zichtkant);		
		
		cmb_Dec_Type.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    	if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)    {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}			    			
	    		}
	    	}
		});
		cmb_Dec_Type.setFont(myFont);
		cmb_Dec_Type.setBorder(null);
		cmb_Dec_Type.setBackground(Color.WHITE);
		cmb_Dec_Type.setBounds(110, 160, 153, 20);
		pnl_Locomotief.add(cmb_Dec_Type);	
					
		cmb_Dec_Merk.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    	if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)    {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}			    			
	    		}
	    	}
		});
		cmb_Dec_Merk.setFont(myFont);
		cmb_Dec_Merk.setBorder(null);
		cmb_Dec_Merk.setBackground(Color.WHITE);
		cmb_Dec_Merk.setBounds(110, 190, 153, 20);
		pnl_Locomotief.add(cmb_Dec_Merk);

		// Same guard as the other check boxes: with no record selected the user sees message type
		// 3 and the fields are cleared, otherwise the record is marked unsaved.
		chk_Sound.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}					
			}
		});
		chk_Sound.setFont(myFont);
		chk_Sound.setBounds(517, 190, 168, 23);
		pnl_Locomotief.add(chk_Sound);
		
		rad_Digitaal.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}						
			}
		});
		// The Digitaal button starts selected, and the group formed below keeps at most one of the
		// two buttons selected.
		rad_Digitaal.setSelected(true);
		rad_Digitaal.setFont(myFont);
		rad_Digitaal.setBounds(106, 130, 74, 23);
		pnl_Locomotief.add(rad_Digitaal);
	
		rad_Analoog.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}								
			}
		});
		rad_Analoog.setFont(myFont);
		rad_Analoog.setBounds(182, 130, 74, 23);
		pnl_Locomotief.add(rad_Analoog);
		
				// Groeps selecties
		Groep_Digitaal.add(rad_Digitaal);
		Groep_Digitaal.add(rad_Analoog);
		
		// The info area sits beside the picture at x 315 to 685, in the same vertical band, y 251
		// to 430.
		JScrollPane scr_Info = new JScrollPane();
		scr_Info.setBounds(315, 251, 370, 179);
		pnl_Locomotief.add(scr_Info);
		
		txa_Info.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}					
			}
		});
		// Wrapping at word boundaries means the area never needs a horizontal scroll bar.
		txa_Info.setLineWrap(true);
		txa_Info.setWrapStyleWord(true);
		txa_Info.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		txa_Info.setFont(myFont);
		txa_Info.setBackground(new Color(255, 255, 204));
		scr_Info.setViewportView(txa_Info);
		
		// The listener is on the chooser's calendar button only, so a date typed into its text
		// editor does not run Tab_Locomotieven with code 0, and this path has no txt_Naam check.
		dtc_Datum.getCalendarButton().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				new Tab_Locomotieven(0);	
			}
		});
		dtc_Datum.setBounds(570, 160, 115, 20);
		dtc_Datum.setFont(myFont);
		pnl_Locomotief.add(dtc_Datum);
	
		// The packaging check box sits at x 513, just left of its starred label at x 534.
		chk_Verpakking.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}						
			}
		});
		chk_Verpakking.setFont(myFont);
		chk_Verpakking.setBounds(513, 10, 21, 23);
		pnl_Locomotief.add(chk_Verpakking);
			
		 	// Tab Functies
		JPanel pnl_Functies = new JPanel();
		pnl_Functies.setFont(myFont);
		// Second tab, index 1 in the tab-change listener.
		tab_Main.addTab("Functies", null, pnl_Functies, null);
		pnl_Functies.setLayout(null);
						
		JScrollPane scr_Functies = new JScrollPane();
		scr_Functies.setBounds(10, 10, 405, 425);
		scr_Functies.setFont(myFont);
		scr_Functies.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		scr_Functies.setFont(myFont);
		pnl_Functies.add(scr_Functies);
			
		tbl_Functies = new JTable();
		// A click on the functions table runs Tab_Locomotieven with code 2, whatever row it hits.
		tbl_Functies.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				new Tab_Locomotieven(2);
			}
		});
		tbl_Functies.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		tbl_Functies.setFont(myFont);
		tbl_Functies.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The Boolean third column renders as a check box; every cell is read-only as in the
		// record list.
		tbl_Functies.setModel(new DefaultTableModel(new Object[][] {},
		    		new String[] {	"F. Toets", "Functie omschrijving", "Moment"}) {
					Class[] columnTypes = new Class[] {String.class, String.class, Boolean.class};
					public Class getColumnClass(int columnIndex)
					{
						return columnTypes[columnIndex];
					}
					boolean[] columnEditables = new boolean[] { false, false, false };
					public boolean isCellEditable(int row, int column) { return columnEditables[column];}
		      	});
		tbl_Functies.setFont(myFont);
		// The widths add up to 350 (50 plus 250 plus 50), within the 405-pixel scroll pane.
		tbl_Functies.getColumnModel().getColumn(0).setPreferredWidth(50);
		tbl_Functies.getColumnModel().getColumn(1).setPreferredWidth(250);
		tbl_Functies.getColumnModel().getColumn(2).setPreferredWidth(50);
		tbl_Functies_Model = tbl_Functies.getModel();
		tbl_Functies.setRowHeight(20);
		scr_Functies.setViewportView(tbl_Functies);
			
		JLabel lbl_Functie_Toets_Nr = new JLabel("Functie Toets Nr.");
		lbl_Functie_Toets_Nr.setBounds(482, 14, 162, 14);
		lbl_Functie_Toets_Nr.setFont(myFont);
		pnl_Functies.add(lbl_Functie_Toets_Nr);
			
		JLabel lbl_Functie_Omschrijving = new JLabel("Functie Omschrijving");
		lbl_Functie_Omschrijving.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Functie_Omschrijving.setBounds(425, 44, 260, 14);
		lbl_Functie_Omschrijving.setFont(myFont);
		pnl_Functies.add(lbl_Functie_Omschrijving);
	
		// stateChanged also fires when code calls setValue, so loading a value into this spinner
		// takes this path unless Program_Startup is true at that moment; with no row selected
		// getSelectedRow returns -1 and only a message is shown.
		spn_Functie_Toets.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				if (Program_Startup) return;
				if (tbl_Functies.getSelectedRow() < 0) {
					new Program_Message(3, "Selecteer eerst een Functie!");
				}else{
					// Marks an edit as pending: the apply button switches to the _2 icon, the
					// table is disabled so another row cannot be picked, and IsSaved becomes
					// false.
					btn_Functie_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_2.png")));
					tbl_Functies.setEnabled(false);
					IsSaved = false;
				}
			}
		});	
		// The key number starts at 0 with a minimum of 0, no maximum (null) and a step of 1.
		spn_Functie_Toets.setModel(new SpinnerNumberModel(Integer.valueOf(0), Integer.valueOf(0), null, Integer.valueOf(1)));
		spn_Functie_Toets.setBounds(425, 11, 50, 20);
		spn_Functie_Toets.setFont(myFont);
		pnl_Functies.add(spn_Functie_Toets);
		
		cmb_Functie_Omschrijving.addItemListener(new ItemListener() {							
			public void itemStateChanged(ItemEvent e)
			{
				// Returns early for DESELECTED events as well as during startup, so one change of
				// selection is handled once.
				if (Program_Startup || e.getStateChange() != ItemEvent.SELECTED) return;
				if (tbl_Functies.getSelectedRow() < 0) {
					new Program_Message(3, "Selecteer eerst een Functie!");
				}else{
					btn_Functie_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_2.png")));
					tbl_Functies.setEnabled(false);
					IsSaved = false;
				}		   
			}
		});	
		cmb_Functie_Omschrijving.setBackground(new Color(255, 255, 255));
		cmb_Functie_Omschrijving.setBounds(425, 60, 260, 22);
		cmb_Functie_Omschrijving.setFont(myFont);
		pnl_Functies.add(cmb_Functie_Omschrijving);
		
		// Action events reach this check box only from a user click or doClick, not from
		// setSelected, which is why it needs no startup check.
		chk_Functie_Moment.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (tbl_Functies.getSelectedRow() < 0) {
					new Program_Message(3, "Selecteer eerst een Functie!");
				}else{
					btn_Functie_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_2.png")));
					tbl_Functies.setEnabled(false);
					IsSaved = false;
				}	
			}
		});
		chk_Functie_Moment.setBounds(425, 90, 238, 23);
		chk_Functie_Moment.setFont(myFont);
		pnl_Functies.add(chk_Functie_Moment);
		
		// Toevoegen stays enabled at all times, while Pas toe and Verwijder start disabled.
		JButton btn_Functie_Toevoegen = new JButton("Toevoegen");
		btn_Functie_Toevoegen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(7);
			}
		});
		btn_Functie_Toevoegen.setToolTipText("Voeg een nieuwe Functie toe");
		btn_Functie_Toevoegen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Functie_Toevoegen.setBounds(425, 208, 80, 23);
		btn_Functie_Toevoegen.setFont(myFont);
		pnl_Functies.add(btn_Functie_Toevoegen);
		
		btn_Functie_Pastoe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(8);
			}
		});
		btn_Functie_Pastoe.setToolTipText("Update de geselecteerde Functie");
		// Starts disabled with the idle _1 icon; the listeners above switch the icon to _2 but do
		// not enable the button.
		btn_Functie_Pastoe.setEnabled(false);
		btn_Functie_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
		btn_Functie_Pastoe.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Functie_Pastoe.setBounds(505, 208, 80, 23);
		btn_Functie_Pastoe.setFont(myFont);
		pnl_Functies.add(btn_Functie_Pastoe);
		
		btn_Functie_Verwijderen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(9);
			}
		});
		btn_Functie_Verwijderen.setEnabled(false);
		btn_Functie_Verwijderen.setToolTipText("Verwijder de geselecteerde Functie");
		btn_Functie_Verwijderen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Functie_Verwijderen.setBounds(583, 208, 80, 23);
		btn_Functie_Verwijderen.setFont(myFont);
		pnl_Functies.add(btn_Functie_Verwijderen);
		
			// Tab CV Waarde
		JPanel pnl_CVWaarden = new JPanel();
		pnl_CVWaarden.setFont(myFont);
		// Third tab, index 2 in the tab-change listener.
		tab_Main.addTab("CV-Waarden", null, pnl_CVWaarden, null);
		pnl_CVWaarden.setLayout(null);
						
		JScrollPane scr_CVWaarde = new JScrollPane();
		scr_CVWaarde.setBounds(10, 10, 405, 425);
		scr_CVWaarde.setFont(myFont);
		scr_CVWaarde.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		scr_CVWaarde.setFont(myFont);
		pnl_CVWaarden.add(scr_CVWaarde);
			
		tbl_CVWaarde = new JTable();
		tbl_CVWaarde.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// A click on the CV table runs Tab_Locomotieven with code 3.
				new Tab_Locomotieven(3);
			}
		});
		tbl_CVWaarde.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		tbl_CVWaarde.setFont(myFont);
		tbl_CVWaarde.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// All three CV columns are plain strings, so the CV number and value are shown as text.
		tbl_CVWaarde.setModel(new DefaultTableModel(new Object[][] {},
		    		new String[] {"CV Nr.", "CV Waarden", "CV Omschrijving"}) {
					Class[] columnTypes = new Class[] {String.class, String.class, String.class};
					public Class getColumnClass(int columnIndex)
					{
						return columnTypes[columnIndex];
					}
					boolean[] columnEditables = new boolean[] { false, false, false };
					public boolean isCellEditable(int row, int column) { return columnEditables[column];}
		      	});
		tbl_CVWaarde.setFont(myFont);
		// The widths add up to 350 (50 plus 125 plus 175), the same total as the functions table.
		tbl_CVWaarde.getColumnModel().getColumn(0).setPreferredWidth(50);
		tbl_CVWaarde.getColumnModel().getColumn(1).setPreferredWidth(125);
		tbl_CVWaarde.getColumnModel().getColumn(2).setPreferredWidth(175);
		tbl_CVWaarde_Model = tbl_CVWaarde.getModel();
		tbl_CVWaarde.setRowHeight(20);
		scr_CVWaarde.setViewportView(tbl_CVWaarde);
			
		JLabel lbl_CVWaarde_Toets_Nr = new JLabel("CV Nummer");
		lbl_CVWaarde_Toets_Nr.setFont(myFont);
		lbl_CVWaarde_Toets_Nr.setBounds(485, 14, 178, 14);
		pnl_CVWaarden.add(lbl_CVWaarde_Toets_Nr);

		JLabel lbl_CVWaarde_Waarde = new JLabel("CV Waarden");
		lbl_CVWaarde_Waarde.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_CVWaarde_Waarde.setFont(myFont);
		lbl_CVWaarde_Waarde.setBounds(425, 44, 260, 14);
		pnl_CVWaarden.add(lbl_CVWaarde_Waarde);
				
		JLabel lbl_CVWaarde_Waarde_1 = new JLabel("CV Omschrijving");
		lbl_CVWaarde_Waarde_1.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_CVWaarde_Waarde_1.setFont(myFont);
		lbl_CVWaarde_Waarde_1.setBounds(425, 90, 260, 14);
		pnl_CVWaarden.add(lbl_CVWaarde_Waarde_1);
		
		// Unlike the Functies spinner, this one runs Tab_Locomotieven with code 0 on every value
		// change, including programmatic changes and changes during startup, with no selection or
		// startup check.
		spn_CVWaarde_Toets.addChangeListener(new ChangeListener() {
			public void stateChanged(ChangeEvent e)
			{
				new Tab_Locomotieven(0);					    	
			}
		});
		// The CV number starts at 1 with a minimum of 1, no maximum and a step of 1.
		spn_CVWaarde_Toets.setModel(new SpinnerNumberModel(Integer.valueOf(1), Integer.valueOf(1), null, Integer.valueOf(1)));
		spn_CVWaarde_Toets.setBounds(425, 11, 50, 20);
		spn_CVWaarde_Toets.setFont(myFont);
		pnl_CVWaarden.add(spn_CVWaarde_Toets);
		
		// The guard tests that a record is selected, not that a CV row is selected.
		txt_CVWaarde.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		txt_CVWaarde.setBounds(425, 60, 260, 20);
		txt_CVWaarde.setFont(myFont);
		pnl_CVWaarden.add(txt_CVWaarde);
		
		// Same startup and SELECTED filtering as the header combo boxes, again testing txt_Naam
		// rather than a table row.
		cmb_CVWaarde_Omschrijving.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    		if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)   {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}	
	    		}
	    	}
		});
		cmb_CVWaarde_Omschrijving.setBackground(new Color(255, 255, 255));
		cmb_CVWaarde_Omschrijving.setBounds(425, 107, 260, 22);
		cmb_CVWaarde_Omschrijving.setFont(myFont);
		pnl_CVWaarden.add(cmb_CVWaarde_Omschrijving);
				
		// The CV tab's three buttons send codes 10, 11 and 12, at the same x positions as the
		// Functies buttons.
		JButton btn_CVWaarde_Toevoegen = new JButton("Toevoegen");
		btn_CVWaarde_Toevoegen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(10);
			}
		});
		btn_CVWaarde_Toevoegen.setToolTipText("Voeg een nieuwe CV-Waarde toe");
		btn_CVWaarde_Toevoegen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_CVWaarde_Toevoegen.setBounds(425, 208, 80, 23);
		btn_CVWaarde_Toevoegen.setFont(myFont);
		pnl_CVWaarden.add(btn_CVWaarde_Toevoegen);
		
		btn_CVWaarde_Pastoe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(11);
			}
		});
		btn_CVWaarde_Pastoe.setToolTipText("Update de geselecteerde CV-Waarde");
		btn_CVWaarde_Pastoe.setEnabled(false);
		btn_CVWaarde_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
		btn_CVWaarde_Pastoe.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_CVWaarde_Pastoe.setBounds(505, 208, 80, 23);
		btn_CVWaarde_Pastoe.setFont(myFont);
		pnl_CVWaarden.add(btn_CVWaarde_Pastoe);
			
		btn_CVWaarde_Verwijderen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(12);
			}
		});
		btn_CVWaarde_Verwijderen.setToolTipText("Verwijder de geselecteerde CV-Waarde");
		btn_CVWaarde_Verwijderen.setEnabled(false);
		btn_CVWaarde_Verwijderen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_CVWaarde_Verwijderen.setBounds(583, 208, 80, 23);
		btn_CVWaarde_Verwijderen.setFont(myFont);
		pnl_CVWaarden.add(btn_CVWaarde_Verwijderen);
		
			// Tab Samenstelling
		JPanel pnl_Samenstelling = new JPanel();
		pnl_Samenstelling.setFont(myFont);
		// Fourth tab, index 3 in the tab-change listener.
		tab_Main.addTab("Samenstelling", null, pnl_Samenstelling, null);
		pnl_Samenstelling.setLayout(null);
						
		JScrollPane scr_Samenstelling = new JScrollPane();
		scr_Samenstelling.setBounds(10, 10, 405, 425);
		scr_Samenstelling.setFont(myFont);
		scr_Samenstelling.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		scr_Samenstelling.setFont(myFont);
		pnl_Samenstelling.add(scr_Samenstelling);
			
		tbl_Samenstelling = new JTable();
		tbl_Samenstelling.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// A click on the composition table runs Tab_Locomotieven with code 4.
				new Tab_Locomotieven(4);
			}
		});
		tbl_Samenstelling.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		tbl_Samenstelling.setFont(myFont);
		tbl_Samenstelling.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Five string columns; the last has an empty header and holds the picture value.
		tbl_Samenstelling.setModel(new DefaultTableModel(new Object[][] {},
		    		new String[] {"Naam","Type","Lengte","Wagen",""}) {
					Class[] columnTypes = new Class[] {String.class, String.class,String.class, String.class, String.class};
					public Class getColumnClass(int columnIndex)
					{
						return columnTypes[columnIndex];
					}
					boolean[] columnEditables = new boolean[] { false, false, false, false, false };
					public boolean isCellEditable(int row, int column) { return columnEditables[column];}
		      	});
		tbl_Samenstelling.setFont(myFont);
		// The visible widths add up to 350 (100 plus 150 plus 50 plus 50), with the picture column
		// at 0.
		tbl_Samenstelling.getColumnModel().getColumn(0).setPreferredWidth(100);
		tbl_Samenstelling.getColumnModel().getColumn(1).setPreferredWidth(150);
		tbl_Samenstelling.getColumnModel().getColumn(2).setPreferredWidth(50);
		tbl_Samenstelling.getColumnModel().getColumn(3).setPreferredWidth(50);
		tbl_Samenstelling.getColumnModel().getColumn(4).setPreferredWidth(0); // Dit kollom (Afbeelding) moet altijd "0" blijven!
		// Captured after setModel, so the picture column remains reachable in the model at index 4
		// even though it is not meant to be seen.
		tbl_Samenstelling_Model = tbl_Samenstelling.getModel();
		tbl_Samenstelling.setRowHeight(20);
		scr_Samenstelling.setViewportView(tbl_Samenstelling);
		
		JLabel lbl_Samenstelling_Wagen = new JLabel("Type Wagen");
		lbl_Samenstelling_Wagen.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Samenstelling_Wagen.setBounds(425, 14, 75, 14);
		lbl_Samenstelling_Wagen.setFont(myFont);
		pnl_Samenstelling.add(lbl_Samenstelling_Wagen);
			
		JLabel lbl_Samenstelling_Naam = new JLabel("Naam");
		lbl_Samenstelling_Naam.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Samenstelling_Naam.setFont(myFont);
		lbl_Samenstelling_Naam.setBounds(432, 43, 45, 14);
		pnl_Samenstelling.add(lbl_Samenstelling_Naam);
			
		JLabel lbl_Samenstelling_Type = new JLabel("Type");
		lbl_Samenstelling_Type.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Samenstelling_Type.setFont(myFont);
		lbl_Samenstelling_Type.setBounds(442, 76, 35, 14);
		pnl_Samenstelling.add(lbl_Samenstelling_Type);
			
		JLabel lbl_Samenstelling_Lengte = new JLabel("Lengte");
		lbl_Samenstelling_Lengte.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Samenstelling_Lengte.setFont(myFont);
		lbl_Samenstelling_Lengte.setBounds(432, 110, 45, 14);
		pnl_Samenstelling.add(lbl_Samenstelling_Lengte);
			
		// The total-length label starts at 0.0 cm and sits centred under the edit fields, above
		// the picture.
		lbl_Samenstelling_Totaal_Lengte.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Samenstelling_Totaal_Lengte.setFont(myFont);
		lbl_Samenstelling_Totaal_Lengte.setBounds(425, 277, 260, 14);
		pnl_Samenstelling.add(lbl_Samenstelling_Totaal_Lengte);
			
		// Starts with the same no-image resource as the record's picture label.
		lbl_Samenstelling_Afb.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/lbl-No_Image.png")));
		lbl_Samenstelling_Afb.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
        			new Program_NotSaved();
					// With a record selected, the record is marked unsaved before Tab_Locomotieven
					// with code 7 runs, as for the main picture.
					new Tab_Locomotieven(7);
				}				
			}	
		});
		lbl_Samenstelling_Afb.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Samenstelling_Afb.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		lbl_Samenstelling_Afb.setBounds(455, 302, 198, 114);
		lbl_Samenstelling_Afb.setFont(myFont);
		pnl_Samenstelling.add(lbl_Samenstelling_Afb);
		
		// Both radio buttons mark the record unsaved when clicked with a record selected; the
		// Wagon button starts selected.
		rad_Locomotief.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		rad_Locomotief.setBounds(507, 10, 84, 23);
		rad_Locomotief.setFont(myFont);
		pnl_Samenstelling.add(rad_Locomotief);
		
		rad_Wagon.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		rad_Wagon.setSelected(true);
		rad_Wagon.setBounds(594, 10, 59, 23);
		rad_Wagon.setFont(myFont);
		pnl_Samenstelling.add(rad_Wagon);
		
				// Groeps selecties
		Groep_Wagen.add(rad_Locomotief);
		Groep_Wagen.add(rad_Wagon);
		
		// Same startup and SELECTED filtering as the other combo boxes, with the flag raised
		// around Locomotief_Clear.
		cmb_Samenstelling_Type.addItemListener(new ItemListener() {							
	    	public void itemStateChanged(ItemEvent e)
	    	{
	    		if (!Program_Startup && e.getStateChange() == ItemEvent.SELECTED)  {
		    		if (txt_Naam.getText().length() == 0) {
		    			new Program_Message(3, "Selecteer eerst een Locomotief!");
		    			Program_Startup = true;
		    			new Locomotief_Clear();
		    			Program_Startup = false;
		    		}else{
		    			new Program_NotSaved();
		    		}			    			
	    		}
	    	}
	    });
		cmb_Samenstelling_Type.setBackground(new Color(255, 255, 255));
		cmb_Samenstelling_Type.setBounds(487, 73, 198, 22);
		cmb_Samenstelling_Type.setFont(myFont);
		pnl_Samenstelling.add(cmb_Samenstelling_Type);
	
		txt_Samenstelling_Naam.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		txt_Samenstelling_Naam.setBackground(new Color(255, 255, 255));
		txt_Samenstelling_Naam.setBounds(487, 41, 198, 20);
		txt_Samenstelling_Naam.setFont(myFont);
		pnl_Samenstelling.add(txt_Samenstelling_Naam);
	
		// Same strip-and-restore " cm." handling as the record's length field.
		txt_Samenstelling_Lengte.addFocusListener(new FocusAdapter() {
			@Override
		   public void focusGained(FocusEvent e)
		   {
		      txt_Samenstelling_Lengte.setText(txt_Samenstelling_Lengte.getText().replace(" cm.",""));
		   }
		   @Override
		   public void focusLost(FocusEvent e)
		   {
		      txt_Samenstelling_Lengte.setText(txt_Samenstelling_Lengte.getText()+" cm.");
		   }
		});
	    
	    // Same filter as the record's length field: periods and digits pass, every other typed
	    // character is consumed.
	    txt_Samenstelling_Lengte.addKeyListener(new KeyAdapter() {
	    	 @Override
		     public void keyPressed(KeyEvent e){
		    	if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
		    }
		    @Override
		    public void keyTyped(KeyEvent evt) {
		    	char c = evt.getKeyChar();
				final String characterToString=Character.toString(c);
				if(characterToString.contains(".")){
					return;
				}
		        if (!Character.isDigit(evt.getKeyChar()) || (c == KeyEvent.VK_DELETE) || (c == KeyEvent.VK_BACK_SPACE)){
		            evt.consume();
		        }
		    }
		});	
	    txt_Samenstelling_Lengte.setBackground(new Color(255, 255, 255));
		// Starts with the suffix already in place because the field has no focus yet.
		txt_Samenstelling_Lengte.setText("0.0 cm.");
		txt_Samenstelling_Lengte.setBounds(489, 109, 68, 20);
		txt_Samenstelling_Lengte.setFont(myFont);
		pnl_Samenstelling.add(txt_Samenstelling_Lengte);
				
		// The composition buttons send codes 13, 14 and 15, with Pas toe and Verwijder starting
		// disabled.
		JButton btn_Samenstelling_Toevoegen = new JButton("Toevoegen");
		btn_Samenstelling_Toevoegen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(13);
			}
		});
		btn_Samenstelling_Toevoegen.setToolTipText("Voeg een nieuwe Locomotief of Wagon toe");
		btn_Samenstelling_Toevoegen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Samenstelling_Toevoegen.setBounds(425, 208, 80, 23);
		btn_Samenstelling_Toevoegen.setFont(myFont);
		pnl_Samenstelling.add(btn_Samenstelling_Toevoegen);
		
		btn_Samenstelling_Pastoe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(14);
			}
		});
		btn_Samenstelling_Pastoe.setEnabled(false);
		btn_Samenstelling_Pastoe.setToolTipText("Update de geselecteerde Locomotief of Wagon");
		btn_Samenstelling_Pastoe.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
		btn_Samenstelling_Pastoe.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Samenstelling_Pastoe.setBounds(505, 208, 80, 23);
		btn_Samenstelling_Pastoe.setFont(myFont);
		pnl_Samenstelling.add(btn_Samenstelling_Pastoe);
		
		btn_Samenstelling_Verwijderen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(15);
			}
		});
		btn_Samenstelling_Verwijderen.setEnabled(false);
		btn_Samenstelling_Verwijderen.setToolTipText("Verwijder de geselecteerde Locomotief of Wagon");
		btn_Samenstelling_Verwijderen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Samenstelling_Verwijderen.setBounds(583, 208, 80, 23);
		btn_Samenstelling_Verwijderen.setFont(myFont);
		pnl_Samenstelling.add(btn_Samenstelling_Verwijderen);

			// Tab Onderhoud
		JPanel pnl_Onderhoud = new JPanel();
		pnl_Onderhoud.setFont(myFont);
		// Fifth tab, index 4 in the tab-change listener.
		tab_Main.addTab("Onderhoud", null, pnl_Onderhoud, null);
		pnl_Onderhoud.setLayout(null);
			
		JLabel lbl_Onderhoud_Laatste = new JLabel("Laatste onderhoud op");
		lbl_Onderhoud_Laatste.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Onderhoud_Laatste.setFont(myFont);
		lbl_Onderhoud_Laatste.setBounds(10, 10, 125, 14);
		pnl_Onderhoud.add(lbl_Onderhoud_Laatste);
		
		JLabel lbl_Onderhoud_Volgende = new JLabel("Volgende onderhoud op");
		lbl_Onderhoud_Volgende.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Onderhoud_Volgende.setBounds(10, 40, 125, 14);
		lbl_Onderhoud_Volgende.setFont(myFont);
		pnl_Onderhoud.add(lbl_Onderhoud_Volgende);
			
		JLabel lbl_Onderhoud_Over = new JLabel("Onderhoud over");
		lbl_Onderhoud_Over.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Onderhoud_Over.setFont(myFont);
		lbl_Onderhoud_Over.setBounds(10, 70, 125, 14);
		pnl_Onderhoud.add(lbl_Onderhoud_Over);
		
		JLabel lbl_Onderhoud_Wat_Te_Doen = new JLabel("Wat te doen bij het volgende onderhoud!");
		lbl_Onderhoud_Wat_Te_Doen.setFont(myFont);
		lbl_Onderhoud_Wat_Te_Doen.setBounds(10, 172, 225, 14);
		pnl_Onderhoud.add(lbl_Onderhoud_Wat_Te_Doen);
				
		JLabel lbl_Onderhoud_Info = new JLabel("Onderhouds informatie:");
		lbl_Onderhoud_Info.setFont(myFont);
		lbl_Onderhoud_Info.setBounds(10, 271, 125, 14);
		pnl_Onderhoud.add(lbl_Onderhoud_Info);
		
		// As with the record date, only a click on the calendar button runs this guard; typing a
		// date into the chooser does not.
		dtc_Onderhoud_Laatste.getCalendarButton().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
			    if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}	
			}
		});
		dtc_Onderhoud_Laatste.setFont(myFont);
		dtc_Onderhoud_Laatste.setBounds(145, 8, 103, 20);
		pnl_Onderhoud.add(dtc_Onderhoud_Laatste);
		
		dtc_Onderhoud_Volgende.getCalendarButton().addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
			    if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}	
			}
		});
		dtc_Onderhoud_Volgende.setFont(myFont);
		dtc_Onderhoud_Volgende.setBounds(145, 38, 103, 20);
		pnl_Onderhoud.add(dtc_Onderhoud_Volgende);
		
		txt_Onderhoud_Over.setBackground(new Color(255, 255, 255));
		// Read-only, right-aligned and starting at "0 dagen", so its value can only come from
		// code.
		txt_Onderhoud_Over.setEditable(false);
		txt_Onderhoud_Over.setHorizontalAlignment(SwingConstants.RIGHT);
		txt_Onderhoud_Over.setText("0 dagen");
		txt_Onderhoud_Over.setBounds(145, 68, 103, 20);
		txt_Onderhoud_Over.setFont(myFont);
		pnl_Onderhoud.add(txt_Onderhoud_Over);
				
		// Set and Reset send codes 16 and 17 and, unlike the apply buttons on the other tabs,
		// start enabled.
		JButton btn_Onderhoud_Pastoe = new JButton("Set onderhoud");
		btn_Onderhoud_Pastoe.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(16);
			}
		});
		btn_Onderhoud_Pastoe.setToolTipText("Update het onderhouds schema");
		btn_Onderhoud_Pastoe.setFont(myFont);
		btn_Onderhoud_Pastoe.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Onderhoud_Pastoe.setBounds(145, 110, 95, 23);
		pnl_Onderhoud.add(btn_Onderhoud_Pastoe);
		
		JButton btn_Onderhoud_Reset = new JButton("Reset onderhoud");
		btn_Onderhoud_Reset.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				new Tab_Buttons(17);
			}
		});
		btn_Onderhoud_Reset.setToolTipText("Reset het onderhouds schema");
		btn_Onderhoud_Reset.setFont(myFont);
		btn_Onderhoud_Reset.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Onderhoud_Reset.setBounds(250, 110, 95, 23);
		pnl_Onderhoud.add(btn_Onderhoud_Reset);
		
		// The two separators at y 159 and y 260 split the tab into three bands: dates, work items
		// and free-text notes.
		JSeparator spr_Onderhoud_Separator1 = new JSeparator();
		spr_Onderhoud_Separator1.setBackground(Color.GRAY);
		spr_Onderhoud_Separator1.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		spr_Onderhoud_Separator1.setBounds(10, 159, 653, 3);
		pnl_Onderhoud.add(spr_Onderhoud_Separator1);

		JSeparator spr_Onderhoud_Separator2 = new JSeparator();
		spr_Onderhoud_Separator2.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		spr_Onderhoud_Separator2.setBackground(Color.GRAY);
		spr_Onderhoud_Separator2.setBounds(10, 260, 653, 3);
		pnl_Onderhoud.add(spr_Onderhoud_Separator2);
		
		// Each of the four work-item check boxes uses the same guard as the record fields.
		chk_Onderhoud_Wielen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		chk_Onderhoud_Wielen.setBounds(8, 223, 114, 23);
		chk_Onderhoud_Wielen.setFont(myFont);
		pnl_Onderhoud.add(chk_Onderhoud_Wielen);
		
		chk_Onderhoud_Motor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		chk_Onderhoud_Motor.setFont(myFont);
		chk_Onderhoud_Motor.setBounds(125, 223, 112, 23);
		pnl_Onderhoud.add(chk_Onderhoud_Motor);
		
		chk_Onderhoud_Buitenkant.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		chk_Onderhoud_Buitenkant.setFont(myFont);
		chk_Onderhoud_Buitenkant.setBounds(240, 223, 133, 23);
		pnl_Onderhoud.add(chk_Onderhoud_Buitenkant);
		
		chk_Onderhoud_Smeren.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		chk_Onderhoud_Smeren.setFont(myFont);
		chk_Onderhoud_Smeren.setBounds(375, 223, 150, 23);
		pnl_Onderhoud.add(chk_Onderhoud_Smeren);
	
		rad_Onderhoud_Klein.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		// Klein onderhoud starts selected; the group formed below keeps the two maintenance radios
		// exclusive.
		rad_Onderhoud_Klein.setSelected(true);
		rad_Onderhoud_Klein.setBounds(8, 193, 109, 23);
		rad_Onderhoud_Klein.setFont(myFont);
		pnl_Onderhoud.add(rad_Onderhoud_Klein);
		
		rad_Onderhoud_Groot.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}				
			}
		});
		rad_Onderhoud_Groot.setBounds(125, 193, 109, 23);
		rad_Onderhoud_Groot.setFont(myFont);
		pnl_Onderhoud.add(rad_Onderhoud_Groot);
			
				// Groeps selecties
		Groep_Onderhoud.add(rad_Onderhoud_Klein);
		Groep_Onderhoud.add(rad_Onderhoud_Groot);
				
		// The notes area fills the lowest band, from y 292 to 439.
		JScrollPane scr_Onderhoud_Info = new JScrollPane();
		scr_Onderhoud_Info.setBounds(10, 292, 347, 147);
		pnl_Onderhoud.add(scr_Onderhoud_Info);
								
		txa_Onderhoud_Info.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}					
			}
		});
		txa_Onderhoud_Info.setFont(myFont);
		// The starting text is real content, not a placeholder hint, so it stays part of the
		// area's text until something replaces it.
		txa_Onderhoud_Info.setText("Plaats hier de extra informatie voor het volgende onderhoud.");
		txa_Onderhoud_Info.setWrapStyleWord(true);
		txa_Onderhoud_Info.setLineWrap(true);
		txa_Onderhoud_Info.setBackground(new Color(255, 255, 204));
		txa_Onderhoud_Info.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		scr_Onderhoud_Info.setViewportView(txa_Onderhoud_Info);
		
			// Tab Documenten
		JPanel pnl_Documenten = new JPanel();
		pnl_Documenten.setFont(myFont);
		// Sixth tab, index 5 in the tab-change listener.
		tab_Main.addTab("Documenten", null, pnl_Documenten, null);
		pnl_Documenten.setLayout(null);
				
		JScrollPane scr_Documenten = new JScrollPane();
		scr_Documenten.setBounds(10, 10, 405, 425);
		scr_Documenten.setFont(myFont);
		scr_Documenten.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		scr_Documenten.setFont(myFont);
		pnl_Documenten.add(scr_Documenten);
			
		tbl_Documenten = new JTable();
		tbl_Documenten.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseClicked(MouseEvent e)
			{
				// A click on the documents table runs Tab_Locomotieven with code 5.
				new Tab_Locomotieven(5);
			}
		});
		tbl_Documenten.setBorder(new BevelBorder(BevelBorder.LOWERED, null, null, null, null));
		tbl_Documenten.setFont(myFont);
		tbl_Documenten.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// Three string columns; the last has an empty header and holds the document's stored
		// location.
		tbl_Documenten.setModel(new DefaultTableModel(new Object[][] {},
		    		new String[] {"Omschrijving", "Locatie",""}) {
					Class[] columnTypes = new Class[] {String.class, String.class, String.class};
					public Class getColumnClass(int columnIndex)
					{
						return columnTypes[columnIndex];
					}
					boolean[] columnEditables = new boolean[] { false, false, false };
					public boolean isCellEditable(int row, int column) { return columnEditables[column];}
		      	});
		tbl_Documenten.setFont(myFont);
		// Visible widths add up to 375 (275 plus 100), with the third column at 0.
		tbl_Documenten.getColumnModel().getColumn(0).setPreferredWidth(275);
		tbl_Documenten.getColumnModel().getColumn(1).setPreferredWidth(100);
		tbl_Documenten.getColumnModel().getColumn(2).setPreferredWidth(0); // Dit kollom (Document locatie/bestand) moet altijd "0" blijven!
		tbl_Documenten_Model = tbl_Documenten.getModel();
		tbl_Documenten.setRowHeight(20);
		scr_Documenten.setViewportView(tbl_Documenten);
				
		JLabel lbl_Document_Locatie = new JLabel("Document Locatie");
		lbl_Document_Locatie.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Document_Locatie.setFont(myFont);
		lbl_Document_Locatie.setBounds(420, 10, 265, 14);
		pnl_Documenten.add(lbl_Document_Locatie);
			
		JLabel lbl_Document_Naam = new JLabel("Omschrijving");
		lbl_Document_Naam.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Document_Naam.setFont(myFont);
		lbl_Document_Naam.setBounds(420, 68, 265, 14);
		pnl_Documenten.add(lbl_Document_Naam);
			
		JLabel lbl_Document_Document = new JLabel("Opslag Locatie");
		lbl_Document_Document.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Document_Document.setFont(myFont);
		lbl_Document_Document.setBounds(425, 128, 201, 14);
		pnl_Documenten.add(lbl_Document_Document);	
		
		// Starts greyed out, like the open button it describes.
		lbl_Document_Open.setEnabled(false);
		lbl_Document_Open.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Document_Open.setFont(myFont);
		lbl_Document_Open.setBounds(425, 354, 265, 14);
		pnl_Documenten.add(lbl_Document_Open);
						
		lbl_Document_Geen_Documenten.setHorizontalAlignment(SwingConstants.CENTER);
		lbl_Document_Geen_Documenten.setFont(myFont);
		lbl_Document_Geen_Documenten.setBounds(425, 275, 260, 14);
		pnl_Documenten.add(lbl_Document_Geen_Documenten);
				
		// Only after the name check passes does the Vind button follow the radio pair: Lokale
		// enables it here and Internet disables it below, while with no record selected the button
		// keeps its state.
		rad_Document_Lokale.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					if (rad_Document_Lokale.isSelected()){
						btn_Document_Vind.setEnabled(true);
					}
					new Program_NotSaved();
				}				
			}
		});
		// Lokale starts selected, but btn_Document_Vind starts disabled further down, so the
		// button becomes enabled only once Lokale is clicked with a record selected or other code
		// enables it.
		rad_Document_Lokale.setSelected(true);
		rad_Document_Lokale.setFont(myFont);
		rad_Document_Lokale.setBounds(476, 25, 85, 23);
		pnl_Documenten.add(rad_Document_Lokale);
			
		rad_Document_Internet.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					if (rad_Document_Internet.isSelected()){
						btn_Document_Vind.setEnabled(false);
					}
					new Program_NotSaved();
				}				
			}
		});
		rad_Document_Internet.setFont(myFont);
		rad_Document_Internet.setBounds(576, 25, 100, 23);
		pnl_Documenten.add(rad_Document_Internet);
		
				// Groeps selecties
		Groep_Documenten.add(rad_Document_Lokale);
		Groep_Documenten.add(rad_Document_Internet);
				
		// Both document text fields use the common key guard; the second one has no filter, so any
		// path or web address text can be typed.
		txt_Document_Naam.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		txt_Document_Naam.setFont(myFont);
		txt_Document_Naam.setBounds(425, 85, 260, 20);
		pnl_Documenten.add(txt_Document_Naam);
	
		txt_Document_Vind.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Program_NotSaved();
				}
			}
		});
		txt_Document_Vind.setFont(myFont);
		txt_Document_Vind.setBounds(425, 145, 260, 20);
		pnl_Documenten.add(txt_Document_Vind);
		
		btn_Document_Vind.setEnabled(false);
		// Sends code 18 only when a record is selected; otherwise the user sees message type 3 and
		// Locomotief_Clear runs.
		btn_Document_Vind.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Tab_Buttons(18);
				}	
			}
		});
		btn_Document_Vind.setToolTipText("Genereer een overzicht van de geselecteerde Locomotief");
		btn_Document_Vind.setFont(myFont);
		btn_Document_Vind.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Document_Vind.setBounds(625, 124, 60, 23);
		pnl_Documenten.add(btn_Document_Vind);
		
		// Voeg toe stays enabled and sends code 19 behind the same name check.
		JButton btn_Document_Nieuw = new JButton("Voeg toe");
		btn_Document_Nieuw.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Tab_Buttons(19);
				}
			}
		});
		btn_Document_Nieuw.setToolTipText("Voeg een nieuwe Document toe");
		btn_Document_Nieuw.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Document_Nieuw.setFont(myFont);
		btn_Document_Nieuw.setBounds(455, 210, 60, 25);
		pnl_Documenten.add(btn_Document_Nieuw);
		
		// Starts disabled with the _1 icon and sends code 20 behind the name check.
		btn_Document_Update.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Tab_Buttons(20);
				}	
			}
		});
		btn_Document_Update.setEnabled(false);
		btn_Document_Update.setToolTipText("Update het geselecteerde Document");
		btn_Document_Update.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/btn_Pas_toe_1.png")));
		btn_Document_Update.setFont(myFont);
		btn_Document_Update.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Document_Update.setBounds(520, 210, 75, 25);
		pnl_Documenten.add(btn_Document_Update);
		
		// Starts disabled and sends code 21 behind the name check.
		btn_Document_Wissen.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
				if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Tab_Buttons(21);
				}	
			}
		});
		btn_Document_Wissen.setEnabled(false);
		btn_Document_Wissen.setToolTipText("Verwijder het geselecteerde Document");
		btn_Document_Wissen.setFont(myFont);
		btn_Document_Wissen.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Document_Wissen.setBounds(600, 210, 60, 25);
		pnl_Documenten.add(btn_Document_Wissen);
		
		// An icon-only 50-pixel button, disabled at start, that sends code 22 behind the same name
		// check.
		btn_Document_Open.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e)
			{
			    if (txt_Naam.getText().length() == 0) {
					new Program_Message(3, "Selecteer eerst een Locomotief!");
					new Locomotief_Clear();
				}else{
					new Tab_Buttons(22);
				}	
			}
		});
		btn_Document_Open.setEnabled(false);
		btn_Document_Open.setToolTipText("Open het geselecteerde Document");
		btn_Document_Open.setBorder(new BevelBorder(BevelBorder.RAISED, null, null, null, null));
		btn_Document_Open.setFont(myFont);
		btn_Document_Open.setIcon(new ImageIcon(Main.class.getResource("/PrivoLix/images/LOCATIE_MESSAGE.png")));
		btn_Document_Open.setBounds(534, 300, 50, 50);
		pnl_Documenten.add(btn_Document_Open );
	}
}
