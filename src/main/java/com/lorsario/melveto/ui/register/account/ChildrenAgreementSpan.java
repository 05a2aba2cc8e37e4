/*
 * Clickable span in the consent sentence; a tap asks the activity's presenter for agreement 11,
 * and the reply reaches agreementSuccess and opens in a web view.
 */
package com.lorsario.melveto.ui.register.account;

import android.text.style.ClickableSpan;
import android.view.View;

class ChildrenAgreementSpan extends ClickableSpan {
  final RegisterAccountActivity activity;

  ChildrenAgreementSpan(RegisterAccountActivity registerAccountActivity) {
    this.activity = registerAccountActivity;
  }

  @Override
  public void onClick(View widget) {
    RegisterAccountPresenterContract presenter = activity.mPresenter;
    presenter.requestAgreement(11);
  }
}
