/*
 * Checks CenteredLayout on a 400x300 panel with 5-pixel empty insets: a small child is centred at
 * its preferred size, and an oversized one is pinned to the top-left inset corner.
 */
package ml.system;

import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

import org.junit.Test;

import static org.junit.Assert.*;

public class CenteredLayoutTest {
    
    @Test
    public void centresAtPreferredSizeAndClampsToInsets() {
        JPanel parent = new JPanel(new CenteredLayout());
        parent.setBorder(new EmptyBorder(5, 5, 5, 5));
        JPanel child = new JPanel();
        parent.add(child);
        parent.setSize(400, 300);
        
        child.setPreferredSize(new Dimension(100, 50));
        parent.doLayout();
        // Inner area 390x290: x=5+(195-50)=150, y=5+(145-25)=125.
        assertEquals(new Rectangle(150, 125, 100, 50), child.getBounds());
        
        child.setPreferredSize(new Dimension(500, 400));
        parent.doLayout();
        // Offsets 195-250 and 145-200 are negative, so both clamp to the 5-pixel inset.
        assertEquals(new Rectangle(5, 5, 500, 400), child.getBounds());
    }
    
}
