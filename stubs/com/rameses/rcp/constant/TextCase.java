/* Stand-in for the client framework's TextCase, which no registry serves. */
package com.rameses.rcp.constant;

public enum TextCase {
    /** Leaves the text as typed. */
    NONE
}
