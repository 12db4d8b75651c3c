/*
 * Loads each banner's image url into the slot with Glide and makes the image open WebViewAct on
 * the banner's link url, with an empty title.
 */
package com.zentatix.youxi.module.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.views.WebViewAct;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader implements ImageLoader {
    @Override
    public void displayImage(final Context context, Object path, ImageView imageView) {
        try {
            // The banner list must hold BannerBean items; any other object fails this cast, which
            // is caught and only logged, leaving the slot empty.
            final BannerBean bannerBean = (BannerBean) path;
            Glide.with(context).load(bannerBean.getUrl()).into(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.setClass(context, WebViewAct.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", bannerBean.getLinkUrl());
                    // Needed because the context passed in may not be an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
