/* Stand-in for the client framework's XButton, which no registry serves. */
package com.rameses.rcp.control;

import javax.swing.JButton;

public class XButton extends JButton {
    
    private boolean defaultCommand;
    
    /**
     * A default command becomes its window's default button (Enter presses it) once it is shown.
     */
    public void setDefaultCommand(boolean defaultCommand) {
        this.defaultCommand = defaultCommand;
    }
    
    public void addNotify() {
        super.addNotify();
        if ( defaultCommand && getRootPane() != null ) getRootPane().setDefaultButton(this);
    }
    
}
