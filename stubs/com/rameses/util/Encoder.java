/* Stand-in for the client framework's Encoder, which no registry serves. */
package com.rameses.util;

import java.security.MessageDigest;

/**
 * Encodes text as the lowercase hex digest of its UTF-8 bytes, e.g. Encoder.get("sha1").
 */
public class Encoder {
    
    private String algorithm;
    
    private Encoder(String algorithm) {
        this.algorithm = algorithm;
    }
    
    public static Encoder get(String algorithm) {
        return new Encoder(algorithm);
    }
    
    public String encode(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance(algorithm).digest(text.getBytes("UTF-8"));
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digest.length; i++) {
            sb.append(String.format("%02x", digest[i] & 0xff));
        }
        return sb.toString();
    }
    
}
