/*
 * Routes clicks from a HelpActivity view to the activity's onViewClicked; doClick runs only for
 * clicks that pass DebouncingOnClickListener's debounce, and the handler keeps the binding and
 * activity it was given.
 */
package com.lorsario.melveto.ui.main.mine.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HelpActivityClickListener extends DebouncingOnClickListener {
  final HelpActivity_ViewBinding binding;
  
  final HelpActivity activity;
  
  HelpActivityClickListener(HelpActivity_ViewBinding binding, HelpActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  
  @Override
  public void doClick(View view) {
    this.activity.onViewClicked(view);
  }
}
