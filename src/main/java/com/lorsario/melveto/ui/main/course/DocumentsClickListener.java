/*
 * Forwards debounced clicks on the left icon to DocumentsActivity.onViewClicked, which finishes
 * the activity.
 */
package com.lorsario.melveto.ui.main.course;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DocumentsClickListener extends DebouncingOnClickListener {
  final DocumentsActivity_ViewBinding binding;
  final DocumentsActivity activity;
  DocumentsClickListener(DocumentsActivity_ViewBinding binding, DocumentsActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }
  @Override
  public void doClick(View p0) {
    activity.onViewClicked();
  }
}
