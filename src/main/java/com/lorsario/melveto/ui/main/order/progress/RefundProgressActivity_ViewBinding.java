/*
 * Binds RefundProgressActivity's annotated view fields to views found under a root view and wires
 * the left icon's click to onViewClicked. unbind later clears those fields and the listener, and
 * can succeed only once.
 */
package com.lorsario.melveto.ui.main.order.progress;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class RefundProgressActivity_ViewBinding implements Unbinder {
    private RefundProgressActivity target;
    /**
     * Kept so unbind can take the click listener off the same view.
     */
    private View ivLeftView;

    @UiThread
    public RefundProgressActivity_ViewBinding(RefundProgressActivity refundProgressActivity, View view) {
        this.target = refundProgressActivity;
        // findRequiredView throws with this description when no view with that id exists, so a
        // mismatched layout fails at bind time.
        View findRequiredView = Utils.findRequiredView(view, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        // castView checks the type and names the field in its error if the view is not an
        // ImageView.
        refundProgressActivity.ivLeft = Utils.castView(findRequiredView, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        this.ivLeftView = findRequiredView;
        findRequiredView.setOnClickListener(new RefundProgressClickListener(this, refundProgressActivity));
        // The remaining views need no listener, so lookup and cast are combined in one call.
        refundProgressActivity.tvTitle = Utils.findRequiredViewAsType(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
        refundProgressActivity.tvNumber = Utils.findRequiredViewAsType(view, R.id.tv_number, "field 'tvNumber'", TextView.class);
        refundProgressActivity.tvStatus = Utils.findRequiredViewAsType(view, R.id.tv_status, "field 'tvStatus'", TextView.class);
        refundProgressActivity.tvMoney = Utils.findRequiredViewAsType(view, R.id.tv_money, "field 'tvMoney'", TextView.class);
        refundProgressActivity.recycler = Utils.findRequiredViewAsType(view, R.id.recycler, "field 'recycler'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RefundProgressActivity refundProgressActivity = this.target;
        if (refundProgressActivity != null) {
            // target is cleared first, so a second unbind call takes the throwing path below.
            this.target = null;
            refundProgressActivity.ivLeft = null;
            refundProgressActivity.tvTitle = null;
            refundProgressActivity.tvNumber = null;
            refundProgressActivity.tvStatus = null;
            refundProgressActivity.tvMoney = null;
            refundProgressActivity.recycler = null;
            // Detaching the listener drops the view's path back to the activity through
            // RefundProgressClickListener.
            this.ivLeftView.setOnClickListener(null);
            this.ivLeftView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
