/* Stand-in for the client framework's XLabel, which no registry serves. */
package com.rameses.rcp.control;

import javax.swing.JLabel;

/**
 * Keeps an expression such as "USER: #{env.USER}"; Binding fills its #{...} parts.
 */
public class XLabel extends JLabel {
    
    private String expression;
    
    public String getExpression() {
        return expression;
    }
    
    public void setExpression(String expression) {
        this.expression = expression;
    }
    
}
