/*
 * Marks Swing components with a 16x16 icon label that carries an error message as its tooltip,
 * placed inside the component's parent. setError records each flagged component in ctrl and stores
 * its label as a client property keyed on this provider, so both clear methods can find and remove
 * it later. Every change revalidates and repaints the parent.
 */
package javax.swing;

import java.awt.Rectangle;
import java.awt.Toolkit;
import java.util.Vector;

public class JErrorProvider 
{
    /**
     * Holds each flagged component once, and membership decides whether setError builds a new
     * label or reuses the stored one.
     */
    Vector<JComponent> ctrl = new Vector<>();
    /**
     * Loaded from the classpath when the provider is built, and setIcon affects only labels
     * created afterwards.
     */
    Icon icon = new ImageIcon(getClass().getResource("/img/warn_16x16.png"));
    boolean sound = true;
    
    public void setIcon(Icon newIcon)
    {
        this.icon = newIcon;
    }
    
    public Icon getSelectedIcon()
    {
        return this.icon;
    }
    
    public void setSound(boolean enabled)
    {
        this.sound = enabled;
    }
    
    public boolean getSound()
    {
        return this.sound;
    }
    
    public void setError(JComponent control, String msg)
    {
        JComponent parent = (JComponent)control.getParent();
        Rectangle rec = control.getBounds();
        int w = rec.width;
        int x = rec.x;
        int y = rec.y;
        
        // The error label sits just to the right of the control and is kept with it
        if (!ctrl.contains(control))
        {
            ctrl.add(control);

            JLabel lblerror = new JLabel();
            // For a control at x=10, y=20 and width 100, the label lands at (115, 22).
            lblerror.setBounds(new Rectangle(x + w + 5, y + 2, 16, 16));
            lblerror.setIcon(icon);
            lblerror.setToolTipText(msg);
            lblerror.setVisible(true);        
            parent.add(lblerror);
            // Keying on this provider lets several providers mark the same control without sharing
            // a label.
            control.putClientProperty(this, lblerror);
            
            setDisplay(parent);
        }
        else
        {
            // A repeat call only replaces the tooltip, so the icon stays as first set.
            JLabel lblerror = (JLabel)control.getClientProperty(this);
            lblerror.setToolTipText(msg);    
        }
        
        // Beeps on every call, whether new or repeated.
        if (sound)
            Toolkit.getDefaultToolkit().beep();
    }
    
    public void clear()
    {
        if (ctrl.size() > 0)
        {
            JComponent parent = null;
            
            for (int i = 0; i < ctrl.size(); i++)
            {
                parent = (JComponent)ctrl.get(i).getParent();
                Rectangle rec = ctrl.get(i).getBounds();
                int w = rec.width;
                int x = rec.x;
                int y = rec.y;

                parent.remove((JLabel)ctrl.get(i).getClientProperty(this));
                setDisplay(parent);
            }
            ctrl.clear();
        }        
    }
    
    public void clear(JComponent control)
    {
        JComponent parent = (JComponent)control.getParent();
        Rectangle rec = control.getBounds();
        int w = rec.width;
        int x = rec.x;
        int y = rec.y;

        // The label is removed only if the control was flagged, but the parent is refreshed either
        // way.
        if (ctrl.remove(control))
            parent.remove((JLabel)control.getClientProperty(this));
        setDisplay(parent);
    }
    
    private void setDisplay(JComponent component)
    {
        component.revalidate();
        component.repaint();
    }
}
