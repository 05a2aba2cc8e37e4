package org.jaltavia.sdk.model.input;

import android.content.Context;

/** What a caller gives to join a room: its app, the signature its server issued, room and user. */
public class JoinRoomInput {
    public Context context;
    public String appId;
    public String sig;
    public String roomId;
    public String userId;
}
