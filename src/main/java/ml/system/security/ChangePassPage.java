/*
 * Builds a change-password form that asks for the old password as well as the new one and its
 * confirmation, below a read-only username, with a Change Password button as the default command.
 * The fields sit in a FormPanel with 120px captions, inside a GroupLayout panel held by a titled
 * panel. The class names PageTemplate as its template. Compared with ChangePassOnLoginPage, it
 * adds the Old Password field (acct.oldpass), and its form panel's preferred height is 132px
 * rather than 86px.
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
public class ChangePassPage extends javax.swing.JPanel 
{
    private FormPanel formPanel1;
    private JPanel jPanel1;
    private TitledPanel titledPanel1;
    private XButton xButton1;
    private XPasswordField xPasswordField1;
    private XPasswordField xPasswordField2;
    private XPasswordField xPasswordField3;
    private XTextField xTextField1;

    public ChangePassPage() {
        initComponents();
        // Set after initComponents so it replaces the GroupLayout that method installs on this
        // panel; in the reverse order the GroupLayout would stay in place.
        setLayout(new CenteredLayout());
    }

    private void initComponents() {        
        titledPanel1 = new TitledPanel();
        jPanel1 = new JPanel();
        formPanel1 = new FormPanel();
        xTextField1 = new XTextField();
        xPasswordField3 = new XPasswordField();
        xPasswordField1 = new XPasswordField();
        xPasswordField2 = new XPasswordField();
        xButton1 = new XButton();
        
        setOpaque(false);
        titledPanel1.setOpaque(false);
        titledPanel1.setTitle("Change Password");
        formPanel1.setCaptionWidth(120);
        xTextField1.setCaption("Username");
        xTextField1.setName("acct.uid");
        xTextField1.setPreferredSize(new Dimension(200, 19));
        xTextField1.setReadonly(true);
        xTextField1.setTextCase(com.rameses.rcp.constant.TextCase.NONE);
        formPanel1.add(xTextField1);
        
        // All three password fields start with the same non-empty text and are required.
        xPasswordField3.setText("xPasswordField1");
        xPasswordField3.setCaption("Old Password");
        xPasswordField3.setName("acct.oldpass");
        xPasswordField3.setPreferredSize(new Dimension(200, 19));
        xPasswordField3.setRequired(true);
        formPanel1.add(xPasswordField3);
        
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
        // Horizontally the form panel (preferred 334, growable) and the button share one column
        // between container gaps. The column aligns to its trailing edge, so the button's right
        // edge lines up with the form panel's right edge.
        jPanel1Layout.setHorizontalGroup(
                    jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()
                                                                .addContainerGap()
                                                                .add(jPanel1Layout.createParallelGroup(GroupLayout.TRAILING).add(GroupLayout.LEADING, formPanel1, GroupLayout.DEFAULT_SIZE, 334, Short.MAX_VALUE).add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)).addContainerGap()));
        // Vertically the form panel takes 132px and absorbs extra height, followed by a related
        // gap, the button and a container gap. There is no gap above the form panel.
        jPanel1Layout.setVerticalGroup(
                    jPanel1Layout.createParallelGroup(GroupLayout.LEADING).add(GroupLayout.TRAILING, jPanel1Layout.createSequentialGroup()                                    
                                                    .add(formPanel1, GroupLayout.DEFAULT_SIZE, 132, Short.MAX_VALUE).addPreferredGap(LayoutStyle.RELATED)                                    
                                                    .add(xButton1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE).addContainerGap()));
        
        // Only the titled panel is added to this page; the inner panel carries the form and the
        // button.
        titledPanel1.add(jPanel1);
        
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // The titled panel is fixed at 362 wide, with the default trailing gap, growing without
        // limit.
        layout.setHorizontalGroup(
                    layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup()
                                            .addContainerGap()
                                            .add(titledPanel1, GroupLayout.PREFERRED_SIZE, 362, GroupLayout.PREFERRED_SIZE)
                                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));
        // Vertically the titled panel is fixed at 197, with a default gap above and a growable gap
        // below. Like the horizontal group, this applies only until the constructor installs
        // CenteredLayout.
        layout.setVerticalGroup(
                    layout.createParallelGroup(GroupLayout.LEADING).add(
                                layout.createSequentialGroup()
                                            .addContainerGap()
                                            .add(titledPanel1, GroupLayout.PREFERRED_SIZE, 197, GroupLayout.PREFERRED_SIZE)
                                            .addContainerGap(GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));                
                
    }    
}
