package com.lorsario.melveto.im.session.input;

/**
 * Which parts the input panel shows beside the text field: the text/voice switch, the button that
 * opens the actions, and the emoji button.
 */
public class InputConfig {
    public final boolean isTextAudioSwitchShow;
    public final boolean isMoreFunctionShow;
    public final boolean isEmojiButtonShow;

    public InputConfig(boolean isTextAudioSwitchShow, boolean isMoreFunctionShow, boolean isEmojiButtonShow) {
        this.isTextAudioSwitchShow = isTextAudioSwitchShow;
        this.isMoreFunctionShow = isMoreFunctionShow;
        this.isEmojiButtonShow = isEmojiButtonShow;
    }
}
