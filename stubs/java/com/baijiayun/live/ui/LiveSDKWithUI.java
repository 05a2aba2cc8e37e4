// Stand-in for the Baijiayun live SDK (not served by any registry), written from its callers.
package com.baijiayun.live.ui;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.baijiayun.livecore.models.LPJoinCodeEnterRoomModel;

/**
 * The live classroom (large class). There is no live room here: entering one reports, in the log
 * and a toast, the join code and name it was asked for and that the room cannot be opened.
 */
public class LiveSDKWithUI {
    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    public static void enterRoom(Context context, LPJoinCodeEnterRoomModel model) {
        String msg = "直播教室不可用（参加码 " + model.code + "，昵称 " + model.nickName + "）";
        Log.i("LiveSDKWithUI", msg);
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
