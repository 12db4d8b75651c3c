/*
 * Pairs a paged production query by page number, page size and creator with a view callback that
 * receives a code and a ProductionSetBean.
 */
package com.zentatix.youxi.module.my.contract;

import com.zentatix.youxi.module.my.entity.ProductionSetBean;

public interface IProductionContract {

    interface IProductionPresenter {

        void doQueryProductionList(int pageNum, int pageSize, String createUser);
    }

    interface IProductionView {

        void queryProductionListRst(int code, ProductionSetBean productionSetBean);
    }
}
