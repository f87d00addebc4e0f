/*
 * Shows two text fields and a button whose click re-checks both, using JErrorProvider to mark the
 * empty name and an e-mail without an @.
 */
import javax.swing.*;

public class Example
{
    public static void main(String[] args)
    {
        JErrorProvider errors = new JErrorProvider();
        // A null layout lets each component's setBounds place it directly.
        JPanel panel = new JPanel(null);
        JTextField name = new JTextField();
        JTextField mail = new JTextField();
        JButton check = new JButton("Check");
        panel.add(name).setBounds(10, 10, 200, 20);
        panel.add(mail).setBounds(10, 40, 200, 20);
        panel.add(check).setBounds(10, 70, 100, 25);
        check.addActionListener(e ->
        {
            // Marks from an earlier click are cleared first, so a corrected field loses its mark
            // and only current errors stay shown.
            errors.clear();
            if (name.getText().isEmpty())
                errors.setError(name, "Name is empty");
            if (!mail.getText().contains("@"))
                errors.setError(mail, "E-mail needs an @");
        });
        JFrame frame = new JFrame("Example");
        frame.add(panel);
        frame.setSize(280, 150);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
