/* Stand-in for the client framework's XTextField, which no registry serves. */
package com.rameses.rcp.control;

import com.rameses.rcp.constant.TextCase;

import javax.swing.JTextField;

/**
 * A text field that keeps its caption and required flag as the client properties "caption" and
 * "required", where FormPanel and Binding read them.
 */
public class XTextField extends JTextField {
    
    public void setCaption(String caption) {
        putClientProperty("caption", caption);
    }
    
    public void setRequired(boolean required) {
        putClientProperty("required", Boolean.valueOf(required));
    }
    
    public void setReadonly(boolean readonly) {
        setEditable(!readonly);
    }
    
    /**
     * NONE, the only case here, leaves the text as typed.
     */
    public void setTextCase(TextCase textCase) {;}
    
}
