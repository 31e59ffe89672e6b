/*
 * Adds up the price of every locomotive file into Main.Locomotieven_Price and logs the total. The
 * reset to 0 at the start makes each construction recompute the total from scratch.
 */
package PrivoLix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

public class Locomotief_Price 
{
    public File dir,file;
    public boolean hasFiles;
    public String line;
    /**
     * Replaced by a 50-slot array in the constructor. Lines fill it from index i, which starts at
     * 1 and is reset to 1 after each file.
     */
    public String[] Result = new String[100];
    public int i = 1;

    Locomotief_Price()
    {
        try
        {
            System.out.println("Locomotief_Price");
            new Program_LogFile("Locomotief_Price");
            Main.Locomotieven_Price = 0;
            Result = new String [50];
            dir = new File(Main.DataBase_Path + Main.Separator + "locomotieven");
            File[] contentsOfDirectory = dir.listFiles();
            hasFiles = contentsOfDirectory.length > 0;
            if (hasFiles)
            {
                for (File object : contentsOfDirectory)
                {
                    file = new File(Main.DataBase_Path + Main.Separator + "locomotieven" + Main.Separator+ object.getName());
                    if (file.toString().contains(".dbf"))
                    {
                        try (BufferedReader br = new BufferedReader(new FileReader(file)))
                        {
                            while ((line = br.readLine()) != null)
                            {
                                Result[i]=line;
                                i++;
                            }
                            br.close();
                        }
                        i=1;
                        // The ninth line holds the price as text: "€. 12,50" becomes "€. 12.50",
                        // then "12.50", giving 12.5. A file whose ninth line does not parse
                        // throws, leaving the sum partial and the total unlogged.
                        float Price = Float.parseFloat(Result[9].replace(",",".").replace("€. ",""));
                        Main.Locomotieven_Price = Main.Locomotieven_Price + Price;
                    }
                }
            }
            // %.2f uses the default locale, so the decimal separator may print as a comma.
            System.out.println(String.format("Total price Locomotives: €. %.2f euro.",Main.Locomotieven_Price));
            new Program_LogFile(String.format("Total price Locomotives: €. %.2f euro.",Main.Locomotieven_Price));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            System.out.println("Error - Locomotief_Price: " +e);
            new Program_LogFile("Error - Locomotief_Price: " +e);
        }
    }
}
