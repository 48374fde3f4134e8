/* Stand-in for the client framework's FormPanel, which no registry serves. */
package com.rameses.rcp.util;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Shows each control added to it on its own row, under the one before, with the control's caption
 * in a label captionWidth wide on its left.
 */
public class FormPanel extends JPanel {
    
    private JPanel rows = new JPanel(new GridLayout(0, 1, 0, 2));
    private int captionWidth = 100;
    
    public FormPanel() {
        super(new BorderLayout());
        super.addImpl(rows, BorderLayout.NORTH, -1);
    }
    
    public void setCaptionWidth(int captionWidth) {
        this.captionWidth = captionWidth;
    }
    
    protected void addImpl(Component comp, Object constraints, int index) {
        JLabel caption = new JLabel((String) ((JComponent) comp).getClientProperty("caption"));
        caption.setPreferredSize(new Dimension(captionWidth, 0));
        JPanel row = new JPanel(new BorderLayout());
        row.add(caption, BorderLayout.WEST);
        row.add(comp);
        rows.add(row);
    }
    
}
