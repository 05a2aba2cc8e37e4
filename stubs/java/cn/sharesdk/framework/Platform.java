// Stand-in for ShareSDK (not served). There is no WeChat app here: showUser reports, on a worker
// thread as the SDK does, the user that the setting sharesdk.wechat.openid names as authorised.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    private final String name;
    private PlatformActionListener listener;
    private boolean authorised;

    Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isAuthValid() {
        return authorised;
    }

    public void removeAccount(boolean removeCookie) {
        authorised = false;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void showUser(String account) {
        String openId = System.getProperty("sharesdk.wechat.openid", "wx-open-1");
        new Thread(() -> {
            authorised = true;
            HashMap<String, Object> user = new HashMap<>();
            user.put("openid", openId);
            user.put("nickname", System.getProperty("sharesdk.wechat.nickname", "微信用户"));
            if (listener != null) {
                listener.onComplete(this, ACTION_USER_INFOR, user);
            }
        }).start();
    }
}
