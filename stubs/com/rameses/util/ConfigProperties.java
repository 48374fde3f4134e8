/* Stand-in for the client framework's ConfigProperties, which no registry serves. */
package com.rameses.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * A properties file: keeps what the file already holds, and update() writes it back.
 */
public class ConfigProperties {
    
    private File file;
    private Properties props = new Properties();
    
    public ConfigProperties(File file) {
        this.file = file;
        if ( !file.exists() ) return;
        try {
            InputStream is = new FileInputStream(file);
            try { props.load(is); } finally { is.close(); }
        }
        catch(Exception e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
    }
    
    public void put(String key, String value) {
        props.setProperty(key, value);
    }
    
    public void update() {
        try {
            OutputStream os = new FileOutputStream(file);
            try { props.store(os, null); } finally { os.close(); }
        }
        catch(Exception e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
    
}
