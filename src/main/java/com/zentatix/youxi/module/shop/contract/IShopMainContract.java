/*
 * Pairs a presenter that requests banners by type and the user's score with a view that receives
 * each result together with a code.
 */
package com.zentatix.youxi.module.shop.contract;

import com.zentatix.youxi.module.shop.entity.BannerBean;

import java.util.List;

public interface IShopMainContract {

    interface IShopMainPresenter {
        void doQueryBannerListResylt(int type);

        void queryScore();
    }



    interface IShopMainView {

        void queryBannerListResylt(int code,List<BannerBean> list);


        void queryScore(int code,String score);

    }

}
