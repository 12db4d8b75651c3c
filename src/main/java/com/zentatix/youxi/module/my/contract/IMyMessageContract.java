/*
 * Pairs a presenter that posts a message-list query body with a view that receives a code and the
 * MessageBean.
 */
package com.zentatix.youxi.module.my.contract;

import com.zentatix.youxi.module.my.entity.MessageBean;

import okhttp3.RequestBody;

public interface IMyMessageContract {

    interface IMyMessagePresenter {

        void messageInfo(RequestBody requestBody);
    }

    interface IMyMessageView {

        void messageInfo(int code, MessageBean messageBean);
    }
}
