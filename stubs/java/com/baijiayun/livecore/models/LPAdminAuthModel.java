// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.livecore.models;

public class LPAdminAuthModel {
    /** Whether this user may start the answerer. */
    public boolean answer;
}
