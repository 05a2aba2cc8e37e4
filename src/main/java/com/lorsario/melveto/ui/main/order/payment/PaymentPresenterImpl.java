/*
 * Drives the purchase screen: it submits payments to the WeChat or Alipay endpoint, checks out
 * cart items and shows a coupon picker popup. The popup keeps the chosen coupon id in couponId,
 * which persists across openings, and passes it with the list to PaymentView.upData when the user
 * confirms. Network results return through observers that call PaymentView, and addDisposable ties
 * each subscription to the presenter.
 */
package com.lorsario.melveto.ui.main.order.payment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.PurchaseCouponListAdapter;
import com.lorsario.melveto.base.BasePresenter;
import com.lorsario.melveto.pojo.PurchasePaymentBean;
import com.lorsario.melveto.widget.popup.CommonPopWindow;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentPresenterImpl extends BasePresenter<PaymentView> implements PaymentPresenterApi {

    /**
     * The most recent popup, replaced on each showCouponPopup call and dismissed by the close and
     * complete buttons.
     */
    private CommonPopWindow popupWindow;
    private PurchaseCouponListAdapter couponAdapter;
    //当前选中的优惠券ID，默认是-1
    private int couponId = -1;


    public PaymentPresenterImpl(PaymentView view) {
        super(view);
    }

    @Override
    public void submitPayment(Map<String, Object> map, int paymentType) {
        // Only 1 selects WeChat; every other value, including 0 or a negative number, goes to
        // Alipay.
        if (paymentType == 1) {
            addDisposable(apiServer.cartSubWehat(map), new WechatPaymentObserver(this, baseView, paymentType));
        } else {
            addDisposable(apiServer.cartSubAlipay(map), new AlipayPaymentObserver(this, baseView, paymentType));
        }
    }

    @Override
    public void buyCarts(String deviceID, String cartIds) {
        Map<String, Object> map = new HashMap<>();
        // cartIds is sent as one string under "ids", in whatever format the caller built.
        map.put("deviceID", deviceID);
        map.put("ids", cartIds);
        addDisposable(apiServer.buyCarts(map), new BuyCartsObserver(this, baseView));
    }

    @Override
    public void showCouponPopup(Activity activity, ConstraintLayout parentLayout, List<PurchasePaymentBean.CouponListBean> couponListBeans) {
        // Dims the window to half alpha while the popup is open; PopupDismissListener restores
        // alpha 1 on this same params object.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = 0.5f;
        activity.getWindow().setAttributes(lp);
        @SuppressLint("InflateParams") View popupView = LayoutInflater.from(activity).inflate(R.layout.item_popup_coupon, null);
        // The popup spans the parent layout's width, so parentLayout must already be laid out or
        // its width is 0.
        popupWindow = CommonPopWindow.Builder.build(activity, popupView)
                .setSize(parentLayout.getWidth(), 250)
                .createPopupWindow();
        popupWindow.showAtAnchorView(activity.getWindow().getDecorView(), 4, 0);
        popupWindow.setOnDismissListener(new PopupDismissListener(this, lp, activity));
        RecyclerView recyclerView = popupView.findViewById(R.id.recycler);
        ImageView ivClose = popupView.findViewById(R.id.iv_close);
        Button btnComplete = popupView.findViewById(R.id.btn_complete);
        // The adapter shows the caller's own list, so the selection toggles below change the
        // caller's beans directly.
        couponAdapter = new PurchaseCouponListAdapter(R.layout.item_coupon_suit_title, couponListBeans);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(couponAdapter);
        // A tap toggles the coupon and clears every other one, so at most one stays selected. For
        // example, tapping an unselected coupon with id 7 sets couponId to 7, and tapping it again
        // resets couponId to -1.
        couponAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PurchasePaymentBean.CouponListBean couponListBean = (PurchasePaymentBean.CouponListBean) adapter.getItem(position);
            com.orhanobut.logger.Logger.d("点击的type:%d", couponListBean.getId());
            // isSelect is read before the toggle below; reversing that order would set couponId to
            // the opposite value.
            if (!couponListBean.isSelect()) {
                this.couponId = couponListBean.getId();
            } else {
                //选中的属性取消后，优惠券id置-1，类似初始值
                this.couponId = -1;
            }
            couponListBean.setSelect(!couponListBean.isSelect());
            for (int i = 0; i < couponListBeans.size(); i++) {
                if (i != position) {
                    couponListBeans.get(i).setSelect(false);
                }
            }
            // A full refresh is used because the selection of any row may have changed.
            couponAdapter.notifyDataSetChanged();
        });
        btnComplete.setOnClickListener(v -> {
            // Hands the list with its updated flags and the chosen id (-1 for none) to the view,
            // then closes the popup.
            baseView.upData(couponListBeans, couponId);
            popupWindow.dismiss();
        });
        // Closing without confirming skips upData, but selection flags already changed in the list
        // stay changed.
        ivClose.setOnClickListener(v -> popupWindow.dismiss());
    }
}
