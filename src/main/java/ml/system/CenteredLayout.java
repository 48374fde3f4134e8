/*
 * Lays out a container's children at their preferred sizes, centred in the area inside its insets,
 * and sizes the container to the widest and tallest child plus the insets. No child list is kept,
 * since every call reads parent.getComponents() afresh, so the add and remove hooks do nothing.
 * Each child is placed on its own, so several children overlap at the centre.
 */
package ml.system;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.LayoutManager;

/**
 * Gives each child its preferred size and centres it in the parent. Clamped to the insets, so a
 * child larger than the parent starts at its top-left edge, as DesktopBorder's "center" does.
 */
public class CenteredLayout implements LayoutManager {
    
    public void addLayoutComponent(String name, Component comp) {;}
    
    public void removeLayoutComponent(Component comp) {;}
    
    public Dimension preferredLayoutSize(Container parent) {
        Insets ins = parent.getInsets();
        Dimension size = new Dimension(0, 0);
        Component[] comps = parent.getComponents();
        for (int i = 0; i < comps.length; i++) {
            Dimension d = comps[i].getPreferredSize();
            // Width and height are maxed separately: children of 100x50 and 60x80 give 100x80
            // before the insets are added.
            size.width = Math.max(size.width, d.width);
            size.height = Math.max(size.height, d.height);
        }
        size.width += ins.left + ins.right;
        size.height += ins.top + ins.bottom;
        return size;
    }
    
    public Dimension minimumLayoutSize(Container parent) {
        // The minimum is the same as the preferred size, so the layout reports no smaller size it
        // could shrink to.
        return preferredLayoutSize(parent);
    }
    
    public void layoutContainer(Container parent) {
        Insets ins = parent.getInsets();
        int w = parent.getWidth() - ins.left - ins.right;
        int h = parent.getHeight() - ins.top - ins.bottom;
        Component[] comps = parent.getComponents();
        for (int i = 0; i < comps.length; i++) {
            Dimension d = comps[i].getPreferredSize();
            // With a 400x300 parent and 5-pixel insets, w=390 and h=290, so a 100x50 child lands
            // at x=5+195-50=150 and y=5+145-25=125. A child wider than w gives a negative offset
            // that Math.max clamps to 0, so it starts at ins.left and overflows right and down
            // instead.
            int x = ins.left + Math.max(w/2 - d.width/2, 0);
            int y = ins.top + Math.max(h/2 - d.height/2, 0);
            comps[i].setBounds(x, y, d.width, d.height);
        }
    }
    
}
