// Stand-in for the NetEase IM SDK (com.netease.nimlib, not served in the version the app calls): user profiles.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public interface UserService {
    NimUserInfo getUserInfo(String account);
}
