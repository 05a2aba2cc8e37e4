/*
 * Callbacks the message observers call: a message page, the text from clearing unread status, a
 * mark-read result, and the unread counts.
 */
package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.BaseView;
import com.lorsario.melveto.pojo.MessageBean;
import com.lorsario.melveto.pojo.UnReadMessage;

interface MessageView extends BaseView {

    void showMessageList(MessageBean data);

    void showMessage(String data);

    void markReadSuccess(String data);

    void getMessageUnreadCount(UnReadMessage unReadMessage);
}
