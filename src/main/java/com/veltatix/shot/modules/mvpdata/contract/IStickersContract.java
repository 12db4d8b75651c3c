/*
 * Pairs a sticker-list query that takes a request body with the view callback that receives a
 * status code and the parsed StickersBean.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.StickersBean;

import okhttp3.RequestBody;

public interface IStickersContract {

    interface IStickersPresenter{

        void queryStickersList(RequestBody body);
    }

    interface IStickersView{

        void queryStickersList(int code,StickersBean stickersBean);
    }
}
