/*
 * Handles the confirm button of the delete dialog. It shows the button text as a toast, removes
 * the image at the activity's current position from its list, then calls refresh to clamp the
 * position and redraw the pager.
 */
package com.lorsario.melveto.ui.enlarge;

import android.widget.Toast;

import com.lorsario.melveto.widget.dialog.PromptButton;
import com.lorsario.melveto.widget.dialog.PromptButtonListener;

class ConfirmDeleteListener implements PromptButtonListener {
    final PlusImageActivity activity;

    ConfirmDeleteListener(PlusImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(PromptButton promptButton) {
        Toast.makeText(activity, promptButton.getText(), Toast.LENGTH_SHORT).show();
        // If position no longer indexes the list, the removal is skipped, but refresh still runs.
        if (activity.position >= 0 && activity.position < activity.imageList.size()) {
            activity.imageList.remove(activity.position);
        }
        activity.refresh();
    }
}
