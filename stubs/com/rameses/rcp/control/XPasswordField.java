/* Stand-in for the client framework's XPasswordField, which no registry serves. */
package com.rameses.rcp.control;

import javax.swing.JPasswordField;

/**
 * A password field that keeps its caption and required flag as XTextField does.
 */
public class XPasswordField extends JPasswordField {
    
    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }
    
    public void setRequired(boolean required) {
        putClientProperty("required", Boolean.valueOf(required));
    }
    
}
