/*
 * Pairs a filter-list query that takes a request body with the view callback that receives a
 * status code and the parsed FilterBean.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.FilterBean;

import okhttp3.RequestBody;

public interface IFilterContract {

    interface IFilterPresenter{

        void queryFilterList(RequestBody body);
    }

    interface IFilterView{

        void queryFilterList(int code, FilterBean filterBean);
    }
}
