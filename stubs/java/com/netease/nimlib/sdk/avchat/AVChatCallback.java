// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): the answer to an audio/video request.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
