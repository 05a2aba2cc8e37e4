package com.lorsario.melveto.widget.dialog;

/**
 * Called with the PromptButton that was tapped; the alert has closed by then.
 */
public interface PromptButtonListener {
    void onClick(PromptButton button);
}
