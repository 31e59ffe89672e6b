package PrivoLix;

import static PrivoLix.Main.*;

import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.Image;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Phrase;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPTable;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Desktop;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;


// Maak een PDF bestand aan
public class Program_Create_PDF
{
  // Decareer de document PE
  public Document document = new Document(PageSize.A4);
  //Declareer de PDF Fonts
  public Font fontTitle = new Font(Font.HELVETICA, 14, Font.BOLD|Font.ITALIC, java.awt.Color.BLUE);
  public Font fontSubTitle = new Font(Font.HELVETICA, 10, Font.BOLD, java.awt.Color.BLACK);
  public Font fontText = new Font(Font.HELVETICA, 10, Font.NORMAL, java.awt.Color.BLACK);
  //Decareer de Tabelen
  public PdfPTable tabel_Afbeelding = new PdfPTable(1);
  public PdfPTable tabel2 = new PdfPTable(6);
  public PdfPTable tabel_Functies = new PdfPTable(3);
  public PdfPTable tabel_CVWaarden = new PdfPTable(3);
  public PdfPTable tabel_Samenstelling = new PdfPTable(5);
  public PdfPTable tabel_Onderhoud = new PdfPTable(4);
  /**
   * Relative column widths: the five values add up to 720, so each name and decoder column gets
   * 200/720, about 28%, and each address column gets 60/720, about 8%.
   */
  public PdfPTable tabel_Decoder = new PdfPTable(new float []{200,60,60,200,200});

  //Declareer de bestand PE
  public File file = new File("");
  //Declareer image
  public Image image;
 
  public String line;
  public String Text;
  public String[] Result = null;
  public int i = 0;

  /**
   * n selects the report, from 1 to 5. Any other value writes nothing. Text is used only as the
   * body of reports 2 and 4. Each instance writes exactly one PDF, because the document and tables
   * are fields and tables keep their rows between uses.
   */
  Program_Create_PDF(int n, String Text)
  {
      System.out.println("Program_Create_PDF " + n);
      // Maak een nieuwe LogFile aan
      new Program_LogFile("Program_Create_PDF " + n);
      // Cases 3 and 4 have no try of their own, so their errors land in the outer catch. There the
      // document is not closed.
      try
      {
        // Geen rand rond de cellen van de afbeeldingstabel
        tabel_Afbeelding.getDefaultCell().setBorder(Rectangle.NO_BORDER);

        switch(n){
          case(1):  // PDF locomotief
            try{
              // Controleer of het PDF bestand bestaat
              file = new File("Locomotief_" + txt_Naam.getText() + ".pdf");
              if(file.exists())
              {
                // Verwijder het bestand
                file.delete();
              }
              // Maak de instantie van pdfWriter klasse om het bestand aan te maken
              PdfWriter.getInstance(document, new FileOutputStream("Locomotief_" + txt_Naam.getText() + ".pdf"));
              // Geef document de opdracht om te openen
              document.open();
              // Schrijf naar het bestand
              document.add(new Paragraph("Locomotief naam: " + txt_Naam.getText(), fontTitle));
              // A paragraph holding one space serves as a blank line.
              document.add(new Paragraph(" "));
              // Controleer of de locomotief een afbeelding heeft
              if(Afb_Locomotief.contains("null"))
              {
                // Stel de breedte in van de tabel
                tabel_Afbeelding.setWidthPercentage(10);
                // Lees de no-image in uit de resources
                image = Image.getInstance(Main.class.getResource("/PrivoLix/images/No-Image-Pdf.png"));
               }else{
                // Stel de breedte in van de tabel
                tabel_Afbeelding.setWidthPercentage(50);
                // Lees de afbeelding in van de path 
                image = Image.getInstance(Afb_Locomotief);
               }
              // Voeg de afbeelding toe aan tabel
              tabel_Afbeelding.addCell(image);
              // Voeg tabel toe aan PDF
              document.add(tabel_Afbeelding);
              // Schrijf locomotief info naar PDF
              document.add(new Paragraph("Naam: " + txt_Naam.getText(), fontText));
              document.add(new Paragraph("Omschrijving: " + txt_Omschrijving.getText(), fontText));
              document.add(new Paragraph(" "));
              document.add(new Paragraph("Type: " + cmb_Type.getSelectedItem(), fontText));
              if(chk_Actief.isSelected())
              {
                document.add(new Paragraph(lbl_Actief.getText() + ":  Ja", fontText));               
               }else{
                document.add(new Paragraph(lbl_Actief.getText() + ":  Nee", fontText));                
              }
              if(chk_Verpakking.isSelected())
              {
                document.add(new Paragraph(lbl_Originele_Verpakking.getText() + ":  Ja", fontText));                
               }else{
                 document.add(new Paragraph(lbl_Originele_Verpakking.getText() + ":  Nee", fontText));                
              }
              // "> 1" means one-character entries are left out as well, so a manufacturer "A" is
              // not printed.
              if(txt_Fabrikant.getText().length() > 1)
              {
                document.add(new Paragraph("Fabrikant: " + txt_Fabrikant.getText(), fontText));                
              }
              if(txt_Fabrikant_Nr.getText().length() > 1)
              {
                document.add(new Paragraph("Fabrikant Nr.  " + txt_Fabrikant_Nr.getText(), fontText));                 
              }
              if(txt_Herkomst.getText().length() > 1)
              {
                document.add(new Paragraph(lbl_Herkomst.getText() + ": " + txt_Herkomst.getText(), fontText));                
              }
              if(txt_Serie_Nr.getText().length() > 1)
              {
                document.add(new Paragraph(lbl_Serie_Nr.getText() + ": " + txt_Serie_Nr.getText(), fontText));
              }
              if(txt_Defineer.getText().length() > 1)
              {
                document.add(new Paragraph(lbl_Defineer.getText() + ": " + txt_Defineer.getText(), fontText));
              }
              // Controleer of er een aan koop datum is ingevoerd
              if(dtc_Datum.getDate() != null)
              {
                document.add(new Paragraph(lbl_Datum.getText() + ": " + dtf1.format(dtc_Datum.getDate()), fontText));
              }
              // Controleer of er een schaal is geselecteerd
              if(cmb_Schaal.getSelectedIndex() > 0)
              {
                // Index 0 counts as no choice, so only a real selection is printed.
                document.add(new Paragraph("Schaal: " + cmb_Schaal.getSelectedItem(), fontText));
              }
              // Controleer of er een tijdperk is geselecteerd
              if(cmb_Tijdperk.getSelectedIndex() > 0)
              {              
                document.add(new Paragraph("Tijdperk: " + cmb_Tijdperk.getSelectedItem(), fontText));
              }
              // Controleer of er een zichtkant is geselecteerd
              if(cmb_Zichtkant.getSelectedIndex() > 0)
              {
                document.add(new Paragraph("Zichtkant: " + cmb_Zichtkant.getSelectedItem(), fontText));
              }
              // Price and length are always printed, even when the fields are empty.
              document.add(new Paragraph(lbl_Prijs.getText() + ": " + txt_Prijs.getText(), fontText));
              document.add(new Paragraph("Lengte: " + txt_Lengte.getText(), fontText));
              document.add(new Paragraph(" "));
              // Decoder details appear only for digital locomotives. Analogue ones get one line.
              if(rad_Digitaal.isSelected())
              {
                document.add(new Paragraph("Locomotief is digitaal", fontText));
                document.add(new Paragraph("Decoder adres 1: " + txt_Adres_1.getText(), fontText));
                document.add(new Paragraph("Decoder adres 2: " + txt_Adres_2.getText(), fontText));
                // Controleer of er een decoder type is ingevuld
                if(cmb_Dec_Type.getSelectedIndex() > 0)
                {
                  document.add(new Paragraph("Decoder type: " + cmb_Dec_Type.getSelectedItem(), fontText));
                }
                // Controleer of er een decoder merk is ingevuld
                if(cmb_Dec_Merk.getSelectedIndex() > 0)
                {
                  document.add(new Paragraph("Decoder merk: " + cmb_Dec_Merk.getSelectedItem(), fontText));
                }
                document.add(new Paragraph("Decoder Nr. " + txt_Dec_Nr.getText(), fontText));
                if(chk_Sound.isSelected())
                {
                  document.add(new Paragraph("Is een sound decoder:  Ja", fontText));        
                }else{
                  document.add(new Paragraph("Is een sound decoder:  Nee", fontText));
                }
              }else{
                 document.add(new Paragraph("Locomotief is analoog", fontText));
              }
              document.add(new Paragraph(" "));
              document.add(new Paragraph("Info: ", fontText));
              document.add(new Paragraph(txa_Info.getText(), fontText));
              // The function and CV tables belong to digital locomotives only.
              if(rad_Digitaal.isSelected())
              {
                document.add(new Paragraph(" "));
                document.add(new Paragraph("Locomotief Functies:", fontSubTitle));
                document.add(new Paragraph(" "));
                tabel_Functies.setWidthPercentage(80);
                tabel_Functies.addCell(new PdfPCell(new Phrase("Functie toets", fontSubTitle)));
                tabel_Functies.addCell(new PdfPCell(new Phrase("Functie omschrijving", fontSubTitle)));
                tabel_Functies.addCell(new PdfPCell(new Phrase("Moment schakeling", fontSubTitle)));
                // This local file hides the field and holds the function data of the locomotive
                // named in txt_Naam. Without that file the table still prints with only its header
                // row.
                File file = new File(DataBase_Path + Separator + "locomotieven"+ Separator + "functie" + Separator + txt_Naam.getText() + ".dbf");
                if(file.exists())
                {
                  try (BufferedReader br = new BufferedReader(new FileReader(file)))
                  {
                    while ((line = br.readLine()) != null) 
                    {
                       // Each line must hold "key,description,flag". String.split drops trailing
                       // empty fields, so "F0,Licht," gives only two parts and Result[2] throws.
                       // The catch then closes a partial PDF and it is never opened.
                       Result = line.split(",");
                       tabel_Functies.addCell(new PdfPCell(new Phrase(Result[0], fontText)));
                       tabel_Functies.addCell(new PdfPCell(new Phrase(Result[1], fontText)));
                       // Any flag containing "true" counts as momentary, so "true" and "untrue"
                       // both print "ja".
                       if(Result[2].contains("true"))
                       {
                         tabel_Functies.addCell(new PdfPCell(new Phrase("ja", fontText)));
                         }else{
                         tabel_Functies.addCell(new PdfPCell(new Phrase("Nee", fontText)));
                       }
                    } 
                  }
                }
                // This is added even when no function file exists, and then shows only its header
                // row.
                document.add(tabel_Functies);
                document.add(new Paragraph(" "));
                document.add(new Paragraph("Locomotief CV-Waarden:", fontSubTitle));
                document.add(new Paragraph(" "));
                tabel_CVWaarden.setWidthPercentage(80);
                tabel_CVWaarden.addCell(new PdfPCell(new Phrase("CV Nummer", fontSubTitle)));
                tabel_CVWaarden.addCell(new PdfPCell(new Phrase("CV Waarde", fontSubTitle)));
                tabel_CVWaarden.addCell(new PdfPCell(new Phrase("CV Omschrijving", fontSubTitle)));
                // This reuses the local from the function block, so the field still refers to the
                // output PDF at this point.
                file = new File(DataBase_Path + Separator + "locomotieven"+ Separator + "cvwaarde" + Separator + txt_Naam.getText() + ".dbf");
                if(file.exists())
                {
                  try (BufferedReader br = new BufferedReader(new FileReader(file)))
                  {
                    while ((line = br.readLine()) != null) 
                    {
                       Result = line.split(",");
                       tabel_CVWaarden.addCell(new PdfPCell(new Phrase(Result[0], fontText)));
                       tabel_CVWaarden.addCell(new PdfPCell(new Phrase(Result[1], fontText)));
                       tabel_CVWaarden.addCell(new PdfPCell(new Phrase(Result[2], fontText)));
                    }
                  }
                }
                document.add(tabel_CVWaarden);
              }
              document.add(new Paragraph(" "));
              document.add(new Paragraph("Locomotief Samenstelling:", fontSubTitle));
              document.add(new Paragraph(" "));
              // Stel de breedte in van de tabel
              tabel_Samenstelling.setWidthPercentage(100);
              tabel_Samenstelling.addCell(new PdfPCell(new Phrase("Naam", fontSubTitle)));
              tabel_Samenstelling.addCell(new PdfPCell(new Phrase("Type", fontSubTitle)));
              tabel_Samenstelling.addCell(new PdfPCell(new Phrase("Lengte", fontSubTitle)));
              tabel_Samenstelling.addCell(new PdfPCell(new Phrase("Wagen", fontSubTitle)));
              tabel_Samenstelling.addCell(new PdfPCell(new Phrase("Afbeelding", fontSubTitle)));
              // The block-local file is out of scope here, so this assigns the field.
              file = new File(DataBase_Path + Separator + "locomotieven"+ Separator + "samenstelling" + Separator + txt_Naam.getText() + ".dbf");
              if(file.exists())
              {
                try (BufferedReader br = new BufferedReader(new FileReader(file)))
                {
                  while ((line = br.readLine()) != null) 
                  {
                     // A composition line needs five fields. The fifth is an image path, or any
                     // text containing "null" for the no-image placeholder.
                     Result = line.split(",");
                     tabel_Samenstelling.addCell(new PdfPCell(new Phrase(Result[0], fontText)));
                     tabel_Samenstelling.addCell(new PdfPCell(new Phrase(Result[1], fontText)));
                     tabel_Samenstelling.addCell(new PdfPCell(new Phrase(Result[2], fontText)));
                    tabel_Samenstelling.addCell(new PdfPCell(new Phrase(Result[3], fontText)));
                    if(Result[4].contains("null"))
                    {   
                      image = Image.getInstance(Main.class.getResource("/PrivoLix/images/No-Image-Pdf.png"));                 
                      }else{
                      image = Image.getInstance(Result[4]);
                    }
                    // Voeg de afbeelding toe aan tabel
                    tabel_Samenstelling.addCell(image);
                  }
                }
              }
              document.add(tabel_Samenstelling);
              // The total length is copied as text from the form label, not computed from the rows
              // above.
              document.add(new Paragraph(lbl_Samenstelling_Totaal_Lengte.getText(), fontText));
              document.add(new Paragraph(" "));
              // Zet de naam en de tijd in het PDF bestand
              document.add(new Paragraph("Gecre\u00eberd door TrainBase Pro (c) op " + dtf1.format(dateNow) + " om " + dtf4.format(dateNow) + " uur.", fontText));
              // The PDF is only complete after close, so it must come before the file is handed to
              // the viewer.
              document.close();
              file = new File("Locomotief_" + txt_Naam.getText() + ".pdf");
              // Without desktop support getDesktop throws, and the catch below logs it after the
              // PDF is already written.
              Desktop desktop = Desktop.getDesktop();
              desktop.open(file);
            }catch (Exception e){
              // Geef errer in de command zone
              e.printStackTrace();
              System.out.println("Error - Program_Create_PDF " + n + ": " + e);
              // Maak een nieuwe LogFile aan
              new Program_LogFile("Error - Program_Create_PDF " + n + ": " + e);
              // Sluit wat al geschreven is, anders blijft het bestand open
              document.close();
            }
            break;
          // The body of this report is the Text argument as given.
          case(2):  // PDF uitgaven overzicht
            try
            {
              // Controleer of het PDF bestand bestaat
              file = new File("Uitgave_Overzicht.pdf");
              if(file.exists())
              {
                //Verwijder het bestand
                file.delete();
              }
              // Maak de instantie van pdfWriter klasse om het bestand aan te maken
              PdfWriter.getInstance(document, new FileOutputStream("Uitgave_Overzicht.pdf"));
              document.open();
              // Schrijf naar het bestand
              document.add(new Paragraph("Uitgaven overzicht", fontTitle));
              document.add(new Paragraph(" "));
              // Stel de breedte in van de tabel
              tabel_Afbeelding.setWidthPercentage(10);
              // Lees de afbeelding in van de path
              image = Image.getInstance(Main.class.getResource("/PrivoLix/images/EURO_MESSAGE.png"));
              // Voeg de afbeelding toe aan tabel
              tabel_Afbeelding.addCell(image);
              // Voeg tabel toe aan PDF
              document.add(tabel_Afbeelding);
              document.add(new Paragraph(" "));
              // A null Text would add the word "null" as the body.
              document.add(new Paragraph(Text, fontText));
              document.add(new Paragraph(" "));
              // Zet de naam en de tijd in het PDF bestand
              document.add(new Paragraph("Gecre\u00eberd door TrainBase Pro (c) op " + dtf1.format(dateNow) + " om " + dtf4.format(dateNow) + " uur.", fontText));
              document.close();
              Desktop desktop = Desktop.getDesktop();
              // file still refers to Uitgave_Overzicht.pdf from the start of this case.
              desktop.open(file);
            }catch (Exception e){
              // Geef errer in de command zone
              e.printStackTrace();
              System.out.println("Error - Program_Create_PDF " + n + ": " + e);
              // Maak een nieuwe LogFile aan
              new Program_LogFile("Error - Program_Create_PDF " + n + ": " + e);
            }
            break;
          case(3):  // PDF onderhoud overzicht
          {
            // Controleer of het PDF bestand bestaat
            file = new File("Onderhoud_Overzicht.pdf");
            if(file.exists())
            {
              //Verwijder het bestand
              file.delete();
            }
            // Maak de instantie van pdfWriter klasse om het bestand aan te maken
            PdfWriter.getInstance(document, new FileOutputStream("Onderhoud_Overzicht.pdf"));
            document.open();
            // Schrijf naar het bestand
            document.add(new Paragraph("Onderhoud overzicht", fontTitle));
            document.add(new Paragraph(" "));
            // Stel de breedte in van de tabel
            tabel_Afbeelding.setWidthPercentage(10);
            // Lees de afbeelding in van de path
            image = Image.getInstance(Main.class.getResource("/PrivoLix/images/MAINTENANCE_MESSAGE.png"));
            // Voeg de afbeelding toe aan tabel
            tabel_Afbeelding.addCell(image);
            // Voeg tabel toe aan PDF
            document.add(tabel_Afbeelding);
            document.add(new Paragraph(" "));
            tabel_Onderhoud.setWidthPercentage(90);
            tabel_Onderhoud.addCell(new PdfPCell(new Phrase("Locomotief", fontSubTitle)));
            tabel_Onderhoud.addCell(new PdfPCell(new Phrase("Laatste onderhoud", fontSubTitle)));
            tabel_Onderhoud.addCell(new PdfPCell(new Phrase("Volgende onderhoud", fontSubTitle)));
            tabel_Onderhoud.addCell(new PdfPCell(new Phrase("Over", fontSubTitle)));
            File file = new File(DataBase_Path + Separator + "locomotieven" + Separator + "maintenance"+ Separator + "maintenance.dbf");
            if(file.exists())
            {
              try
              (BufferedReader br = new BufferedReader(new FileReader(file)))
              {
                while ((line = br.readLine()) != null) 
                {
                  
                  // A maintenance line needs four fields: locomotive, last, next and remaining.
                  // Result[3] is read, or overwritten, even when a date is missing, so a
                  // three-field line throws and stops the report.
                  Result = line.split(",");
                  tabel_Onderhoud.addCell(new PdfPCell(new Phrase(Result[0], fontText)));
                  if(Result[1].contains("null"))
                  {
                    tabel_Onderhoud.addCell(new PdfPCell(new Phrase("", fontText)));
                    // A missing date blanks its cell and replaces the remaining-time column with
                    // "Niet gepland!". This applies whichever of the two dates is missing.
                    Result[3] = "Niet gepland!";
                    }else{
                    tabel_Onderhoud.addCell(new PdfPCell(new Phrase(Result[1], fontText)));
                  }
                  if(Result[2].contains("null"))
                  {
                    tabel_Onderhoud.addCell(new PdfPCell(new Phrase("", fontText)));
                    Result[3] = "Niet gepland!";
                    }else{
                    tabel_Onderhoud.addCell(new PdfPCell(new Phrase(Result[2], fontText)));
                  }
                  tabel_Onderhoud.addCell(new PdfPCell(new Phrase(Result[3], fontText)));
                }
              }
            }
            document.add(tabel_Onderhoud);
            document.add(new Paragraph(" "));
            // Zet de naam en de tijd in het PDF bestand
            document.add(new Paragraph("Gecre\u00eberd door TrainBase Pro (c) op " + dtf1.format(dateNow) + " om " + dtf4.format(dateNow) + " uur.", fontText));
            document.close();
            // The local file still points to maintenance.dbf, so it is reset to the output PDF
            // before opening.
            file = new File("Onderhoud_Overzicht.pdf");
            Desktop desktop = Desktop.getDesktop();
            desktop.open(file);
            break;
          }
          case(4):  // PDF informatie
          {
            // Controleer of het PDF bestand bestaat
            File file = new File("TrainBase_Info.pdf");
            if(file.exists())
            {
              //Verwijder het bestand
              file.delete();
            }
            // Maak de instantie van pdfWriter klasse om het bestand aan te maken
            PdfWriter.getInstance(document, new FileOutputStream("TrainBase_Info.pdf"));
            document.open();
            // Schrijf naar het bestand
            document.add(new Paragraph("TrainBase Info", fontTitle));
            document.add(new Paragraph(" "));
            // Stel de breedte in van de tabel
            tabel_Afbeelding.setWidthPercentage(10);
            // Lees de afbeelding in van de path
            image = Image.getInstance(Main.class.getResource("/PrivoLix/images/INFORMATION_MESSAGE.png"));
            // Voeg de afbeelding toe aan tabel
            tabel_Afbeelding.addCell(image);
            // Voeg tabel toe aan PDF
            document.add(tabel_Afbeelding);
            document.add(new Paragraph(" "));
            document.add(new Paragraph(Text, fontText));
            document.add(new Paragraph(" "));
            // Zet de naam en de tijd in het PDF bestand
            document.add(new Paragraph("Gecre\u00eberd door TrainBase Pro (c) op " + dtf1.format(dateNow) + " om " + dtf4.format(dateNow) + " uur.", fontText));
            document.close();
            Desktop desktop = Desktop.getDesktop();
            desktop.open(file);
            break;
          }
          case(5):  // PDF decoder overzicht
            try{
              // Controleer of het PDF bestand bestaat
              File file = new File("Decoder_Overzicht.pdf");
              if(file.exists())
              {
                // Verwijder het bestand
                file.delete();
              }
              // Maak de instantie van pdfWriter klasse om het bestand aan te maken
              PdfWriter.getInstance(document, new FileOutputStream("Decoder_Overzicht.pdf"));
              // Geef document de opdracht om te openen
              document.open();
              // Schrijf naar het bestand
              document.add(new Paragraph("Decoder overzicht", fontTitle));
              document.add(new Paragraph(" "));
        // Stel de breedte in van de tabel
        tabel_Afbeelding.setWidthPercentage(10);
        // Lees de afbeelding in van de path
        image = Image.getInstance(Main.class.getResource("/PrivoLix/images/DECODER_MESSAGE.png"));
        // Voeg de afbeelding toe aan tabel
        tabel_Afbeelding.addCell(image);
        // Voeg tabel toe aan PDF
        document.add(tabel_Afbeelding);
        document.add(new Paragraph(" "));
        // Full page width, shared out by the relative column widths set on the field.
        tabel_Decoder.setWidthPercentage(100);
        // Stel de titels in van de collomen in de tabel
        tabel_Decoder.addCell(new PdfPCell(new Phrase("Locomotief", fontSubTitle)));
        tabel_Decoder.addCell(new PdfPCell(new Phrase("Adres 1", fontSubTitle)));
        tabel_Decoder.addCell(new PdfPCell(new Phrase("Adres 2", fontSubTitle)));
        tabel_Decoder.addCell(new PdfPCell(new Phrase("Decoder merk", fontSubTitle)));
        tabel_Decoder.addCell(new PdfPCell(new Phrase("Decoder type", fontSubTitle)));
        try
        {
          // This local i hides the field i. It starts at 1 so that line k of a locomotive file
          // lands in Result[k]. Result[1] is the name and Result[10] and Result[11] are the
          // addresses.
          int i = 1;
          int Address1 = 0;
          int Address2 = 0;
          // Each file's lines are copied into slots 1 to 49 of this 50-slot array, so a locomotive
          // file with more than 49 lines throws ArrayIndexOutOfBoundsException and ends the whole
          // listing. The array is not cleared between files, so a shorter file keeps the higher
          // lines of the file read before it.
          Result = new String[50];
          // Vul List met alle locomotieven
          File dir = new File(DataBase_Path + Separator + "locomotieven");

          // listFiles returns null when the folder does not exist. The check below then throws
          // NullPointerException, the inner catch handles it, and the table is printed with only
          // its header row.
          File[] contentsOfDirectory = dir.listFiles();

          boolean hasFiles = contentsOfDirectory.length > 0;
          if(hasFiles)
          {
            for (File entry : contentsOfDirectory)
            {
              // The test below checks the whole path for ".dbf" anywhere, not only at the end of
              // the name.
              file = new File(DataBase_Path + Separator + "locomotieven" + Separator +  entry.getName());
              // Controleer of het bestand het .dbf is
              if(file.toString().contains(".dbf"))
              {
                // Open het bestand om de gegevens te lezen
                try (BufferedReader reader = new BufferedReader(new FileReader(file)))
                {
                  while ((line = reader.readLine()) != null)
                  {
                    // Plaats de regel in de array
                    Result[i] = line;
                    i++;
                  }
                  reader.close();
                }
                // Reset before the next file so that its first line goes to Result[1] again.
                i = 1;
                Address1 = Integer.parseInt(Result[10]);
                Address2 = Integer.parseInt(Result[11]);
                // Only locomotives with at least one address above 0 are listed, so analogue
                // entries with both addresses at 0 are left out.
                if(Address1 > 0 || Address2 > 0)
                {
                            // Plaats de gevens in de tabel         
                  tabel_Decoder.addCell(new PdfPCell(new Phrase(Result[1], fontText)));
                  tabel_Decoder.addCell(new PdfPCell(new Phrase(Result[10], fontText)));
                  tabel_Decoder.addCell(new PdfPCell(new Phrase(Result[11], fontText)));
                  tabel_Decoder.addCell(new PdfPCell(new Phrase(Result[19], fontText)));
                  tabel_Decoder.addCell(new PdfPCell(new Phrase(Result[12], fontText)));  
                }
              }
            }
          }
        }catch (Exception e){
          e.printStackTrace();
          // This catch only writes to the console, not to Program_LogFile. Processing continues
          // and the partly filled table is still added below.
          System.out.println("Error - Frame_Decoder: " + e);
        }
        document.add(tabel_Decoder);
        document.add(new Paragraph(" "));
        // Zet de naam en de tijd in het PDF bestand
        document.add(new Paragraph("Gecre\u00eberd door TrainBase Pro (c) op " + dtf1.format(dateNow) + " om " + dtf4.format(dateNow) + " uur.", fontText));
        document.close();
        // file held the last locomotive file read, so it is reset to the PDF that was just
        // written.
        file = new File("Decoder_Overzicht.pdf");
        Desktop desktop = Desktop.getDesktop();
        desktop.open(file);
            }catch (Exception e){
              // Geef errer in de command zone
              e.printStackTrace();
              System.out.println("Error - Program_Create_PDF " + n + ": " + e);
              // Maak een nieuwe LogFile aan
              new Program_LogFile("Error - Program_Create_PDF " + n + ": " + e);
            }
            break;
        }
      }catch (Exception e){
        // Geef errer in de command zone
        e.printStackTrace();
        System.out.println("Error - Program_Create_PDF " + n + ": " + e);
        // Maak een nieuwe LogFile aan
        new Program_LogFile("Error - Program_Create_PDF " + n + ": " + e);
      }
  }  
}
