/*
 * Pairs a presenter that checks certification for an amount with a view told a result code.
 */
package com.zentatix.youxi.module.shop.contract;

public interface IShopDetailsContract {

    interface IShopDetailsPresenter {

        void doIsCertification(int amount);//是否实名认证


    }


    interface IShopDetailsView {

        void isCertificationResylt(int code);

    }

}
