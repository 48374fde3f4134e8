/*
 * Starts the client: main either registers this terminal and returns, or on the Swing event thread
 * builds the page that its first argument picks and opens it in a frame. The constructor fills one
 * bean map with env and acct, puts the page in a new instance of its template and adds InfoPage
 * below it, then binds the whole content panel to the bean with this object as handler. Binding
 * copies field text into the bean before calling invoke, and calls report for messages. invoke
 * calls the sign-in service, removes the page and refreshes, so the bound labels show the updated
 * env.
 */
package ml.system;

import com.rameses.rcp.ui.annotations.Template;
import com.rameses.rcp.util.Binding;

import java.awt.BorderLayout;
import java.awt.Container;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import ml.system.security.ChangePassOnLoginPage;
import ml.system.security.ChangePassPage;
import ml.system.security.LoginPage;

/**
 * The start: shows a page inside the template that its @Template names, with the InfoPage strip
 * along the bottom, all bound to one bean, and runs the page's actions through the sign-in
 * service. Usage: no argument (login), "changepass <uid>", "changepassonlogin <uid>" or
 * "register <location> <terminalid>".
 */
public class Main implements Binding.Handler {
    
    /**
     * Shared by the constructor, Binding and invoke: Binding writes each named field's text here
     * by path (acct.pass) before invoke reads it back.
     */
    Map bean = new HashMap();
    JPanel content = new JPanel(new BorderLayout());
    private JComponent page;
    private Container template;
    private Binding binding;
    
    /**
     * env holds USER, and LOCATION and TERMINALID of this terminal (null where client.conf is
     * missing); acct.uid is the user, if known.
     */
    public Main(JComponent page, String uid) throws Exception {
        this.page = page;
        Map terminal = MLClientUtil.getTerminalInfo();
        // Without registration there is no terminal info, and an empty map leaves LOCATION and
        // TERMINALID null instead of failing.
        if ( terminal == null ) terminal = new HashMap();
        Map env = new HashMap();
        env.put("USER", uid);
        env.put("LOCATION", terminal.get("location"));
        env.put("TERMINALID", terminal.get("terminalid"));
        Map acct = new HashMap();
        acct.put("uid", uid);
        bean.put("env", env);
        bean.put("acct", acct);
        
        // The page class must carry @Template, or t is null and the next line throws
        // NullPointerException. The named class must be a Container with a no-argument
        // constructor; failures propagate out of this constructor.
        Template t = page.getClass().getAnnotation(Template.class);
        template = (Container) t.value().newInstance();
        template.add(page);
        content.add(template);
        content.add(new InfoPage(), BorderLayout.SOUTH);
        // Binding is built last because it attaches itself only to the named XButtons present at
        // construction. The refresh then fills acct.uid from uid and leaves the password fields
        // empty.
        binding = new Binding(content, bean, this);
        binding.refresh();
    }
    
    /**
     * Runs "login" or "changePass" through the sign-in service, then leaves the bare desktop.
     */
    public void invoke(String action) {
        Map env = (Map) bean.get("env");
        Map acct = (Map) bean.get("acct");
        String uid = (String) acct.get("uid");
        // Any action other than "login" is taken as a password change.
        if ( "login".equals(action) ) {
            // The password comes from acct.pass, which Binding has just copied in. The terminal id
            // is the one read at construction, and the cert is read fresh here.
            SignInService.login(uid, (String) acct.get("pass"), (String) env.get("TERMINALID"), MLClientUtil.getClientCert());
            // Records the typed user so that the refresh below shows it wherever env.USER is
            // bound.
            env.put("USER", uid);
        }
        else {
            SignInService.changePass(uid, (String) acct.get("oldpass"), (String) acct.get("pass"));
        }
        // The page is removed only after the service call returns; an exception thrown there
        // leaves the page in place. validate and repaint are needed because the tree changes while
        // it may be on screen.
        template.remove(page);
        template.validate();
        template.repaint();
        binding.refresh();
    }
    
    /**
     * Shows messages in a modal dialog; tests override this to record the messages instead.
     */
    public void report(String message) {
        JOptionPane.showMessageDialog(content, message);
    }
    
    public static void main(final String[] args) throws Exception {
        // Registration needs both args[1] and args[2], or indexing fails. It builds no UI and
        // prints the terminal id and the cert just written.
        if ( args.length > 0 && "register".equals(args[0]) ) {
            Map info = new HashMap();
            info.put("location", args[1]);
            info.put("terminalid", args[2]);
            MLClientUtil.registerToConf(info);
            MLClientUtil.writeClientCert(MLClientUtil.createClientCert(info));
            System.out.println("registered " + args[2] + " cert " + MLClientUtil.getClientCert());
            return;
        }
        // The frame and its components are created on the event dispatch thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // No argument, or any unknown command, opens the login page.
                String cmd = args.length > 0 ? args[0] : "";
                JComponent page;
                if ( "changepass".equals(cmd) ) page = new ChangePassPage();
                else if ( "changepassonlogin".equals(cmd) ) page = new ChangePassOnLoginPage();
                else page = new LoginPage();
                try {
                    // The uid is the second argument. For a plain login it is null, so the uid
                    // field starts empty.
                    Main main = new Main(page, args.length > 1 ? args[1] : null);
                    JFrame frame = new JFrame("MLGlobal Platform");
                    frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
                    frame.setContentPane(main.content);
                    frame.setSize(800, 600);
                    frame.setLocationRelativeTo(null);
                    frame.setVisible(true);
                }
                catch(Exception e) {
                    // Runnable.run cannot throw checked exceptions, so failures are wrapped and
                    // thrown on the event thread.
                    throw new IllegalStateException("Cannot open the page", e);
                }
            }
        });
    }
    
}
