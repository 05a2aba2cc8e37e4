/*
 * Clickable span on the secret_policy title in the consent line; a tap asks the activity's
 * presenter for agreement 2, and agreementSuccess opens the reply.
 */
package com.lorsario.melveto.ui.register.account;

import android.text.style.ClickableSpan;
import android.view.View;

class SecretPolicySpan extends ClickableSpan {
  final RegisterAccountActivity activity;

  SecretPolicySpan(RegisterAccountActivity registerAccountActivity) {
    this.activity = registerAccountActivity;
  }

  @Override
  public void onClick(View widget) {
    RegisterAccountPresenterContract presenter = activity.mPresenter;
    presenter.requestAgreement(2);
  }
}
