// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.livecore.models;

/** How a student enters a live room: the room's join code and the name shown in the room. */
public class LPJoinCodeEnterRoomModel {
    public final String code;
    public final String nickName;

    public LPJoinCodeEnterRoomModel(String code, String nickName) {
        this.code = code;
        this.nickName = nickName;
    }
}
