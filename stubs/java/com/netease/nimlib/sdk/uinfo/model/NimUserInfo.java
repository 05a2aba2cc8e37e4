// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): a user profile.
package com.netease.nimlib.sdk.uinfo.model;

public interface NimUserInfo {
    String getAccount();

    String getName();
}
