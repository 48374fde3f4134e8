/* Stand-in for the client framework's TitledPanel, which no registry serves. */
package com.rameses.rcp.util;

import java.awt.BorderLayout;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

/**
 * Shows its title on its border; the one child added to it fills it.
 */
public class TitledPanel extends JPanel {
    
    public TitledPanel() {
        super(new BorderLayout());
    }
    
    public void setTitle(String title) {
        setBorder(BorderFactory.createTitledBorder(title));
    }
    
}
