/*
 * Butter Knife binding for AnswerItemFragment. The constructor looks up the six annotated views in
 * the inflated layout and assigns them to the fragment's fields, and unbind sets those fields back
 * to null. unbind may run only once per binding; a second call throws.
 */
package com.lorsario.melveto.ui.main.stem.answer.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class AnswerItemFragment_ViewBinding implements Unbinder {
    private AnswerItemFragment target;

    @UiThread
    public AnswerItemFragment_ViewBinding(AnswerItemFragment target, View source) {
        this.target = target;

        // Each lookup throws an IllegalStateException that names the field if the id is missing
        // from the layout or the view has another type.
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", RelativeLayout.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
        target.tvAnalysis = Utils.findRequiredViewAsType(source, R.id.tv_analysis, "field 'tvAnalysis'", TextView.class);
        target.webAnswer = Utils.findRequiredViewAsType(source, R.id.web_answer, "field 'webAnswer'", WebView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AnswerItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a later call finds null and throws instead of
        // unbinding twice.
        this.target = null;

        target.tvType = null;
        target.text = null;
        target.tvContent = null;
        target.recycler = null;
        target.tvAnalysis = null;
        target.webAnswer = null;
    }
}
