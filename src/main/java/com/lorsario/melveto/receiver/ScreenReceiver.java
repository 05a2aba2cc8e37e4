package com.lorsario.melveto.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * 锁屏广播: when the screen turns off, pauses the player the video screens register under the tag
 * "change". Screen on does nothing here; the screen resumes its player in onResume.
 */
public class ScreenReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
            VideoView videoView = VideoViewManager.instance().get("change");
            if (videoView != null) videoView.pause();
        }
    }
}
