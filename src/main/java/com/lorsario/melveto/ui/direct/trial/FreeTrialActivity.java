/*
 * Plays one video full screen from a URL and title taken from the intent, using a standard
 * controller made of error, completion, gesture, title, playback-control and prepare components.
 * initToolbar reads the "url" and "name" extras into fields, and initData then passes them to the
 * player, so initToolbar has to run first for them to be set. The player view goes into the
 * fl_title container and is registered with VideoViewManager under the tag "change". It follows
 * the activity lifecycle: paused in onPause, resumed in onResume, and released and unregistered in
 * onDestroy. The toolbar navigation and the title component's back button both release the player
 * before finishing.
 */
package com.lorsario.melveto.ui.direct.trial;

import com.orhanobut.logger.Logger;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.dueeeke.videocontroller.StandardVideoController;
import com.dueeeke.videocontroller.component.CompleteView;
import com.dueeeke.videocontroller.component.ErrorView;
import com.dueeeke.videocontroller.component.GestureView;
import com.dueeeke.videocontroller.component.PrepareView;
import com.dueeeke.videocontroller.component.TitleView;
import com.dueeeke.videocontroller.component.VodControlView;
import com.dueeeke.videoplayer.player.VideoView;
import com.dueeeke.videoplayer.player.VideoViewManager;
import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.PlayerUtils;

public class FreeTrialActivity extends BaseActivity<FreeTrialPresenter> implements FreeTrialView{

    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.prepare_view)
    PrepareView prepareView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    private StandardVideoController videoController;

    /**
     * Kept as a field because initData both sets its title and reaches into its view to find the
     * back button.
     */
    private TitleView titleView;
    /**
     * Created in initData; onBackPressed, onPause, onResume and onDestroy use it without a null
     * check, so they rely on initData having run.
     */
    private VideoView videoView;
    /**
     * Set from the intent in initToolbar and read only in initData.
     */
    private String videoUrl;
    private String videoTitle;

    @Override
    protected void initData() {
        videoView = new VideoView(this);
        //创建控制器
        videoController = new StandardVideoController(this);
        videoController.addControlComponent(new ErrorView(this));
        videoController.addControlComponent(new CompleteView(this));
        videoController.addControlComponent(new GestureView(this));
        titleView = new TitleView(this);
        videoController.addControlComponent(titleView);
        videoController.addControlComponent(new VodControlView(this));
        videoController.setEnableOrientation(true);
        videoView.setVideoController(videoController);
        videoView.setUrl(videoUrl);
        titleView.setTitle(videoTitle);
        // Unlike the other components, the prepare view comes from the bound layout instead of
        // being created here.
        videoController.addControlComponent(prepareView,true);
        // Detaches the player from any current parent, because adding a view that already has a
        // parent to flTitle would throw.
        PlayerUtils.removeViewFromParent(videoView);
        // Index 0 makes the player the first child of flTitle, so views declared in the layout
        // draw over it.
        flTitle.addView(videoView, 0);
        // onDestroy checks this same tag before removing the entry.
        VideoViewManager.instance().add(videoView, "change");
        videoView.start();
        videoView.startFullScreen();
        // Gives the title component's back button the same behaviour as the toolbar navigation:
        // release the player if present, then close.
        titleView.getView().findViewById(R.id.back).setOnClickListener(v -> {
            if (videoView != null) {
                videoView.release();
            }
            finish();
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_free_trial;
    }

    @Override
    protected FreeTrialPresenter createPresenter() {
        return new FreeTrialPresenterImpl(this);
    }

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(view -> {
            if (videoView != null) {
                videoView.release();
            }
            finish();
        });
        if (getIntent() != null) {
            // A missing key leaves the field null, and initData passes that null straight to
            // setUrl and setTitle.
            videoUrl = getIntent().getExtras().getString("url");
            videoTitle = getIntent().getExtras().getString("name");
        }
    }

    @Override
    public void onBackPressed() {
        Log.w(TAG,"onBackPressed");
        // When videoView.onBackPressed() reports true, this press is consumed and super is not
        // called, so the activity stays open.
        if (videoView.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //监听屏幕旋转
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            // Logs the display width and height in pixels after the switch to landscape.
            Logger.d("横屏  获取屏幕宽高:width:%d, height:%d", getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
        } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            toolbar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        videoView.release();
        // Compares by identity, so the "change" entry is removed only while it still refers to
        // this activity's player and a newer registration under the same tag stays.
        if (VideoViewManager.instance().get("change") == videoView) {
            VideoViewManager.instance().remove("change");
        }
        Log.i(TAG,"onDestroy");
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing here and resuming in onResume keeps playback in step with the activity being in
        // the foreground.
        videoView.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        videoView.resume();
    }
}
