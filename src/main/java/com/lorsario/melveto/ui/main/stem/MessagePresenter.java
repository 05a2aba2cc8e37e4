/*
 * Requests the message screen can make: unread count, clearing unread status, a message page, and
 * marking one message read.
 */
package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.IPresenter;

interface MessagePresenter extends IPresenter<MessageView> {

    void showMessage(String userId);

    void emptyNoReadStatus(String type);

    void getMessageList(String userId, String size, String type);

    void messageRemindingReadStatus(String stemId);
}
