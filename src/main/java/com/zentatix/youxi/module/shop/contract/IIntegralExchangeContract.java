/*
 * Pairs a presenter that sends an exchange request body with a view told the resulting code.
 */
package com.zentatix.youxi.module.shop.contract;

import okhttp3.RequestBody;

public interface IIntegralExchangeContract {


    interface IIntegralExchangePresenter {
        //积分兑换商品
        void receive(RequestBody requestBody);
    }

    interface IIntegralExchangeView {
        void receive(int  code);

    }

}
