/*
 * Holds a branch code, MAC address and terminal id as a serializable bean.
 * MLClientUtil.createClientCert serializes one and hashes the bytes, so that hash depends on these
 * three values.
 */
package ml.system;

import java.io.Serializable;

public class MLClientCert implements Serializable {
    
    /**
     * Keeps the serialized form stable across builds. Adding, removing or renaming fields still
     * changes the bytes, and with them any hash taken from them.
     */
    public static final long serialVersionUID = 1L;
    
    private String branchCode;
    private String macaddress;
    private String terminalId;
    
    public MLClientCert() {;}
    
    public MLClientCert(String branchCode, String macaddress, String terminalId) {
        this.branchCode = branchCode;
        this.macaddress = macaddress;
        this.terminalId = terminalId;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public void setBranchCode(String branchCode) {
        this.branchCode = branchCode;
    }

    public String getMacaddress() {
        return macaddress;
    }

    public void setMacaddress(String macaddress) {
        this.macaddress = macaddress;
    }

    public String getTerminalId() {
        return terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }
    
}
