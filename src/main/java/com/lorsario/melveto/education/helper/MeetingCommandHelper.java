/*
 * Builds a JSON body holding the room id and the command, then sends it to one account as a
 * point-to-point custom notification. The room id travels inside the body because the session is
 * the target account, not the room. The caller's callback receives the IM client's result for the
 * send.
 */
package com.lorsario.melveto.education.helper;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;

import org.json.JSONException;
import org.json.JSONObject;

/** Sends a meeting command of a room to one member, as a custom notification. */
public class MeetingCommandHelper {
    private static final MeetingCommandHelper INSTANCE = new MeetingCommandHelper();

    public static MeetingCommandHelper getInstance() {
        return INSTANCE;
    }

    public void sendCommand(String roomId, int command, String toAccount, RequestCallback<Void> callback) {
        JSONObject content = new JSONObject();
        try {
            content.put("room_id", roomId);
            // command is a plain int, such as the 10..13 that MeetingOptCommand.getValue gives.
            content.put("command", command);
        } catch (JSONException e) {
            // Putting a fixed name with a String or an int value cannot fail here, so the checked
            // exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(toAccount);
        notification.setSessionType(SessionTypeEnum.P2P);
        notification.setContent(content.toString());
        NIMClient.getService(MsgService.class).sendCustomNotification(notification).setCallback(callback);
    }
}
