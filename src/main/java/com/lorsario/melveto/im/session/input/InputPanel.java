package com.lorsario.melveto.im.session.input;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.lorsario.melveto.R;
import com.lorsario.melveto.chat.ChatArgs;
import com.lorsario.melveto.im.session.actions.BaseAction;

import java.util.List;

/**
 * The text input under a chat: a text field, a send button shown only while the text holds more
 * than blanks, and (when the config asks for it) a more button in its place that opens the row
 * of actions. Send builds a text message and hands it to the session's listener; the field is
 * cleared when the listener takes it.
 */
public class InputPanel {
    private ChatArgs chatArgs;
    private InputConfig config;
    private final List<BaseAction> actions;
    private final EditText messageEditText;
    private final View sendButton;
    private final View moreButton;
    private final LinearLayout actionsLayout;

    public InputPanel(ChatArgs chatArgs, View view, List<BaseAction> actions, InputConfig config) {
        this.actions = actions;
        messageEditText = view.findViewById(R.id.editTextMessage);
        sendButton = view.findViewById(R.id.buttonSendMessage);
        moreButton = view.findViewById(R.id.buttonMoreFunctionInText);
        actionsLayout = view.findViewById(R.id.actionsLayout);
        for (BaseAction action : actions) {
            TextView entry = new TextView(view.getContext());
            entry.setText(action.getTitleId());
            entry.setPadding(24, 16, 24, 16);
            entry.setOnClickListener(v -> action.onClick());
            actionsLayout.addView(entry);
        }
        sendButton.setOnClickListener(v -> onTextMessageSendButtonPressed());
        moreButton.setOnClickListener(v -> actionsLayout.setVisibility(actionsLayout.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        messageEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkSendButtonEnable();
            }
        });
        reload(chatArgs, config);
    }

    /** Takes another session (or the same again) and config. */
    public void reload(ChatArgs chatArgs, InputConfig config) {
        this.chatArgs = chatArgs;
        this.config = config;
        for (BaseAction action : actions) action.setChatArgs(chatArgs);
        collapse(true);
        checkSendButtonEnable();
    }

    /** Blank text (nothing but spaces and line breaks) can't be sent. */
    public static boolean isSendable(CharSequence text) {
        return !TextUtils.isEmpty(text) && !TextUtils.isEmpty(text.toString().replaceAll("\\s", ""));
    }

    private void checkSendButtonEnable() {
        boolean sendable = isSendable(messageEditText.getText());
        sendButton.setVisibility(sendable ? View.VISIBLE : View.GONE);
        moreButton.setVisibility(!sendable && config.isMoreFunctionShow ? View.VISIBLE : View.GONE);
    }

    private void onTextMessageSendButtonPressed() {
        String text = messageEditText.getText().toString();
        if (!isSendable(text)) return;
        IMMessage message = ChatRoomMessageBuilder.createChatRoomTextMessage(chatArgs.sessionId, text);
        if (chatArgs.listener.canSend(message)) {
            messageEditText.setText("");
        }
    }

    /** Closes the action row and the keyboard. */
    public void collapse(boolean immediately) {
        actionsLayout.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) messageEditText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(messageEditText.getWindowToken(), 0);
    }

    public void onPause() {
        collapse(false);
    }
}
