/*
 * Fetches the list of suite assemblies for a view: queryAssemblySuiteList builds a Retrofit call
 * to the queryFragmentList endpoint, hands the call to NetworkUtil, then enqueues it
 * asynchronously. When onSuccess runs, the response's data list goes to the stored view with the
 * code 200. The view given to the constructor is the only state, and the callback reads it later,
 * so it must still be usable when the request completes.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.ISuiteAssemblyContract;
import com.veltatix.shot.modules.mvpdata.entity.SuiteAssemblyBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SuiteAssemblyPresenterImpl implements ISuiteAssemblyContract.ISuiteAssemblyPresenter {

    ISuiteAssemblyContract.ISuiteAssemblyView iSuiteAssemblyView;

    public SuiteAssemblyPresenterImpl (ISuiteAssemblyContract.ISuiteAssemblyView iSuiteAssemblyView) {
        this.iSuiteAssemblyView = iSuiteAssemblyView;
    }

    @Override
    public void queryAssemblySuiteList(RequestBody requestBody) {
        Call<HttpResult<List<SuiteAssemblyBean>>> call= RDClient.getService(ApiService.class).queryFragmentList(requestBody);
        //显示过场动画
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<List<SuiteAssemblyBean>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<SuiteAssemblyBean>>> call, Response<HttpResult<List<SuiteAssemblyBean>>> response) {
                // When the data is null, the view is not called, so an empty answer gives it no
                // notice through this path.
                if(response.body().getData()!=null)
                {
                    iSuiteAssemblyView.queryAssemblySuiteList(200,response.body().getData());
                }
            }
        });
    }
}
