/*
 * Closes the special screen's popup when the back key reaches its content view, which requires
 * that content view to be focusable.
 */
package com.lorsario.melveto.ui.direct;

import android.view.KeyEvent;
import android.view.View;
import android.widget.PopupWindow;

class DirectSpecialPopupKeyListener implements View.OnKeyListener {
  final ScreenPopupPresenter presenter;

  final PopupWindow popupWindow;

  DirectSpecialPopupKeyListener(ScreenPopupPresenter presenter, PopupWindow popupWindow) {
    this.presenter = presenter;
    this.popupWindow = popupWindow;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      popupWindow.dismiss();
      // Returning true consumes the back key so the activity does not also handle it; every other
      // key passes on.
      return true;
    }
    return false;
  }
}
