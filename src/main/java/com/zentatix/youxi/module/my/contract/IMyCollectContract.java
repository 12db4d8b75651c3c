/*
 * Pairs a presenter that sends a collection query body with a view that receives a code and the
 * CollectBean.
 */
package com.zentatix.youxi.module.my.contract;

import com.zentatix.youxi.module.my.entity.CollectBean;

import okhttp3.RequestBody;

public interface IMyCollectContract {

    interface IMyCollectPresenter {

        void collectionInfo(RequestBody requestBody);
    }

    interface IMyCollectView {

        void collectionInfo(int code, CollectBean collectBean);
    }
}
