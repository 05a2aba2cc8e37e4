/*
 * Binds the commission screen's views into the activity's fields and routes clicks on the back
 * icon and the date text to onViewClicked. The constructor looks up each view by id, and unbind
 * reverses this by nulling the fields and removing both click listeners; unbind may run only once.
 */
package com.lorsario.melveto.ui.main.wallet.commission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;
import com.melveto.refresh.UltimateRefreshView;

public class MyCommissionActivity_ViewBinding implements Unbinder {
    private MyCommissionActivity target;

    private View ivLeftView;
    private View tvDateView;

    @UiThread
    public MyCommissionActivity_ViewBinding(MyCommissionActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, naming the field and method in
        // the message.
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        // The view is kept so that unbind can later remove its click listener.
        ivLeftView = view;
        view.setOnClickListener(new IvLeftClickListener(this, target));
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate' and method 'onViewClicked'");
        target.tvDate = Utils.castView(view, R.id.tv_date, "field 'tvDate'", TextView.class);
        tvDateView = view;
        view.setOnClickListener(new TvDateClickListener(this, target));
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", UltimateRefreshView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyCommissionActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.tvMoney = null;
        target.recycler = null;
        target.refreshLayout = null;

        // Listeners are cleared too, since they hold the activity and the binding.
        ivLeftView.setOnClickListener(null);
        ivLeftView = null;
        tvDateView.setOnClickListener(null);
        tvDateView = null;
    }
}
