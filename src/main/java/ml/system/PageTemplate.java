/*
 * Provides a BorderLayout panel whose background is a DesktopBorder showing the
 * /images/desktop.jpg classpath image; the pages in ml.system.security name this class in their
 * @Template annotations.
 */
package ml.system;

import java.awt.BorderLayout;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class PageTemplate extends JPanel
{
    private ImageIcon imgIcon;

    public PageTemplate() {
        initComponents();
        loadDesktopIcon();
    }
    
    private void loadDesktopIcon() {
        // A missing resource makes getResource return null and the ImageIcon constructor fail. The
        // catch then leaves the panel with no border at all, not even the background color.
        try {
            URL url = getClass().getResource("/images/desktop.jpg");
            imgIcon = new ImageIcon( url );
            setBorder(new DesktopBorder( imgIcon ));
        }
        catch(Exception ign) {;} //ignore
    }

    private void initComponents() {
        setLayout(new BorderLayout());
    }
    
}
