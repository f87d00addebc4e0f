/*
 * Tests expect JErrorProvider to mark a field with a JLabel beside it whose tooltip holds the
 * message. The same label should be reused when that field is flagged again. Marks should be
 * removed one at a time or all at once across panels, and should show a chosen icon. A bell
 * character should be printed unless sound is off. Each test builds its own null-layout panels and
 * finds a mark by hit-testing beside its field.
 */
import static org.junit.Assert.*;

import java.io.*;
import javax.swing.*;
import org.junit.Test;

public class JErrorProviderTest
{
    JErrorProvider errors = new JErrorProvider();

    /**
     * repaint only records the call, so clearsAllInEveryPanel can check that each panel was asked
     * to redraw; the 300x100 size keeps the probed points inside the panel.
     */
    static class Panel extends JPanel
    {
        boolean painted;

        Panel()
        {
            super(null);
            setSize(300, 100);
        }

        public void repaint()
        {
            painted = true;
        }
    }

    static JTextField field(JPanel panel, int y)
    {
        JTextField field = new JTextField();
        field.setBounds(10, y, 100, 20);
        panel.add(field);
        return field;
    }

    static Object at(JTextField field)
    {
        // Probes 5 pixels right of the field's right edge and 2 below its top; a field at
        // (10,10,100,20) gives (115,12).
        return field.getParent().getComponentAt(field.getX() + field.getWidth() + 5, field.getY() + 2);
    }

    @Test
    public void showsAndChangesError()
    {
        JPanel panel = new Panel();
        JTextField name = field(panel, 10);
        errors.setError(name, "empty");
        JLabel label = (JLabel)at(name);
        assertEquals("empty", label.getToolTipText());
        // Widening moves the field's right edge, and the count of 2 shows the second message
        // updated the old label instead of adding one.
        name.setSize(200, 20);
        errors.setError(name, "too long");
        assertEquals("too long", label.getToolTipText());
        assertEquals(2, panel.getComponentCount());
    }

    @Test
    public void clearsOne()
    {
        JPanel panel = new Panel();
        JTextField name = field(panel, 10);
        JTextField mail = field(panel, 40);
        errors.setError(name, "a");
        errors.setError(mail, "b");
        // The widened field no longer lines up with its mark, so clear must find the mark from the
        // field, not by position.
        name.setSize(200, 20);
        errors.clear(name);
        assertEquals(3, panel.getComponentCount());
        assertTrue(at(mail) instanceof JLabel);
        errors.setError(name, "c");
        assertTrue(at(name) instanceof JLabel);
        // This field sits at (115,70), where a mark for a field at y 70 would go; six components
        // (two fields, their marks, two new fields) show clearing an unflagged field removes
        // nothing.
        field(panel, 70).setLocation(115, 70);
        errors.clear(field(panel, 70));
        assertEquals(6, panel.getComponentCount());
    }

    @Test
    public void clearsAllInEveryPanel()
    {
        Panel one = new Panel();
        Panel two = new Panel();
        errors.setError(field(one, 10), "a");
        errors.setError(field(two, 10), "b");
        one.getComponent(0).setSize(200, 20);
        one.painted = two.painted = false;
        errors.clear();
        assertEquals(2, one.getComponentCount() + two.getComponentCount());
        assertTrue(one.painted && two.painted);
    }

    @Test
    public void showsChosenIcon()
    {
        Icon icon = new ImageIcon();
        errors.setIcon(icon);
        JTextField name = field(new Panel(), 10);
        errors.setError(name, "a");
        assertSame(icon, ((JLabel)at(name)).getIcon());
    }

    @Test
    public void beepsUnlessSoundIsOff()
    {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes));
        errors.setError(field(new Panel(), 10), "a");
        errors.setSound(false);
        errors.setError(field(new Panel(), 10), "b");
        System.setOut(out);
        // "\007" is the bell character; exactly one means only the first setError beeped.
        assertEquals("\007", bytes.toString());
    }
}
