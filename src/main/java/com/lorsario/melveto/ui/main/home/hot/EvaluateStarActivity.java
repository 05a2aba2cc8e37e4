/*
 * Shows a dialog-sized screen where a student rates a teacher's course with stars and submits the
 * score. Intent extras supply the teacher's name, portrait, course id and a flag; initToolbar
 * reads them and sizes the window, initData fills the views and tracks the rating, and
 * onViewClicked either cancels or sends the score through the presenter. On cancel, and after a
 * successful submit, the flag is posted on the default EventBus before the screen finishes, so
 * subscribers learn which caller's rating closed.
 */
package com.lorsario.melveto.ui.main.home.hot;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.utils.DeviceUtils;
import com.lorsario.melveto.utils.ToastUtil;
import com.lorsario.melveto.widget.GlideApp;
import com.valvalix.xlhratingbar.XLHRatingBar;

import org.greenrobot.eventbus.EventBus;

public class EvaluateStarActivity extends BaseActivity<IEvaluatePresenter> implements EvaluateView {


    /**
     * Whole-star score sent on confirm; set to 5 in initData and then follows the bar, rounded.
     */
    private int score;

    /**
     * Caller's value from the "flag" extra, posted back on EventBus when the screen closes;
     * Bundle.getInt gives 0 if the extra is absent.
     */
    private int flag;

    @BindView(R.id.all_ratingBar)
    XLHRatingBar allRatingBar;
    @BindView(R.id.iv_teacher)
    ImageView iv_teacher;
    @BindView(R.id.tv_teacher_name)
    TextView tv_teacher_name;

    private String teacherName;
    private String headPortrait;
    private String curriculumId;

    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // getExtras() is read for each value, so the caller must start this screen with a
            // bundle.
            flag = getIntent().getExtras().getInt("flag");
            teacherName = getIntent().getExtras().getString("teacherName");
            headPortrait = getIntent().getExtras().getString("teacherHeadPortrait");
            curriculumId = getIntent().getExtras().getString("teacherCurriculumId");
        }
//      解决不同分辨率问题
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;//宽度
        int height = dm.heightPixels;//高度

        Log.e("measureWidth", width + ">>>" + height);
        Window window = getWindow();
        View view = window.getDecorView();
        //判断屏幕的宽度
        if (width <= 720) {
            // Narrower screens get a larger top inset in pixels: 720 px wide gets 200, up to 1080
            // gets 100, up to 1440 gets 0, and wider screens keep their padding unchanged.
            view.setPadding(50, 200, 50, 0);
        } else if (width <= 1080) {
            view.setPadding(50, 100, 50, 0);
        } else if (width <= 1440) {
            view.setPadding(50, 0, 50, 0);
        }
        WindowManager.LayoutParams lp = window.getAttributes();
        if (DeviceUtils.isTablet(mContext)) {
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        } else {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        }

        // Height is a fixed 1000 pixels whatever padding was chosen; width wraps content on
        // tablets and fills the screen otherwise.
        lp.height = 1000;
        lp.gravity = Gravity.CENTER;
        // Edits to lp take effect only once written back to the window, so this call must follow
        // them.
        window.setAttributes(lp);
    }


    @Override
    protected void initData() {
        GlideApp.with(mContext).load(headPortrait).circleCrop().into(iv_teacher);
        tv_teacher_name.setText(teacherName);
        allRatingBar.setRating(5.0F);
        // Set by hand to match the bar, because the listener is attached after setRating and so
        // never sees this initial 5.
        score = 5;
        allRatingBar.setOnRatingChangeListener((ratingCount, fromUser) -> {
            // Rounds fractional ratings to whole stars: 3.5 becomes 4, while 0.4 becomes 0, which
            // confirm then refuses.
            score = Math.round(ratingCount);
        });
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                // Cancel posts the same flag as a successful rating, so subscribers can't tell the
                // two apart from the event alone.
                EventBus.getDefault().post(flag);
                finish();
                break;
            case R.id.btn_confirm:
                Log.e("评价", curriculumId + score);
                // A zero score is refused with a toast and the screen stays open for another try.
                if (score != 0) {
                    mPresenter.studentEvaluate(curriculumId, score);
                } else {
                    ToastUtil.showShort("请选择星级");
                }
                break;
        }
    }

    @Override
    public void studentEvaluateSuccess(String msg) {
        // Runs only after the server accepts the rating; the flag is posted before finish, and the
        // toast shows the server's message.
        EventBus.getDefault().post(flag);
        finish();
        ToastUtil.showShort(msg);
    }

    @Override
    protected IEvaluatePresenter createPresenter() {
        return new EvaluatePresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_evaluate_course;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 1 shows a toast; any other result is left to the superclass.
        if (resultCode == 1) {
            ToastUtil.showShort("OrderFragment过来的");
        }
    }
}
