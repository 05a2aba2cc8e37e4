/*
 * Shows refund progress for one order. initToolbar reads the orderId extra and asks the presenter
 * to load it, and getProgressSuccess fills the order number, status and amount and the list of
 * steps. The step list is a field shared with the adapter built in initData, so each result is
 * written into that same list in place.
 */
package com.lorsario.melveto.ui.main.order.progress;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorsario.melveto.R;
import com.lorsario.melveto.adapter.RefundProgressAdapter;
import com.lorsario.melveto.base.BaseActivity;
import com.lorsario.melveto.pojo.RefundProgressBean;

import java.util.ArrayList;
import java.util.List;

public class RefundProgressActivity extends BaseActivity<RefundProgressPresenter> implements RefundProgressView {
    private RefundProgressAdapter adapter;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    private String orderId;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Passed to RefundProgressAdapter in initData, so it is cleared and refilled rather than
     * replaced, and the adapter keeps reading the same object.
     */
    private List<RefundProgressBean.RefundListBean> refunds = new ArrayList<>();
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void getProgressSuccess(RefundProgressBean refundProgressBean) {
        this.tvNumber.setText(refundProgressBean.getOrderSn());
        this.tvStatus.setText(refundProgressBean.getStatusName());
        this.tvMoney.setText(getResources().getString(R.string.money, Double.valueOf(refundProgressBean.getRefundMoney())));
        int size = refundProgressBean.getRefundList().size();
        // The clear runs before the size check, so old steps are dropped on every response;
        // notifyDataSetChanged runs only in the non-empty branch.
        this.refunds.clear();
        if (size > 0) {
            // item types: 0 = first, 1 = middle, 2 = last
            if (size == 1) {
                refundProgressBean.getRefundList().get(0).setItemType(0);
            } else if (size != 2) {
                refundProgressBean.getRefundList().get(0).setItemType(0);
                for (int i = 1; i < size - 1; i++) {
                    refundProgressBean.getRefundList().get(i).setItemType(1);
                }
                refundProgressBean.getRefundList().get(size - 1).setItemType(2);
            } else {
                refundProgressBean.getRefundList().get(0).setItemType(0);
                refundProgressBean.getRefundList().get(1).setItemType(2);
            }
            this.refunds.addAll(refundProgressBean.getRefundList());
            this.adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_refund_progress;
    }

    @Override
    protected void initData() {
        // getProgressSuccess notifies this adapter, so it has to exist before a result arrives.
        this.adapter = new RefundProgressAdapter(this.refunds);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // 1 is LinearLayoutManager.VERTICAL, so the steps stack top to bottom.
        linearLayoutManager.setOrientation(1);
        this.recycler.setLayoutManager(linearLayoutManager);
        this.recycler.setAdapter(this.adapter);
    }

    @Override
    protected void initToolbar(Bundle bundle) {
        this.tvTitle.setText(getResources().getString(R.string.refund_progress));
        if (getIntent() != null) {
            this.orderId = getIntent().getExtras().getString("orderId");
        }
        // The reply comes back later through RefundProgressObserver into getProgressSuccess.
        this.mPresenter.loadProgress(this.orderId);
    }

    @Override
    protected RefundProgressPresenter createPresenter() {
        return new RefundProgressPresenterImpl(this);
    }

    @OnClick({2131297416})
    public void onViewClicked() {
        finish();
    }
}
