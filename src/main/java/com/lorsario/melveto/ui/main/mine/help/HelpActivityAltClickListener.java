/*
 * Debounced click handler that forwards each click passing DebouncingOnClickListener's filter to
 * HelpActivity.onViewClicked, so rapid repeat taps do not reach the activity.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpActivityAltClickListener extends DebouncingOnClickListener {
  final HelpActivity_ViewBinding binding;
  
  final HelpActivity activity;
  
  HelpActivityAltClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
