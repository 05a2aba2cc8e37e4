// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): an observer of events the IM server pushes.
package com.netease.nimlib.sdk;

import java.io.Serializable;

public interface Observer<T> extends Serializable {
    void onEvent(T t);
}
