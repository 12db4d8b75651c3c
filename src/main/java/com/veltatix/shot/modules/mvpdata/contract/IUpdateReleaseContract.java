/*
 * Pairs a result query that takes a request body with a view callback that receives a status code
 * and a string.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import okhttp3.RequestBody;

public interface IUpdateReleaseContract {

    interface IUpdateReleasePresenter{

        void queryResult(RequestBody body);
    }

    interface IUpdateReleaseView{

        void queryResult(int code, String result);
    }
}
