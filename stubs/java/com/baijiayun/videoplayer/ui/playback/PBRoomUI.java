// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

/**
 * Playback of a finished live lesson (by room and session) or of a recorded video (by video id).
 * There is no player here: each call reports what it was asked to play and that it cannot, to the
 * listener when one is given, else in the log and a toast.
 */
public class PBRoomUI {
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        fail(context, "回放不可用（教室 " + roomId + "，场次 " + sessionId + "）", listener);
    }

    public static void startPlayVideo(Context context, long videoId, String token,
                                      OnEnterPBRoomFailedListener listener) {
        fail(context, "点播不可用（视频 " + videoId + "）", listener);
    }

    private static void fail(Context context, String msg, OnEnterPBRoomFailedListener listener) {
        if (listener != null) {
            listener.onEnterPBRoomFailed(msg);
            return;
        }
        Log.i("PBRoomUI", msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
