/* Stand-in for the client framework's MachineInfo, which no registry serves. */
package com.rameses.util;

import java.net.NetworkInterface;
import java.util.Enumeration;

public class MachineInfo {
    
    private static final MachineInfo instance = new MachineInfo();
    
    public static MachineInfo getInstance() {
        return instance;
    }
    
    /**
     * The hardware address of the first non-loopback network interface that has one, as
     * hyphen-separated uppercase hex pairs.
     */
    public String getMacAddress() throws Exception {
        Enumeration e = NetworkInterface.getNetworkInterfaces();
        while ( e.hasMoreElements() ) {
            NetworkInterface ni = (NetworkInterface) e.nextElement();
            byte[] mac = ni.getHardwareAddress();
            if ( ni.isLoopback() || mac == null || mac.length == 0 ) continue;
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mac.length; i++) {
                sb.append(String.format(i == 0 ? "%02X" : "-%02X", mac[i] & 0xff));
            }
            return sb.toString();
        }
        throw new IllegalStateException("No network interface has a hardware address");
    }
    
}
