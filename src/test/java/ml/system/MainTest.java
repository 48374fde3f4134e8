/*
 * Drives Main through its Swing components without showing a frame. open builds Main with report
 * recording messages. find walks the component tree for named controls or label texts, and press
 * clicks a named XButton so that Binding checks required fields, copies fields into the bean and
 * calls invoke. System.out is swapped for a buffer around each test, because registration and the
 * sign-in service print what they were asked, and that output shows which call ran with which
 * values.
 */
package ml.system;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XLabel;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.text.JTextComponent;

import ml.system.security.ChangePassOnLoginPage;
import ml.system.security.ChangePassPage;
import ml.system.security.LoginPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class MainTest {
    
    private PrintStream stdout = System.out;
    private ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * JUnit makes a new instance for each test, so this list starts empty every time.
     */
    private List reported = new ArrayList();
    
    @Before
    public void captureOutput() {
        System.setOut(new PrintStream(out, true));
    }
    
    @After
    public void restoreOutput() {
        System.setOut(stdout);
    }
    
    /** Opens the page as main does, with message boxes recorded instead of shown. */
    private Main open(JComponent page, String uid) throws Exception {
        // Overriding report keeps the modal JOptionPane from blocking the test.
        return new Main(page, uid) {
            public void report(String message) {
                reported.add(message);
            }
        };
    }
    
    /** The named components under c, or with a null name every XLabel's text. */
    private static List find(Container c, String name, List found) {
        Component[] comps = c.getComponents();
        for (int i = 0; i < comps.length; i++) {
            // A null name collects every XLabel's text in tree order; a non-null name collects the
            // components with that name.
            if ( name == null && comps[i] instanceof XLabel ) found.add(((XLabel) comps[i]).getText());
            if ( name != null && name.equals(comps[i].getName()) ) found.add(comps[i]);
            // Recurses into every child, which relies on each one being a Container, as every
            // Swing JComponent is.
            find((Container) comps[i], name, found);
        }
        return found;
    }
    
    private static JTextComponent field(Main main, String name) {
        // Takes the first match, and throws if none has that name.
        return (JTextComponent) find(main.content, name, new ArrayList()).get(0);
    }
    
    /**
     * doClick(0) fires the button's listeners at once, so Binding runs before this returns.
     */
    private static void press(Main main, String name) {
        ((XButton) find(main.content, name, new ArrayList()).get(0)).doClick(0);
    }
    
    @Test
    public void loginRunsForTheTypedUserOnARegisteredTerminal() throws Exception {
        // Registering through main prints one line, and out.reset clears it so that later asserts
        // see only the login output.
        Main.main(new String[] {"register", "BR01", "T1"});
        String cert = MLClientUtil.getClientCert();
        assertEquals("registered T1 cert " + cert, out.toString().trim());
        out.reset();
        
        JComponent page = new LoginPage();
        Main main = open(page, null);
        // With a null uid and no acct.pass, refresh leaves both fields empty.
        assertEquals("", field(main, "acct.pass").getText());
        field(main, "acct.uid").setText("alice");
        field(main, "acct.pass").setText("secret");
        // Typed text reaches the bean only when the button is pressed.
        press(main, "login");
        
        Map acct = (Map) main.bean.get("acct");
        assertEquals("alice", acct.get("uid"));
        assertEquals("secret", acct.get("pass"));
        // The printed line proves the typed user, the registered terminal T1 and the same cert
        // were passed.
        assertEquals("login alice terminal T1 cert " + cert, out.toString().trim());
        assertNull(page.getParent());
        // After invoke's refresh, the InfoPage labels read env: the typed user and the registered
        // location and terminal.
        assertEquals(Arrays.asList("USER: alice", "LOCATION: BR01", "TERMINAL: T1"), find(main.content, null, new ArrayList()));
    }
    
    @Test
    public void anEmptyUsernameIsReportedAndNothingRuns() throws Exception {
        JComponent page = new LoginPage();
        Main main = open(page, null);
        field(main, "acct.pass").setText("secret");
        press(main, "login");
        
        // The required check returns before any field is copied, so acct.pass stays null, the page
        // stays and nothing is printed.
        assertEquals(Arrays.asList("Username is required"), reported);
        assertNull(((Map) main.bean.get("acct")).get("pass"));
        assertNotNull(page.getParent());
        assertEquals("", out.toString());
    }
    
    private Map changePass(JComponent page, String confirm) throws Exception {
        Main main = open(page, "bob");
        JTextComponent uid = field(main, "acct.uid");
        // The uid given to Main fills the field, and the change-password pages make it read-only.
        assertEquals("bob", uid.getText());
        assertFalse(uid.isEditable());
        assertEquals("", field(main, "acct.pass").getText());
        // Only ChangePassPage has an old-password field.
        if ( page instanceof ChangePassPage ) field(main, "acct.oldpass").setText("old");
        field(main, "acct.pass").setText("new");
        field(main, "acct.confirmPass").setText(confirm);
        press(main, "changePass");
        return (Map) main.bean.get("acct");
    }
    
    @Test
    public void changePassPagesHandTheirFieldsToChangePass() throws Exception {
        Map acct = changePass(new ChangePassPage(), "new");
        assertEquals("old", acct.get("oldpass"));
        assertEquals("new", acct.get("pass"));
        assertEquals("new", acct.get("confirmPass"));
        
        acct = changePass(new ChangePassOnLoginPage(), "new");
        assertEquals("new", acct.get("pass"));
        assertEquals("new", acct.get("confirmPass"));
        // One line per page; "\r" is dropped so the platform's line separator doesn't matter.
        assertEquals("changePass bob\nchangePass bob", out.toString().trim().replace("\r", ""));
    }
    
    @Test
    public void anEmptyConfirmStopsChangePass() throws Exception {
        changePass(new ChangePassOnLoginPage(), "");
        // The empty confirm field's caption, "Confirm", is reported and invoke never runs, so
        // nothing is printed.
        assertEquals(Arrays.asList("Confirm is required"), reported);
        assertEquals("", out.toString());
    }
    
}
