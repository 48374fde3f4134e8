/*
 * Checks DesktopBorder by painting it straight into an image and sampling pixels. The fill colour
 * comes from the desktop.color system property. The image placement comes from
 * desktop.displayType: "center", "tile", or, when unset, stretched to the whole area. A one-pixel
 * blue marker at the icon's top-left corner shows where each copy of the image lands.
 */
package ml.system;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;

import org.junit.Test;

import static org.junit.Assert.*;

public class DesktopBorderTest {
    
    /**
     * Opaque ARGB ints, in the form BufferedImage.getRGB returns.
     */
    private static final int RED = 0xffff0000, BLUE = 0xff0000ff;
    
    /** Paints a DesktopBorder made under the given settings into a size x size image. */
    private static BufferedImage paint(String color, String displayType, ImageIcon icon, int size) {
        // System properties are JVM-wide, so both are cleared first. A setting passed as null is
        // then really unset, not left over from an earlier call.
        System.clearProperty("desktop.color");
        System.clearProperty("desktop.displayType");
        if ( color != null ) System.setProperty("desktop.color", color);
        if ( displayType != null ) System.setProperty("desktop.displayType", displayType);
        BufferedImage img = new BufferedImage(size, size, BufferedImage.TYPE_INT_ARGB);
        Graphics g = img.getGraphics();
        new DesktopBorder(icon).paintBorder(null, g, 0, 0, size, size);
        g.dispose();
        return img;
    }
    
    /** A 10x10 red image whose top-left pixel is blue. */
    private static ImageIcon icon() {
        BufferedImage img = new BufferedImage(10, 10, BufferedImage.TYPE_INT_ARGB);
        Graphics g = img.getGraphics();
        g.setColor(Color.RED);
        g.fillRect(0, 0, 10, 10);
        g.dispose();
        img.setRGB(0, 0, BLUE);
        return new ImageIcon(img);
    }
    
    @Test
    public void fillsWithTheConfiguredColor() {
        assertEquals(0xff336699, paint("#336699", null, null, 4).getRGB(1, 1));
        // Both "#rrggbb" and "r,g,b" are accepted. A value with only two parts falls back to
        // LIGHT_GRAY.
        assertEquals(new Color(200, 210, 220).getRGB(), paint("200,210,220", null, null, 4).getRGB(1, 1));
        assertEquals(Color.LIGHT_GRAY.getRGB(), paint("200,210", null, null, 4).getRGB(1, 1));
    }
    
    @Test
    public void drawsTheImageByDisplayType() {
        BufferedImage centered = paint("#000000", "center", icon(), 40);
        // A 10x10 icon centred in 40x40 starts at (15,15), so its marker is there. The pixel
        // (14,14), just outside the icon, keeps the black fill.
        assertEquals(BLUE, centered.getRGB(15, 15));
        assertEquals(0xff000000, centered.getRGB(14, 14));
        // The 4x4 area is smaller than the icon, so it starts at the top-left corner instead of a
        // negative offset.
        assertEquals(BLUE, paint(null, "center", icon(), 4).getRGB(0, 0));
        
        BufferedImage tiled = paint(null, "tile", icon(), 40);
        // Tiles repeat every 10 pixels, so a marker sits at each multiple of 10.
        assertEquals(BLUE, tiled.getRGB(10, 10));
        assertEquals(BLUE, tiled.getRGB(30, 30));
        
        BufferedImage stretched = paint(null, null, icon(), 40);
        assertEquals(BLUE, stretched.getRGB(3, 3));
        // Stretching 10x10 to 40x40 scales by 4, so the marker covers the corner up to about (3,3)
        // and (10,10) is red.
        assertEquals(RED, stretched.getRGB(10, 10));
    }
    
    @Test
    public void pageTemplateTakesItsBorderFromTheDesktopImage() {
        assertTrue(new PageTemplate().getBorder() instanceof DesktopBorder);
    }
    
}
