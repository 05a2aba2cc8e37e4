/*
 * Plays one video whose address and title arrive as the "url" and "title" intent extras. onCreate
 * builds a VideoView whose standard controller carries a title component and the bound prepare
 * view. It places the VideoView in the same container as the layout's SurfaceView, registers it
 * with VideoViewManager under the key "change" and starts playback. The lifecycle methods then
 * pause, resume and finally release and unregister that same VideoView.
 */
package com.lorsario.melveto.ui.main.course.details;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lorsario.melveto.R;
import com.lorsario.melveto.utils.PlayerUtils;

public class PlaybackActivity extends AppCompatActivity {

    @BindView(R.id.prepare_view)
    PrepareView prepareView;

    private StandardVideoController mController;
    private TitleView mTitleView;
    private VideoView mVideoView;
    String title;
    String path;


    SurfaceHolder holder;
    Button button;
    SurfaceView surfaceView;
    MediaPlayer player;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_playback);
        // Must follow setContentView so prepareView can be found; the controller takes prepareView
        // further down.
        ButterKnife.bind(this);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);

        if (getIntent() != null) {
            // path and title stay null when no intent is present, and setUrl then receives null.
            path = getIntent().getExtras().getString("url");
            title = getIntent().getExtras().getString("title");
            Log.e("url",path);
        }

        mVideoView = new VideoView(this);
        mController = new StandardVideoController(this);
        mTitleView = new TitleView(this);
        mController.addControlComponent(mTitleView);
        mVideoView.setVideoController(mController);
        mVideoView.setUrl(path); //设置视频地址
        mTitleView.setTitle(title); //设置视频标题

        // 准备播放界面
        mController.addControlComponent(prepareView, true);
        // A view that already has a parent cannot be added again, so any earlier parent is
        // detached before addView inserts it beside the SurfaceView.
        PlayerUtils.removeViewFromParent(mVideoView);
        ((ViewGroup) surfaceView.getParent()).addView(mVideoView);

        // The "change" key is what onDestroy uses to find and unregister this view.
        VideoViewManager.instance().add(mVideoView,"change");
        // 开始播放
        mVideoView.start();

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView != null) {
            mVideoView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView != null) {
            mVideoView.resume();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mVideoView != null) {
            mVideoView.release();
            // Removes the entry only if it still holds this activity's view, so a view that
            // another screen registered under "change" stays in place.
            if (VideoViewManager.instance().get("change") == mVideoView) {
                VideoViewManager.instance().remove("change");
            }
        }
    }
}
