/* Stand-in for the client framework's binding, which no registry serves. */
package com.rameses.rcp.util;

import com.rameses.rcp.control.XButton;
import com.rameses.rcp.control.XLabel;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.JTextComponent;

/**
 * Binds a page's named controls to a Map bean, a control's name being a path in it ("acct.pass"
 * is bean.acct.pass). refresh() fills the named fields, and each XLabel's #{a.b} parts, from the
 * bean. A named XButton, when pressed, checks the required fields, copies the fields into the bean
 * and has the handler run the action that the button names.
 */
public class Binding implements ActionListener {
    
    public interface Handler {
        void invoke(String action);
        void report(String message);
    }
    
    private static final Pattern EXPR = Pattern.compile("#\\{([^}]*)\\}");
    
    private Container page;
    private Map bean;
    private Handler handler;
    
    public Binding(Container page, Map bean, Handler handler) {
        this.page = page;
        this.bean = bean;
        this.handler = handler;
        List buttons = find(XButton.class);
        for (int i = 0; i < buttons.size(); i++) {
            XButton b = (XButton) buttons.get(i);
            if ( b.getName() != null ) b.addActionListener(this);
        }
    }
    
    public void refresh() {
        List fields = find(JTextComponent.class);
        for (int i = 0; i < fields.size(); i++) {
            JTextComponent f = (JTextComponent) fields.get(i);
            if ( f.getName() != null ) f.setText(get(f.getName()));
        }
        List labels = find(XLabel.class);
        for (int i = 0; i < labels.size(); i++) {
            XLabel l = (XLabel) labels.get(i);
            Matcher m = EXPR.matcher(l.getExpression());
            StringBuffer sb = new StringBuffer();
            while ( m.find() ) {
                m.appendReplacement(sb, Matcher.quoteReplacement(get(m.group(1))));
            }
            m.appendTail(sb);
            l.setText(sb.toString());
        }
    }
    
    public void actionPerformed(ActionEvent e) {
        List fields = find(JTextComponent.class);
        for (int i = 0; i < fields.size(); i++) {
            JTextComponent f = (JTextComponent) fields.get(i);
            if ( f.getName() != null && Boolean.TRUE.equals(f.getClientProperty("required")) && f.getText().length() == 0 ) {
                handler.report(f.getClientProperty("caption") + " is required");
                return;
            }
        }
        for (int i = 0; i < fields.size(); i++) {
            JTextComponent f = (JTextComponent) fields.get(i);
            if ( f.getName() != null ) set(f.getName(), f.getText());
        }
        handler.invoke(((Component) e.getSource()).getName());
    }
    
    /** The value at the path, or "" where there is none. */
    private String get(String path) {
        Object o = bean;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length; i++) {
            o = (o instanceof Map) ? ((Map) o).get(keys[i]) : null;
        }
        return o == null ? "" : o.toString();
    }
    
    private void set(String path, String value) {
        String[] keys = path.split("\\.");
        Map m = bean;
        for (int i = 0; i < keys.length - 1; i++) {
            if ( !(m.get(keys[i]) instanceof Map) ) m.put(keys[i], new HashMap());
            m = (Map) m.get(keys[i]);
        }
        m.put(keys[keys.length - 1], value);
    }
    
    private List find(Class type) {
        List found = new ArrayList();
        find(page, type, found);
        return found;
    }
    
    private static void find(Container c, Class type, List found) {
        Component[] comps = c.getComponents();
        for (int i = 0; i < comps.length; i++) {
            if ( type.isInstance(comps[i]) ) found.add(comps[i]);
            if ( comps[i] instanceof Container ) find((Container) comps[i], type, found);
        }
    }
    
}
