/*
 * Builds the login form: username and password fields and a Login button to the right of a padlock
 * image, with two right-aligned captions beneath the image. Everything inside is placed at fixed
 * pixel bounds in panels with no layout manager. Those panels sit in a BorderLayout panel inside a
 * titled panel. The page names PageTemplate as its template and sets CenteredLayout on itself once
 * the components exist.
 */
package ml.system.security;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XPasswordField;
import com.rameses.rcp.control.XTextField;
import com.rameses.rcp.ui.annotations.Template;
import com.rameses.rcp.util.FormPanel;
import com.rameses.rcp.util.TitledPanel;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import ml.system.CenteredLayout;

@Template( ml.system.PageTemplate.class )
public class LoginPage extends JPanel {
    
    private FormPanel formPanel1;
    private JLabel jLabel1;
    private JLabel jLabel2;
    private JLabel jLabel3;
    private JPanel jPanel1;
    private JPanel jPanel2;
    private TitledPanel titledPanel1;
    private XButton xButton1;
    private XPasswordField xPasswordField1;
    private XTextField xTextField1;

    public LoginPage() {
        initComponents();
        // Comes after initComponents, which sets a null layout on this panel, so this later call
        // is the one that stays.
        setLayout( new CenteredLayout() );
    }

    private void initComponents() {
        
        titledPanel1        = new TitledPanel();
        jPanel2             = new JPanel();
        jPanel1             = new JPanel();
        formPanel1          = new FormPanel();
        xTextField1         = new XTextField();
        xPasswordField1     = new XPasswordField();
        xButton1            = new XButton();
        jLabel1             = new JLabel();
        jLabel2             = new JLabel();
        jLabel3             = new JLabel();
        
        setLayout(null);
        setOpaque(false);
        setPreferredSize(new java.awt.Dimension(645, 409));
        titledPanel1.setOpaque(false);
        titledPanel1.setPreferredSize(new java.awt.Dimension(532, 310));
        titledPanel1.setTitle("Login");
        jPanel2.setLayout(new BorderLayout());
        jPanel1.setLayout(null);
        jPanel1.setOpaque(false);
        // Placed at WEST of a BorderLayout panel, this panel keeps its preferred width of 552 and
        // stretches only in height. With its null layout, its children keep the bounds set below.
        jPanel1.setPreferredSize(new java.awt.Dimension(552, 288));
        formPanel1.setCaptionWidth(90);
        xTextField1.setCaption("Username");
        xTextField1.setName("acct.uid");
        xTextField1.setPreferredSize(new java.awt.Dimension(200, 20));
        // Username is required here, unlike the read-only username on the change-password pages.
        xTextField1.setRequired(true);
        xTextField1.setTextCase(com.rameses.rcp.constant.TextCase.NONE);
        formPanel1.add(xTextField1);
        
        xPasswordField1.setForeground(new java.awt.Color(102, 102, 102));
        // Placeholder text.
        xPasswordField1.setText("xPasswordField1");
        xPasswordField1.setCaption("Password");
        xPasswordField1.setFont(new java.awt.Font("Courier", java.awt.Font.BOLD, 14));
        xPasswordField1.setName("acct.pass");
        xPasswordField1.setPreferredSize(new java.awt.Dimension(200, 20));
        xPasswordField1.setRequired(true);
        formPanel1.add(xPasswordField1);

        jPanel1.add(formPanel1);
        // The form spans x 222 to 494, to the right of the padlock label (76 to 208), and y 52 to
        // 112. The button starts 6px lower, at y 118.
        formPanel1.setBounds(222, 52, 272, 60);
        
        xButton1.setText("Login");
        xButton1.setDefaultCommand(true);
        xButton1.setName("login");
        jPanel1.add(xButton1);
        xButton1.setBounds(316, 118, 69, 25);
        
        jLabel1.setHorizontalAlignment(SwingConstants.CENTER);
        // The image must be on the classpath at this path. Unlike PageTemplate's image, a failed
        // load here is not caught, so it would stop the page from being built.
        jLabel1.setIcon(new javax.swing.ImageIcon(getClass().getResource("/ml/system/images/padlock-crystal-clear.png")));
        jPanel1.add(jLabel1);
        jLabel1.setBounds(76, 20, 132, 146);
        
        jLabel2.setFont(new java.awt.Font("Tahoma", java.awt.Font.BOLD, 16));
        jLabel2.setForeground(new java.awt.Color(0, 102, 153));
        jLabel2.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel2.setText("<html><p style=text-align:right;>MLGlobal Platform<br>Version 1.0</p></html>");
        jLabel2.setVerticalAlignment(SwingConstants.TOP);
        jPanel1.add(jLabel2);
        // Starts at y 166, the padlock label's bottom edge (20 + 146). The next caption starts at
        // 224, 10px below this label's 48px height.
        jLabel2.setBounds(24, 166, 190, 48);
        
        jLabel3.setFont(new java.awt.Font("Dialog", java.awt.Font.BOLD, 11));
        jLabel3.setForeground(new java.awt.Color(0, 102, 153));
        jLabel3.setHorizontalAlignment(SwingConstants.RIGHT);
        jLabel3.setText("<html><p style=text-align:right;>To begin, enter you user name and password</p></html>");
        jLabel3.setVerticalAlignment(SwingConstants.TOP);
        jPanel1.add(jLabel3);
        jLabel3.setBounds(74, 224, 140, 38);
        
        jPanel2.add(jPanel1, BorderLayout.WEST);        
        titledPanel1.add(jPanel2);

        add(titledPanel1);
        // Under the null layout set above, these bounds fix the panel's place; the layout set
        // later in the constructor then takes over placing it.
        titledPanel1.setBounds(0, 0, 532, 302);
    }    
}
