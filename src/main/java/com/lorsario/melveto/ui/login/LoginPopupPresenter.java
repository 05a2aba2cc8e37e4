/*
 * Shows the agreement prompt as a popup over the login layout and sends the login-related server
 * requests. Each request method passes an apiServer call and a matching observer to addDisposable,
 * and that observer reports the result back to the LoginView. The popup's two buttons dismiss it
 * and then call know or disagree on the view. Its text carries two clickable, red-colored spans
 * that open the user agreement and the privacy policy.
 */
package com.lorsario.melveto.ui.login;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorsario.melveto.R;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

public class LoginPopupPresenter extends BasePresenter<LoginView> implements LoginPresenter {
    /**
     * Set on each adjustLoginLayout call; the button lambdas read it to dismiss the popup.
     */
    private CommonPopWindow popWindow;
    public LoginPopupPresenter(LoginView baseView) {
        super(baseView);
    }

    //弹出协议提示框
    @Override
    public void adjustLoginLayout(Activity activity, ConstraintLayout constraint) {
        // 初始化设置背景
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        // Sets the activity window's alpha to half. The same params object and the activity are
        // handed to the dismiss listener below.
        params.alpha = .5f;
        activity.getWindow().setAttributes(params);
        // 初始化popwindow
        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        activity.getWindowManager().getDefaultDisplay().getHeight();
        View contentView = activity.getLayoutInflater().inflate(R.layout.item_popup_dialog, null);
        // The popup is 90% of the display width: for example, 1080 px gives 1080 * 9 / 10 = 972.
        // Touches outside the popup do not close it.
        popWindow = CommonPopWindow.Builder.build(activity, contentView).setSize(width * 9 / 10, ViewGroup.LayoutParams.WRAP_CONTENT).setOutsideTouchDismiss(false).createPopupWindow();
        // 弹出位置
        popWindow.showAtAnchorView(constraint, 0, 0);
        // 关闭监听
        popWindow.setOnDismissListener(new WindowDismissListener(this, params, activity));
        // 协议说明文字
        TextView tvCheck = contentView.findViewById(R.id.tv_check);
        // 登录认证-不同意
        Button btnDisagree = contentView.findViewById(R.id.btn_disagree);
        // 登录认证-同意
        Button btnKnow = contentView.findViewById(R.id.btn_know);
        // 登录认证-同意
        btnKnow.setOnClickListener(v -> {
            // Dismisses first, so the popup is closed before the view reacts to the choice.
            popWindow.dismiss();
            baseView.know();
        });
        // 不同意
        btnDisagree.setOnClickListener(v -> {
            popWindow.dismiss();
            baseView.disagree();
        });
        //富文本设置：
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append("您可以查看完整版的《用户协议》和《隐私政策》");
        // 跳转用户协议
        UserAgreementSpan userAgreementSpan = new UserAgreementSpan(this);
        // 跳转隐私政策
        PrivacyPolicySpan privacyPolicySpan = new PrivacyPolicySpan(this);

        // 设置部分文字点击事件
        style.setSpan(userAgreementSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(privacyPolicySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvCheck.setText(style);
        // 设置部分文字颜色
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F3A")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF3F3A")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 配置给TextView
        //点击后背景颜色
        tvCheck.setHighlightColor(activity.getResources().getColor(android.R.color.transparent));
        // LinkMovementMethod is needed for the clickable spans to receive taps.
        tvCheck.setMovementMethod(LinkMovementMethod.getInstance());
        tvCheck.setText(style);

    }

    @Override
    public void switchLoginMode(int type) {
        // Requests agreement content of the given type; AgreementObserver handles the reply.
        addDisposable(apiServer.agreement(type), new AgreementObserver(this, baseView));
    }

    @Override
    public void wxLogin(String unionId) {
        addDisposable(apiServer.wxLogin(unionId), new ThirdLoginObserver(this, baseView));
    }

    @Override
    public void loginWithPassword(String phone, String na) {
        // Sends the phone and second argument to the code request; SendCodeObserver also receives
        // the phone.
        addDisposable(apiServer.getCode(phone, na), new SendCodeObserver(this, baseView, phone));
    }

    @Override
    public void registerWxAccount(Context mContext, String phoneNumber, String password, String value, String openId, String type) {
        // The getLogin reply goes to PsdLoginObserver, which passes the code and data to the view.
        addDisposable(apiServer.getLogin(phoneNumber, password, value, openId, type), new PsdLoginObserver(this, baseView));
    }

}
