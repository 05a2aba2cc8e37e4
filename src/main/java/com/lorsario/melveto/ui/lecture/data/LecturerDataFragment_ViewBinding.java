/*
 * ButterKnife binding that looks up the required WebView with id webView in the source view and
 * assigns it to the fragment's field; unbind clears both that field and the stored target.
 */
package com.lorsario.melveto.ui.lecture.data;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorsario.melveto.R;

public class LecturerDataFragment_ViewBinding implements Unbinder {
  private LecturerDataFragment target;

  @UiThread
  public LecturerDataFragment_ViewBinding(LecturerDataFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LecturerDataFragment target = this.target;
    // A second unbind call throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
