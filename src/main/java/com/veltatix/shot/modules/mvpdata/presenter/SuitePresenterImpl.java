/*
 * Loads a suite for a view: querySuiteList sends the request body to the querySuiteList endpoint,
 * hands the call to NetworkUtil, and enqueues it. When onSuccess runs with non-null data, the
 * single SuiteBean goes to the stored view with the code 200.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.ISuiteContract;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SuitePresenterImpl implements ISuiteContract.ISuitePresenter {

    ISuiteContract.ISuiteView iSuiteView;

    public SuitePresenterImpl (ISuiteContract.ISuiteView iSuiteView) {
        this.iSuiteView = iSuiteView;
    }


    @Override
    public void querySuiteList(RequestBody requestBody) {
        Call<HttpResult<SuiteBean>> call= RDClient.getService(ApiService.class).querySuiteList(requestBody);
        //显示过场动画
        NetworkUtil.showCutscenes(call);
        //拼装列表
        call.enqueue(new RequestCallBack<HttpResult<SuiteBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<SuiteBean>> call, Response<HttpResult<SuiteBean>> response) {
                // Null data leaves the view uncalled. Only onSuccess is overridden, so failures
                // get whatever RequestCallBack does by default and never reach the view.
                if(response.body().getData()!=null)
                {
                    iSuiteView.querySuiteList(200,response.body().getData());
                }
            }
        });
    }
}
