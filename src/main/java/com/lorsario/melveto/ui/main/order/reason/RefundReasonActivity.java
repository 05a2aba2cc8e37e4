/*
 * Screen where the user picks one refund reason for an order and submits it. initToolbar reads the
 * order id from the intent extras and asks the presenter for the reasons, and refundReasonSuccess
 * refills the list that initData built the adapter on. Tapping a row makes it the only selected
 * one and records its id and name. The confirm button sends the order id and that name through the
 * presenter, and orderSuccess closes the screen.
 */
package com.lorsario.melveto.ui.main.order.reason;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.RefundReasonAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.RefundReasonBean;
import com.lorsario.melveto.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class RefundReasonActivity extends BaseActivity<RefundReasonPresenter> implements RefundReasonView {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.reason)
    TextView reason;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    private RefundReasonAdapter reasonAdapter;
    /**
     * The adapter is built over this same list instance, so refundReasonSuccess and the selection
     * code change it in place and never replace it.
     */
    private List<RefundReasonBean.RefundReasonListBean> reasons = new ArrayList<>();
    private String orderId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_reason;
    }

    @Override
    protected RefundReasonPresenter createPresenter() {
        return new RefundReasonPresenterImpl(this);
    }

    @Override
    protected void initData() {
        reasonAdapter = new RefundReasonAdapter(R.layout.item_refund_reason, reasons);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(manager);
        recycler.setAdapter(reasonAdapter);
        reasonAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            RefundReasonBean.RefundReasonListBean reason = (RefundReasonBean.RefundReasonListBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.item_layout:
                case R.id.iv_click:
                    // Deselect whatever reason was selected before
                    for (int index = 0; index < reasons.size(); index++) {
                        if (reasons.get(index).isSelect()) {
                            // A fresh copy with the flag cleared replaces each previously selected
                            // entry, keeping only the name and id, in both the list and the
                            // adapter at that index.
                            RefundReasonBean.RefundReasonListBean stem = new RefundReasonBean.RefundReasonListBean();
                            stem.setSelect(false);
                            stem.setName(reasons.get(index).getName());
                            stem.setId(reasons.get(index).getId());
                            reasons.set(index, stem);
                            reasonAdapter.setData(index, stem);
                        }
                    }
                    // The tapped item is flagged after the loop, so tapping the row that is
                    // already selected still leaves it selected.
                    reason.setSelect(true);
                    reasonAdapter.setData(position, reason);
                    // selectedReasonId serves only as the "something chosen" check on confirm, and
                    // refundCause, the reason's name, is what gets submitted.
                    selectedReasonId = reason.getId();
                    refundCause = reason.getName();
                    break;
            }

        });
    }

    /**
     * Stays -1 until a row is tapped, and onViewClicked treats -1 as no selection.
     */
    private int selectedReasonId = -1;
    private String refundCause;
    @Override
    protected void initToolbar(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.refund_reason));
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getString("orderId");
        }
        // Requested once here, so the list stays empty until refundReasonSuccess fills it.
        mPresenter.loadRefundReasons();
    }

    @OnClick({R.id.iv_left, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.btn_confirm:

                // Confirming with no selection shows a centered toast and sends nothing.
                if (selectedReasonId == -1) {
                    ToastUtil.showShortCenter("请选择退款原因");
                    return;
                }
                mPresenter.submitRefund(orderId, refundCause);
                break;
        }
    }

    @Override
    public void orderSuccess() {
        finish();
    }

    @Override
    public void refundReasonSuccess(List<RefundReasonBean.RefundReasonListBean> refundBeans) {
        // Clear and addAll change the list the adapter holds, then notifyDataSetChanged redraws
        // every row.
        reasons.clear();
        reasons.addAll(refundBeans);
        reasonAdapter.notifyDataSetChanged();
    }
}
