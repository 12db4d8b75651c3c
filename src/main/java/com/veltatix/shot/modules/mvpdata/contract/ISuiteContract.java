/*
 * Pairs a suite-list query that takes a request body with the view callback that receives a status
 * code and a SuiteBean.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;

import okhttp3.RequestBody;

public interface ISuiteContract {

    interface ISuitePresenter{

        void querySuiteList(RequestBody body);
    }

    interface ISuiteView{

        void querySuiteList(int code, SuiteBean suiteBean);
    }
}
