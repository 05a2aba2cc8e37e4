/*
 * Handles the cancel button of PlusImageActivity's delete dialog by showing the button's text as a
 * short toast, leaving the image list as it is.
 */
package com.lorsario.melveto.ui.enlarge;

import android.widget.Toast;

import com.lorsario.melveto.widget.dialog.PromptButton;
import com.lorsario.melveto.widget.dialog.PromptButtonListener;

class CancelDeleteListener implements PromptButtonListener {
    final PlusImageActivity activity;

    CancelDeleteListener(PlusImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PromptButton promptButton) {
        Toast.makeText(activity, promptButton.getText(), Toast.LENGTH_SHORT).show();
    }
}
