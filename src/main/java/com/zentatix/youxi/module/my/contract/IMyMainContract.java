/*
 * The presenter starts four requests: banners by type code, user info by id, the score, and an
 * image by URL. The view has one callback for each, which receives the banner list with a code,
 * the UserInfo, the score or the decoded Bitmap.
 */
package com.zentatix.youxi.module.my.contract;

import android.graphics.Bitmap;

import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.shop.entity.BannerBean;

import java.util.List;

public interface IMyMainContract {

    interface IMyMainPresenter {

        void doQueryBannerListResylt(int typeCode);

        void doQueryUserInfo(String userId);

        void doQueryUserScore();

        void doDownloadImage(String url);
    }

    interface IMyMainView {

        void queryBannerListResylt(int code, List<BannerBean> list);

        void queryLoginUserInfoResylt(UserInfo userInfo);

        void queryLoginUserScore(Integer score);

        void downloadImage(Bitmap bitmap);
    }
}
