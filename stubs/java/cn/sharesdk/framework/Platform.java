// Stand-in for ShareSDK (not served). There is no WeChat app here: showUser reports, on a worker
// thread as the SDK does, the user that the setting sharesdk.wechat.openid names as authorised,
// and share reports the share as done.
package cn.sharesdk.framework;

import java.util.HashMap;

public class Platform {
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_WEBPAGE = 4;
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

    /** What is shared: a web page (url) with its title, text and picture. */
    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }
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

    public void share(ShareParams shareParams) {
        new Thread(() -> {
            if (listener != null) {
                listener.onComplete(this, ACTION_SHARE, new HashMap<>(shareParams.params));
            }
        }).start();
    }
}
