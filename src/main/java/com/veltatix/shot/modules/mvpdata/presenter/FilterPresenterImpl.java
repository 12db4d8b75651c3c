/*
 * Requests the filter list over the network and passes the parsed FilterBean to the view given to
 * the constructor; the call is enqueued, so the result arrives later in the success callback.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.IFilterContract;
import com.veltatix.shot.modules.mvpdata.entity.FilterBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class FilterPresenterImpl implements IFilterContract.IFilterPresenter {

    IFilterContract.IFilterView iFilterView;

    public FilterPresenterImpl(IFilterContract.IFilterView filterView) {
        this.iFilterView = filterView;
    }

    @Override
    public void queryFilterList(RequestBody body) {
        // Unlike the other presenters here, this call isn't passed to NetworkUtil.showCutscenes,
        // and only onSuccess is overridden, so a failed request never calls the view.
        RDClient.getService(ApiService.class).queryFilterList(body).enqueue(new RequestCallBack<HttpResult<FilterBean>>() {
        @Override
        public void onSuccess(Call<HttpResult<FilterBean>> call, Response<HttpResult<FilterBean>> response) {
            // Null data produces no callback, so the view only ever sees 200 with a non-null
            // FilterBean.
            if(response.body().getData()!=null){
                iFilterView.queryFilterList(200,response.body().getData());
            }
        }

        });
    }

}
