// Stand-in for ShareSDK's Platform: sign-in answered from system properties, sharing recorded in-process.
package cn.sharesdk.framework;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * showUser(null) signs in the account named by the system property "sharesdk.user.NAME" (its id;
 * optional "sharesdk.user.NAME.name", ".icon", and for Wechat ".unionid", defaulting to the id) and
 * reports onComplete(ACTION_USER_INFOR, {userId, nickname, icon[, unionid]}); with no such property it
 * reports onError. share() records the share in lastShare / lastSharePlatform and reports
 * onComplete(ACTION_SHARE). Every report is posted to the main thread.
 */
public abstract class Platform {
    public static final int ACTION_USER_INFOR = 0;
    public static final int ACTION_SHARE = 1;

    public static final int SHARE_WEBPAGE = 0;

    /** The most recent share() of any platform, for tests to read. */
    public static volatile ShareParams lastShare;
    public static volatile String lastSharePlatform;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    protected Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getUserId() != null;
    }

    public void removeAccount(boolean removeCookie) {
        db.set(null, null, null);
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /** true: sign in without the platform's own app (the stand-in has no app to hand over to). */
    public void SSOSetting(boolean disable) {
    }

    /**
     * The account argument is ignored, so this stub always signs in its own user, unlike ShareSDK,
     * where a non-null account asks for that other user's profile.
     */
    public void showUser(String account) {
        String key = "sharesdk.user." + name;
        final String userId = System.getProperty(key);
        if (userId == null || userId.isEmpty()) {
            report(ACTION_USER_INFOR, null, new IllegalStateException("no account for " + name + " (" + key + " not set)"));
            return;
        }
        String userName = System.getProperty(key + ".name", userId);
        String userIcon = System.getProperty(key + ".icon", "");
        db.set(userId, userName, userIcon);
        HashMap<String, Object> res = new HashMap<>();
        res.put("userId", userId);
        res.put("nickname", userName);
        res.put("icon", userIcon);
        if ("Wechat".equals(name)) {
            res.put("unionid", System.getProperty(key + ".unionid", userId));
        }
        report(ACTION_USER_INFOR, res, null);
    }

    public void share(ShareParams params) {
        lastSharePlatform = name;
        lastShare = params;
        report(ACTION_SHARE, new HashMap<String, Object>(), null);
    }

    private void report(final int action, final HashMap<String, Object> res, final Throwable error) {
        final PlatformActionListener l = listener;
        if (l == null) {
            return;
        }
        // The stub posts every callback to the main thread, while ShareSDK calls the listener on a
        // worker thread.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (error != null) {
                    l.onError(Platform.this, action, error);
                } else {
                    l.onComplete(Platform.this, action, res);
                }
            }
        });
    }

    /** Only the url and text are kept; the other settings are for the platform, which is not here. */
    public static class ShareParams {
        private String url;
        private String text;

        public void setTitle(String title) {
        }

        public void setTitleUrl(String titleUrl) {
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setText(String text) {
            this.text = text;
        }

        public void setImageUrl(String imageUrl) {
        }

        public void setImageData(Bitmap imageData) {
        }

        public void setShareType(int shareType) {
        }

        public String getUrl() {
            return url;
        }

        public String getText() {
            return text;
        }
    }
}
