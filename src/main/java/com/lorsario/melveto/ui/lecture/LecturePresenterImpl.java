/*
 * Presenter for the lecture detail screen. It loads details, toggles collection, fetches share
 * data and takes payments, each as a request registered through addDisposable with an observer
 * that reports back to the view. pay with an Activity dims the window and shows a popup of payment
 * choices; a choice calls the private pay, which maps it to a channel string and posts the
 * payment. ShareObserver also assigns the popWindow field when it shows its share popup.
 */
package com.lorsario.melveto.ui.lecture;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.utils.ShareHelper;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.Map;

public class LecturePresenterImpl extends BasePresenter<EducationDetailsView> implements EducationDetailsPresenter {

    /**
     * Holds whichever popup was shown last, by pay here or by ShareObserver; the button handlers
     * dismiss through it.
     */
    CommonPopWindow popWindow;

    public LecturePresenterImpl(EducationDetailsView baseView) {
        super(baseView);
    }

    /**
     * payType 1 maps to "wechat" and 2 to "alipay"; any other value leaves payWay null. The
     * payType also goes to PaymentObserver, so the view learns which channel was used.
     */
    private void pay(int payType,int id) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("id", id);
        String payWay = null;
        switch (payType){
            case 1:
                payWay = "wechat";
                break;
            case 2:
                payWay = "alipay";
                break;
        }
        addDisposable(apiServer.educationPayment(payWay,hashMap), new PaymentObserver(this,baseView,payType));
    }

    @Override
    public void pay(Activity activity, ConstraintLayout layout,int id) {
        // Dims the activity window to half opacity while the popup is open;
        // PayPopupDismissListener sets the same params object back to full opacity.
        final WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = 0.5f;
        activity.getWindow().setAttributes(params);
        final View constructView = activity.getLayoutInflater().inflate(R.layout.item_popup_select_picture, null);
        // The popup matches the anchor layout's width and wraps its content height.
        popWindow = CommonPopWindow.Builder.build(activity, constructView)
                .setSize(layout.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
                .createPopupWindow();
        popWindow.showAtAnchorView(layout, 4, 0);
        popWindow.setOnDismissListener(new PayPopupDismissListener(this,params,activity));
        // The buttons are bound after popWindow is assigned because each handler dismisses it.
        bindPopupButtons(constructView,id);
    }

    @Override
    public void collect(int dataType, int id, String isFollow) {
        addDisposable(apiServer.collect(dataType,id,isFollow),new CollectObserver(this,baseView));
    }

    @Override
    public void payDirect(Activity activity, ConstraintLayout layout,int id) {
        // Fetches share data for the "educationChair" type with this id; ShareObserver then shows
        // the share popup.
        addDisposable(apiServer.shares("educationChair",id),new ShareObserver(this,baseView,activity,layout));
    }

    @Override
    public void educationDetails(int id) {
        addDisposable(apiServer.educationDetails(id),new EducationDetailsObserver(this,baseView));
    }

    final void shareContent(Context context,String platform,String url,String text,String picPath){
        // Passes a fixed site title along with the caller's url, text and image path.
        ShareHelper.share(context, platform, url, "样例书院", text, picPath);
    }

    private void bindPopupButtons(View constructView,int id) {
        constructView.findViewById(R.id.ll1).setVisibility(View.GONE);
        Button iv0 = constructView.findViewById(R.id.item_popup_camera);
        iv0.setText("微信支付");
        // The first choice is set up for WeChat but hidden, so only the Alipay and cancel buttons
        // show.
        iv0.setVisibility(View.GONE);
        iv0.setOnClickListener(v -> {
            pay(1,id);
            popWindow.dismiss();
        });

        Button iv = constructView.findViewById(R.id.item_popup_Photo);
        iv.setText("支付宝支付");
        iv.setOnClickListener(v -> {
            pay(2,id);
            popWindow.dismiss();
        });

        constructView.findViewById(R.id.item_popup_cancel).setOnClickListener(v -> {
            popWindow.dismiss();
        });
    }
}
