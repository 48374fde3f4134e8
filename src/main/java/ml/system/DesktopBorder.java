/*
 * Paints a desktop background across a component: first a solid color taken from the desktop.color
 * system property, then an optional image. The image is drawn stretched, tiled or centered
 * according to desktop.displayType, which setDisplayType can change for the next paint. The
 * one-argument getBorderInsets reports zero insets, so the border takes no room from the
 * component's children.
 */
package ml.system;

import javax.swing.ImageIcon;
import javax.swing.border.AbstractBorder;

public class DesktopBorder extends AbstractBorder
{
    private ImageIcon icon;
    private java.awt.Color color;
    private String displayType;
    
    public DesktopBorder(ImageIcon icon) {
        this.icon = icon;
        // Starts from light gray. A missing property makes startsWith throw, and any value that
        // fails to parse is absorbed by the catch, leaving light gray; examples are "10, 20, 30"
        // with spaces or a component above 255. Accepted forms are hex starting with "#" for
        // Color.decode, or three comma-separated integers.
        try {
            color = java.awt.Color.LIGHT_GRAY;
            String s = System.getProperty("desktop.color");
            if ( s.startsWith("#") ) {
                color = java.awt.Color.decode(s);
            }
            else {
                String[] arr = s.split(",");
                int r = Integer.parseInt( arr[0] );
                int g = Integer.parseInt( arr[1] );
                int b = Integer.parseInt( arr[2] );
                color = new java.awt.Color( r, g, b );
            }
        }
        catch(Exception ign) {;}
        // Any value other than "tile" or "center" falls through to stretching.
        displayType = System.getProperty("desktop.displayType","stretch");
    }
    
    public void setDisplayType(String displayType) {
        this.displayType = displayType;
    }

    public java.awt.Insets getBorderInsets(java.awt.Component c) {
        return getBorderInsets( c, new java.awt.Insets(0,0,0,0) );
    }

    public java.awt.Insets getBorderInsets(java.awt.Component c, java.awt.Insets insets) {
        // Returns a fresh copy of the passed insets rather than filling them in, so through the
        // one-argument overload the result is all zeros.
        return new java.awt.Insets(insets.top, insets.left, insets.bottom, insets.right);
    }

    public void paintBorder(java.awt.Component c, java.awt.Graphics g, int x, int y, int w, int h) {
        java.awt.Color oldColor = g.getColor();
        g.setColor( color );
        // Fills from 0,0 with the full w and h, ignoring x and y, then restores the caller's color
        // so later painting is unaffected.
        g.fillRect(0,0,w, h);
        g.setColor(oldColor);
        
        if ( icon == null ) return;
        
        if ( "tile".equals(displayType) ) {
            int iw = icon.getIconWidth();
            int ih = icon.getIconHeight();
            int x0 = 0;
            // Rows and columns continue while the start is at most h or w, so the last tile in
            // each direction is clipped. For w=100 and iw=40, tiles are drawn at x 0, 40 and 80.
            // x0 is reset after each row.
            for (int y0=0; y0 <= h; y0+=ih) {
                for(; x0 <= w; x0+=iw) {
                    g.drawImage(icon.getImage(), x0, y0, iw, ih, null);
                }
                x0 = 0;
            }
        }
        else if ( "center".equals(displayType) ) {
            int iw = icon.getIconWidth();
            int ih = icon.getIconHeight();
            // Centers the image and clamps to 0, so an image larger than the area keeps its
            // top-left corner visible. For example, w=800 and iw=300 give x0=250.
            int x0 = Math.max(w/2 - iw/2, 0);
            int y0 = Math.max(h/2 - ih/2, 0);
            g.drawImage(icon.getImage(), x0, y0, iw, ih, null);
        }
        else {
            // Stretch mode scales the image to exactly w by h, ignoring its aspect ratio.
            g.drawImage(icon.getImage(), 0,0, w,h, null);
        }
    }
    
}
