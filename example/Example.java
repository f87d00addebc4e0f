import javax.swing.*;

public class Example
{
    public static void main(String[] args)
    {
        JErrorProvider errors = new JErrorProvider();
        JPanel panel = new JPanel(null);
        JTextField name = new JTextField();
        JTextField mail = new JTextField();
        JButton check = new JButton("Check");
        name.setBounds(10, 10, 200, 20);
        mail.setBounds(10, 40, 200, 20);
        check.setBounds(10, 70, 100, 25);
        check.addActionListener(e ->
        {
            errors.clear();
            if (name.getText().isEmpty())
                errors.setError(name, "Name is empty");
            if (!mail.getText().contains("@"))
                errors.setError(mail, "E-mail needs an @");
        });
        panel.add(name);
        panel.add(mail);
        panel.add(check);
        JFrame frame = new JFrame("JErrorProvider example");
        frame.add(panel);
        frame.setSize(280, 150);
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setVisible(true);
    }
}
