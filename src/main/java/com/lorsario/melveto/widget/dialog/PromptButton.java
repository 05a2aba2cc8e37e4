package com.lorsario.melveto.widget.dialog;

/**
 * A labelled button of a PromptDialog alert and what a tap on it does.
 */
public class PromptButton {
    private final String text;
    private final PromptButtonListener listener;

    public PromptButton(String text, PromptButtonListener listener) {
        this.text = text;
        this.listener = listener;
    }

    public String getText() {
        return text;
    }

    PromptButtonListener getListener() {
        return listener;
    }
}
