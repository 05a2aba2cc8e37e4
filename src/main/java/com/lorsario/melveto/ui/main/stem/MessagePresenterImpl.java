/*
 * Each method passes its arguments straight to the matching apiServer call and hands that call to
 * addDisposable with its own observer. Each observer routes the response to one MessageView
 * callback: messageCount to getMessageUnreadCount, emptyNoReadStatus to showMessage,
 * getMessageList to showMessageList, and messageRemindingReadStatus to markReadSuccess.
 */
package com.lorsario.melveto.ui.main.stem;

import com.lorsario.melveto.base.BasePresenter;

public class MessagePresenterImpl extends BasePresenter<MessageView> implements MessagePresenter {

    public MessagePresenterImpl(MessageView baseView) {
        super(baseView);
    }


    @Override
    public void showMessage(String userId) {
        addDisposable(apiServer.messageCount(userId), new UnreadCountObserver(this,baseView));
    }

    @Override
    public void emptyNoReadStatus(String type) {
        addDisposable(apiServer.emptyNoReadStatus(type), new EmptyReadObserver(this,baseView));
    }

    @Override
    public void getMessageList(String userId, String size, String type) {
        addDisposable(apiServer.getMessageList(userId, size, type), new MessageListObserver(this,baseView));
    }

    @Override
    public void messageRemindingReadStatus(String stemId) {
        addDisposable(apiServer.messageRemindingReadStatus(stemId), new ReadStatusObserver(this,baseView));
    }
}
