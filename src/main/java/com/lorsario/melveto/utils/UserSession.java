/*
 * Holds process-wide session state in static fields: the application context, the current account
 * id, the cached NIM user profile for that id, and an ImageLoaderKit.
 */
package com.lorsario.melveto.utils;

import android.content.Context;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.lorsario.melveto.App;
import com.lorsario.melveto.image.ImageLoaderKit;

public class UserSession {

    private static NimUserInfo userInfo;//用户数据库中信息
    private static String accountId;//当前用户id
    private static ImageLoaderKit sessionHelper;
    private static Context appContext;//app的上下文


    public static void setAppContext(Context appContext) {
        // Only the application context is kept, so a passed activity isn't held beyond its own
        // life.
        UserSession.appContext = appContext.getApplicationContext();
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static String getAccountId() {
        return accountId;
    }

    public static void setAccountId(String accountId) {
        UserSession.accountId = accountId;
        // Dropping the cached profile makes getUserInfo2 fetch the new account's data.
        userInfo = null;
    }

    public static NimUserInfo getUserInfo2() {
        if (userInfo == null) {
            // Looked up lazily, and if the service returns null, the lookup repeats on the next
            // call.
            userInfo = NIMClient.getService(UserService.class).getUserInfo(accountId);
        }
        return userInfo;
    }

    public static void initSessionHelper() {
        sessionHelper = new ImageLoaderKit(App.getContext(), null);
    }
}
