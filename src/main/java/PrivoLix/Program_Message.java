/*
 * Shows one modal message box and, for a yes/no question, records which button was pressed; every
 * call is printed and logged before the box appears.
 */
package PrivoLix;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

// Toont een melding (1 informatie, 2 waarschuwing, 3 fout) of een Ja/Nee vraag (5), het antwoord komt in Main.Answer

public class Program_Message {

	Program_Message(int n, String Text)
		{
			try
				{
					System.out.println("Program_Message: " + n + " - " + Text);
					new Program_LogFile("Program_Message: " + n + " - " + Text);
					
					JOptionPane pane;
					// Any n other than 5, 1 or 2 produces an error box.
					if (n == 5)
						pane = new JOptionPane(Text, JOptionPane.QUESTION_MESSAGE, JOptionPane.YES_NO_OPTION, null, new String[] {"Ja", "Nee"}, "Ja");
					else if (n == 1)
						pane = new JOptionPane(Text, JOptionPane.INFORMATION_MESSAGE);
					else if (n == 2)
						pane = new JOptionPane(Text, JOptionPane.WARNING_MESSAGE);
					else
						pane = new JOptionPane(Text, JOptionPane.ERROR_MESSAGE);
					
					// Geen ouder venster: de melding staat altijd bovenop
					JDialog dialog = pane.createDialog(Main.ProgramName);
					dialog.setAlwaysOnTop(true);
					// setVisible blocks until the user closes the modal dialog, so the caller
					// waits here.
					dialog.setVisible(true);
					dialog.dispose();
					
					if (n == 5)
						Main.Answer = "Ja".equals(pane.getValue()) ? 0 : 1;
				} catch (Exception e)
				{
					e.printStackTrace();
					System.out.println("Error - Program_Message: " + e);
					new Program_LogFile("Error - Program_Message: " + e);
				}
		}
}
