/*
 * Checks MLClientUtil against client.conf and mlkp.cert in the working directory, both deleted
 * before each test so every test starts without them. Registration must read back the same
 * location and terminal id. The cert must be 40 lowercase hex digits that the same terminal info
 * reproduces and a different terminal id changes.
 */
package ml.system;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.*;

public class MLClientUtilTest {
    
    @Before
    public void clean() {
        new File("client.conf").delete();
        new File("mlkp.cert").delete();
    }
    
    static Map info(String location, String terminalid) {
        Map info = new HashMap();
        info.put("location", location);
        info.put("terminalid", terminalid);
        return info;
    }
    
    @Test
    public void registersTheTerminalAndReadsItBack() {
        MLClientUtil.registerToConf(info("BR01", "T1"));
        MLClientUtil.writeClientCert(MLClientUtil.createClientCert(info("BR01", "T1")));
        
        assertEquals(info("BR01", "T1"), MLClientUtil.getTerminalInfo());
        String cert = MLClientUtil.getClientCert();
        // The cert is passed as the message, so a failure shows its actual value.
        assertTrue(cert, cert.matches("[0-9a-f]{40}"));
        assertEquals(cert, MLClientUtil.createClientCert(info("BR01", "T1")));
        // Only the terminal id differs, yet the cert must change.
        assertFalse(cert.equals(MLClientUtil.createClientCert(info("BR01", "T2"))));
    }
    
    @Test
    public void missingFilesGiveNull() {
        assertNull(MLClientUtil.getTerminalInfo());
        assertNull(MLClientUtil.getClientCert());
    }
    
}
