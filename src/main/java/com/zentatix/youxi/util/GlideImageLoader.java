package com.zentatix.youxi.util;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Banner image loader: loads the banner item (URL, Uri, File or resource id) with Glide.
 */
public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        // Glide refuses to start a load for a destroyed Activity and throws, so a banner that is
        // still bound after its screen has gone skips the load.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        // CENTER_CROP fills the banner frame and crops the overflow, so images of different sizes
        // keep one banner height.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(context).load(path).into(imageView);
    }
}
