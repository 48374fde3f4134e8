/*
 * Shows the user, location and terminal id in three labels whose text comes from expressions over
 * env.USER, env.LOCATION and env.TERMINALID. Positions are fixed pixel bounds, so nothing resizes
 * with the panel.
 */
package ml.system;

import javax.swing.border.BevelBorder;
import javax.swing.border.SoftBevelBorder;

/**
 * Status strip laid out by hand: three lowered-bevel labels, 22px tall, with 2px gaps.
 */
public class InfoPage extends javax.swing.JPanel {
    private com.rameses.rcp.control.XLabel xLabel1;
    private com.rameses.rcp.control.XLabel xLabel2;
    private com.rameses.rcp.control.XLabel xLabel3;
    
    public InfoPage() {
        initComponents();
    }

    private void initComponents() {
        xLabel1 = new com.rameses.rcp.control.XLabel();
        xLabel2 = new com.rameses.rcp.control.XLabel();
        xLabel3 = new com.rameses.rcp.control.XLabel();

        // With no layout manager, each label's setBounds alone decides where it sits. The labels
        // run 0-140, 142-344 and 346-548, inside the 551 preferred width.
        setLayout(null);

        setPreferredSize(new java.awt.Dimension(551, 22));
        xLabel1.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        xLabel1.setExpression("USER: #{env.USER}");
        add(xLabel1);
        xLabel1.setBounds(0, 0, 140, 22);

        xLabel2.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        xLabel2.setExpression("LOCATION: #{env.LOCATION}");
        add(xLabel2);
        xLabel2.setBounds(142, 0, 202, 22);

        xLabel3.setBorder(new SoftBevelBorder(BevelBorder.LOWERED));
        xLabel3.setExpression("TERMINAL: #{env.TERMINALID}");
        add(xLabel3);
        xLabel3.setBounds(346, 0, 202, 22);

    }
    
}
