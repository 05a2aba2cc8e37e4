// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.livecore.models;

public class LPPartnerConfig {
    /** 1 when the room allows red packets. */
    public int enableRedPacket;
}
