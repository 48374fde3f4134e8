/*
 * Builds a change-password form with a read-only username, new and confirm password fields, and a
 * Change Password button set as the default command. The fields sit in a FormPanel with 120px
 * captions, inside an inner GroupLayout panel held by a titled panel. It has no old-password
 * field, which ChangePassPage adds. The fields and button carry names such as acct.pass and
 * changePass, and the class names PageTemplate as its template.
 */
package ml.system.security;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XPasswordField;
import com.rameses.rcp.control.XTextField;
import com.rameses.rcp.ui.annotations.Template;
import com.rameses.rcp.util.FormPanel;
import com.rameses.rcp.util.TitledPanel;

import java.awt.Dimension;

import javax.swing.JPanel;

import ml.system.CenteredLayout;

import org.jdesktop.layout.GroupLayout;
import org.jdesktop.layout.LayoutStyle;

@Template( ml.system.PageTemplate.class )
public class ChangePassOnLoginPage extends javax.swing.JPanel
{
    private FormPanel formPanel1;
    private JPanel jPanel1;
    private TitledPanel titledPanel1;
    private XButton xButton1;
    private XPasswordField xPasswordField1;
    private XPasswordField xPasswordField2;
    private XTextField xTextField1;

    public ChangePassOnLoginPage() {
        initComponents();
        // Order matters: initComponents installs a GroupLayout on this panel, so CenteredLayout
        // must be set afterwards to take effect.
        setLayout(new CenteredLayout());
    }

    private void initComponents() {        
        titledPanel1 = new TitledPanel();
        jPanel1 = new JPanel();
        formPanel1 = new FormPanel();
        xTextField1 = new XTextField();
        xPasswordField1 = new XPasswordField();
        xPasswordField2 = new XPasswordField();
        xButton1 = new XButton();
        
        // Both this panel and the titled panel are non-opaque, so the area behind them shows
        // through.
        setOpaque(false);
        titledPanel1.setOpaque(false);
        titledPanel1.setTitle("Change Password");
        formPanel1.setCaptionWidth(120);
        xTextField1.setCaption("Username");
        xTextField1.setName("acct.uid");
        xTextField1.setPreferredSize(new Dimension(200, 19));
        // Username is display-only here; only the two password fields are marked required.
        xTextField1.setReadonly(true);
        xTextField1.setTextCase(com.rameses.rcp.constant.TextCase.NONE);
        formPanel1.add(xTextField1);
        
        // Both password fields start with the same non-empty text, so they already match before
        // the user types anything.
        xPasswordField1.setText("xPasswordField1");
        xPasswordField1.setCaption("New Password");
        xPasswordField1.setName("acct.pass");
        xPasswordField1.setPreferredSize(new Dimension(200, 19));
        xPasswordField1.setRequired(true);        
        formPanel1.add(xPasswordField1);
        
        xPasswordField2.setText("xPasswordField1");
        xPasswordField2.setCaption("Confirm");
        xPasswordField2.setName("acct.confirmPass");
        xPasswordField2.setPreferredSize(new Dimension(200, 19));
        xPasswordField2.setRequired(true);
        formPanel1.add(xPasswordField2);        
        xButton1.setText("Change Password");
        xButton1.setDefaultCommand(true);
        xButton1.setName("changePass");
        
        GroupLayout jPanel1Layout = new GroupLayout(jPanel1);
        jPanel1.setLayout(jPanel1Layout);
        // Horizontally there is a container gap, then a column aligned to its trailing edge. The
        // form panel (preferred 345, growing without limit) is followed by a container gap, and
        // the button is followed by a fixed 36px gap, so the button sits 36px in from the right
        // edge.
        jPanel1Layout.setHorizontalGroup(
                    jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(
                                        jPanel1Layout.createSequentialGroup()
                                                                .addContainerGap().add(
                                                                    jPanel1Layout.createParallelGroup(GroupLayout.LEADING)
                                                                                                    .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                                                                                                                                                                    .add(formPanel1, GroupLayout.DEFAULT_SIZE, 345, Short.MAX_VALUE)
                                                                                                                                                                    .addContainerGap())
                                                                                                    .add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup().add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).add(36, 36, 36)))));
        // Vertically the form panel starts with no gap above and is fixed at 86px. A related gap
        // and the button follow, then a 34px gap that can grow, so extra height collects below the
        // button.
        jPanel1Layout.setVerticalGroup(
                    jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(
                                jPanel1Layout.createSequentialGroup()                                    
                                                    .add(formPanel1, GroupLayout.PREFERRED_SIZE, 86, GroupLayout.PREFERRED_SIZE).addPreferredGap(LayoutStyle.RELATED)
                                                    .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap(34, Short.MAX_VALUE)));
        
        // The inner panel goes into the titled panel, which is the only child this page adds.
        titledPanel1.add(jPanel1);
        
        // Sizes the titled panel at 373 by 173, with trailing gaps of 94 and 43 that can grow.
        // This layout is active only until the constructor replaces it.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup()
                                            .addContainerGap()
                                            .add(titledPanel1, GroupLayout.PREFERRED_SIZE, 373, GroupLayout.PREFERRED_SIZE)
                                            .addContainerGap(94, Short.MAX_VALUE)));
        layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup()
                                            .addContainerGap()
                                            .add(titledPanel1, GroupLayout.PREFERRED_SIZE, 173, GroupLayout.PREFERRED_SIZE)
                                            .addContainerGap(43, Short.MAX_VALUE)));        
    }    
}
