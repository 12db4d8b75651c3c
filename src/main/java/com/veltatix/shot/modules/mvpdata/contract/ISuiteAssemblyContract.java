/*
 * Pairs a suite-assembly list query that takes a request body with the view callback that receives
 * a status code and a list of SuiteAssemblyBean.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.SuiteAssemblyBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ISuiteAssemblyContract {

    interface ISuiteAssemblyPresenter{
        void queryAssemblySuiteList(RequestBody body);
    }

    interface ISuiteAssemblyView{

        void queryAssemblySuiteList(int code,List<SuiteAssemblyBean> list);
    }
}
