/*
 * Declares the home screen's view and presenter pair: the presenter takes banner and paged video
 * query requests, and the view receives each result with a status code.
 */
package com.zentatix.youxi.module.home.contract;

import com.zentatix.youxi.module.home.entity.VideoResultBean;
import com.zentatix.youxi.module.shop.entity.BannerBean;

import java.util.List;

public interface IHomeContract {
    interface IHomeQueryView {
        void queryBannerListRst(int code , List<BannerBean> data);
        void queryVideos(int code , VideoResultBean data);
    }

    interface IHomeQueryPresenter {
        void doQueryBanner(int type);
        void doQueryVideos(int pageNum, int pageSize , int type , String location);
    }
}
