package com.zentatix.youxi.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import java.util.HashMap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

/**
 * App-level helpers.
 */
public class AppUtils {
    private AppUtils() {
    }

    /**
     * Shares a web link (title, text, thumbnail) to the named ShareSDK platform. onShared runs on the
     * main thread (with a null View) once the platform reports success; errors are toasted. Without a
     * platform name the system share sheet is used and onShared runs when it has been opened.
     */
    public static void shareImage(final Context context, String title, String url, String text,
                                  String platformName, Bitmap bitmap, String imageUrl,
                                  final View.OnClickListener onShared) {
        // Created up front so the SDK listener, which may be called off the main thread, can post
        // toasts and onShared here.
        final Handler main = new Handler(Looper.getMainLooper());
        if (platformName == null) {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_SUBJECT, title);
            // Text "Hi" and url U give "Hi U"; with null text only the url is sent.
            send.putExtra(Intent.EXTRA_TEXT, (text == null ? "" : text + " ") + url);
            Intent chooser = Intent.createChooser(send, title);
            // Needed when the context is not an Activity, such as the application context.
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(chooser);
            if (onShared != null) {
                // Runs as soon as the chooser opens, before the user picks or cancels, so it does
                // not prove a share happened.
                onShared.onClick(null);
            }
            return;
        }
        Platform platform = ShareSDK.getPlatform(platformName);
        // An unknown platform name only shows a toast; onShared never runs.
        if (platform == null) {
            Toast.makeText(context, "暂不支持该分享平台", Toast.LENGTH_SHORT).show();
            return;
        }
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setTitleUrl(url);
        params.setUrl(url);
        params.setText(text);
        // An empty image URL is skipped; image URL and bitmap may both be set.
        if (imageUrl != null && imageUrl.length() > 0) {
            params.setImageUrl(imageUrl);
        }
        if (bitmap != null) {
            params.setImageData(bitmap);
        }
        // Always shared as a web page; title link and page link are the same url.
        params.setShareType(Platform.SHARE_WEBPAGE);
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform p, int action, HashMap<String, Object> result) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (onShared != null) {
                            onShared.onClick(null);
                        }
                    }
                });
            }

            @Override
            public void onError(Platform p, int action, final Throwable t) {
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "分享失败", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onCancel(Platform p, int action) {
                // Cancel and error only show a toast; onShared is not called.
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "分享已取消", Toast.LENGTH_SHORT).show();
                    }
                });
            }
        });
        platform.share(params);
    }
}
