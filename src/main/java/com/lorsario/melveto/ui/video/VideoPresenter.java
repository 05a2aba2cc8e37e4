/*
 * Presenter behind the video details screen. It requests course details, records watching, and
 * drives two popups over the activity. One is a share sheet filled from a share request; the other
 * is a payment chooser whose buttons start a WeChat or Alipay payment request. Both popups dim the
 * window to half opacity and restore it on dismiss. Both are kept in the shared popWindow field so
 * their own buttons can close them. Each network call goes through addDisposable with an observer
 * that reports back to the view.
 */
package com.lorsario.melveto.ui.video;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BaseModel;
import com.lorsario.melveto.base.BaseObserver;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.Map;

public class VideoPresenter extends BasePresenter<VideoDetailsView> implements VideoDetailsPresenter {

    /**
     * Holds whichever popup opened last: the share sheet set by ShareDialogObserver or the payment
     * chooser set below. Showing one replaces the reference to the other.
     */
    CommonPopWindow popWindow;

    public VideoPresenter(VideoDetailsView baseView) {
        super(baseView);
    }


    @Override
    public void videoDetail(int id) {
        addDisposable(apiServer.videoDetail(id), new VideoDetailsObserver(this, baseView));
    }

    @Override
    public void showPaymentPopup(Activity activity, ConstraintLayout constraintLayout, int id) {
        // Requests share data for the course id. The share sheet appears only when
        // ShareDialogObserver receives that data.
        ShareDialogObserver observer = new ShareDialogObserver(this, baseView, activity, constraintLayout);
        addDisposable(apiServer.shares("videoCurriculum", id), observer);

    }

    @Override
    public void updateWatch(int id) {
        // Records the course in the watch history; nothing is shown either way.
        Map<String, Object> map = new HashMap<>();
        map.put("videoCurriculumId", id);
        addDisposable(apiServer.updateWatch(map), new BaseObserver(baseView) {
            @Override
            public void onSuccess(BaseModel model) {
            }

            @Override
            public void onError(String errMsg) {
            }
        });
    }

    void shareContent(Context context, String wechatMoments, String url, String name, String twoCode) {
        // Every share carries the same fixed title. The second argument picks the platform, WeChat
        // friends or Moments, as passed by ShareDialogObserver.
        ShareHelper.share(context, wechatMoments, url,"示例学堂", name, twoCode);
    }

    @Override
    public void showPopupWindow(Activity activity, ConstraintLayout constraintLayout, int id) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f; //0.0-1.0
        activity.getWindow().setAttributes(lp);
        View inflate = activity.getLayoutInflater().inflate(R.layout.item_popup_select_picture,
                null);
        popWindow =
                CommonPopWindow.Builder.build(activity, inflate).setSize(constraintLayout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT).createPopupWindow();
        popWindow.showAtAnchorView(constraintLayout, 4, 0);
        popWindow.setOnDismissListener(() -> {
            lp.alpha = 1f; //0.0-1.0
            activity.getWindow().setAttributes(lp);
        });

        // The layout's camera and photo buttons are relabelled as the two payment choices.
        Button btnWechatPay = (Button) inflate.findViewById(R.id.item_popup_camera);
        btnWechatPay.setText("微信支付");
        btnWechatPay.setOnClickListener((View view) -> {
            requestPayment(1, id);
            popWindow.dismiss();
        });

        //支付宝支付
        Button btnAliPay = (Button) inflate.findViewById(R.id.item_popup_Photo);
        btnAliPay.setText("支付宝支付");
        btnAliPay.setOnClickListener((View view) -> {
            requestPayment(2, id);
            popWindow.dismiss();
        });

        //取消
        inflate.findViewById(R.id.item_popup_cancel).setOnClickListener((View view) -> popWindow.dismiss());

    }


    private void requestPayment(int i, int id) {
        String channel = null;
        // Type 1 maps to the wechat channel and 2 to alipay; any other value leaves channel null.
        switch (i) {
            case 1:
                // 微信支付
                channel = "wechat";
                break;
            case 2:
                // 支付宝支付
                channel = "alipay";
                break;
        }

        Map<String, Object> map = new HashMap<>();
        map.put("id", id);

        // The type goes to the observer so the view learns which channel the payment data belongs
        // to.
        PaymentObserver listener = new PaymentObserver(this, baseView, i);
        addDisposable(apiServer.videoPayment(channel, map), listener);
    }
}
