/*
 * Manages a machine-bound certificate string and terminal settings, stored as two files in the
 * working directory. createClientCert builds an MLClientCert from a location, a terminal id and
 * this machine's MAC address, then hashes its serialized bytes. writeClientCert saves that string
 * to mlkp.cert and getClientCert reads it back. getTerminalInfo and registerToConf read and write
 * client.conf, mapping the file's "branch" key to the map key "location". Most failures come back
 * as null rather than being thrown.
 */
package ml.system;

import com.rameses.util.ConfigProperties;
import com.rameses.util.Encoder;
import com.rameses.util.MachineInfo;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Map;

public class MLClientUtil {
    
    /**
     * Resolved once, when the class loads, against user.dir as it is at that moment; later changes
     * to user.dir do not move these files.
     */
    private static final String USER_DIR   = System.getProperty("user.dir") + File.separator;
    private static final String CERT_FILE  = USER_DIR + "mlkp.cert";
    private static final String CONF_FILE  = USER_DIR + "client.conf";
   
   
    public static String getClientCert(){
        File certFile = new File(CERT_FILE);
        
        // A missing file returns null, the same result as a read error, so callers cannot tell the
        // two apart.
        if(!certFile.exists()) return null;
        
        FileInputStream fis = null;
        BufferedInputStream bis = null;
        ByteArrayOutputStream bos = null;        
        try{
            fis = new FileInputStream(certFile);                        
            bis = new BufferedInputStream(fis,10240);
            bos = new ByteArrayOutputStream();
            byte[] data = new byte[10240];
            int bytesRead = -1;
            while ((bytesRead = bis.read(data)) != -1) {
                bos.write(data, 0, bytesRead);
            }
            // Bytes are decoded with the platform default charset, the same charset
            // writeClientCert uses to encode them.
            return new String(bos.toByteArray());
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }finally{
            // If opening failed, fis, bis or bos is still null and its close throws; these empty
            // catches absorb that.
            try{fis.close();}catch(Exception e){}
            try{bis.close();}catch(Exception e){}
            try{bos.close();}catch(Exception e){}
        }
    }
    
    public static Map getTerminalInfo(){
        try{
            File conf = new File(CONF_FILE);
            java.util.Properties p = new java.util.Properties();
            FileInputStream fis = new FileInputStream(conf);
            try{
                p.load(fis);
            }finally{
                fis.close();
            }
            Map m = new HashMap();
            // Keys absent from the file give null values in the map, while a missing or unreadable
            // file makes the whole result null.
            m.put("location", p.get("branch"));
            m.put("terminalid", p.get("terminalid"));
            return m;
        }catch(Exception e){
            return null;
        }
    }
    
    public static void registerToConf(Map info){
        File f =new File(CONF_FILE);
        ConfigProperties cp = new ConfigProperties(f);
        // Concatenating with "" turns a null value into the text "null" instead of failing.
        cp.put("branch", info.get("location")+"");
        cp.put("terminalid", info.get("terminalid")+"");
        cp.update();
    }
    
    public static void writeClientCert(String hash){
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        try{
            File f = new File(CERT_FILE);
            // The file is opened, and so created or truncated, before anything is written. A null
            // hash then fails in getBytes, leaving an empty file and only a printed stack trace.
            fos = new FileOutputStream(f);
            bos = new BufferedOutputStream(fos,10240);
            bos.write(hash.getBytes());
            bos.flush();
        }catch(Exception ex){
            ex.printStackTrace();
        }finally{
            try{bos.close();}catch(Exception e){}
            try{fos.close();}catch(Exception e){}
        }
    }
    
    
    public static String createClientCert( Map info){
        String macaddr = null;
        try{
            macaddr = MachineInfo.getInstance().getMacAddress();
        }catch(Exception ex){
            // Unlike the other failures here, an unreadable MAC address is thrown to the caller.
            throw new IllegalStateException("Cannot read client mac address", ex);
        }
        
        // Missing map entries become the text "null" in the cert, so a hash is still produced.
        MLClientCert cert = new MLClientCert(info.get("location")+"", macaddr, info.get("terminalid")+"");
        ObjectOutputStream oos = null;
        ByteArrayOutputStream baos = null;
        try{
            baos = new ByteArrayOutputStream();
            oos = new ObjectOutputStream(baos);
            oos.writeObject(cert);
            byte[] bytes = baos.toByteArray();
            // The serialized bytes pass through a default-charset String before encoding. The same
            // location, terminal id and MAC therefore give the encoder the same input on the same
            // platform.
            return Encoder.get("sha1").encode(new String(bytes));
        }catch(Exception e){
            e.printStackTrace();
            return null;
        }finally{
            try{oos.close();}catch(Exception e){}
            try{baos.close();}catch(Exception e){}
        }
    }    

    
}
