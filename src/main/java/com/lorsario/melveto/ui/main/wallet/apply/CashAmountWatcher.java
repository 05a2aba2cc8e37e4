/*
 * Rewrites the amount field of ApplyCashActivity in onTextChanged, reading the activity's edtCount
 * and applyInfo directly.
 */
package com.lorsario.melveto.ui.main.wallet.apply;

import android.text.Editable;
import android.text.TextWatcher;

import org.apache.commons.lang3.StringUtils;

import java.math.BigDecimal;

class CashAmountWatcher implements TextWatcher {
    final ApplyCashActivity activity;

    CashAmountWatcher(ApplyCashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

    }

    // Drops a leading zero and caps the amount at the wallet balance
    @Override
    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
        // A leading zero followed by a non-dot character is replaced by the second character
        // alone, so "05" becomes "5" while "0.5" is kept. The setText re-enters this method with
        // text that no longer starts with 0.
        if (s.toString().startsWith("0") && s.toString().trim().length() > 1 && s.charAt(1) != '.') {
            activity.edtCount.setText(s.subSequence(1, 2));
            activity.edtCount.setSelection(1);
        } else {
            // A lone "." is skipped because Double.parseDouble would throw on it.
            if (StringUtils.isNotEmpty(s.toString()) && !".".equals(s.toString()) && activity.applyInfo != null){
                // Compares numerically against the wallet. For example, with a wallet of 120.5,
                // typing 130 is replaced by "120", and the re-entry then keeps 120.
                int compare = new BigDecimal(Double.parseDouble(s.toString())).compareTo(new BigDecimal(activity.applyInfo.getWallet()));
                if (compare > 0){
                    Double wallet = activity.applyInfo.getWallet();
                    int walletInt = new Double(wallet).intValue();
                    activity.edtCount.setText(String.valueOf(walletInt));
                    activity.edtCount.setSelection(String.valueOf(walletInt).length());
                }
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
