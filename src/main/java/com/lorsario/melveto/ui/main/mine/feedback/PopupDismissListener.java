/*
 * Restores full window opacity when the picture popup closes. It writes alpha 1 into the same
 * LayoutParams that showPicturePopup set to 0.5 and applies them to the activity window again.
 */
package com.lorsario.melveto.ui.main.mine.feedback;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final FeedbackPresenterImpl presenter;
  
  final WindowManager.LayoutParams params;
  
  final Activity activity;
  
  PopupDismissListener(FeedbackPresenterImpl presenter, WindowManager.LayoutParams params, Activity activity) {
    this.presenter = presenter;
    this.params = params;
    this.activity = activity;
  }
  
  @Override
  public void onDismiss() {
    this.params.alpha = 1.0F;
    this.activity.getWindow().setAttributes(this.params);
  }
}
