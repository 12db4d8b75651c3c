/*
 * Sends a request body that the caller built to the collection query of UserInfoCenterService. The
 * resulting CollectBean goes to the view given in the constructor. The call is enqueued, so
 * collectionInfo returns at once and the view is reached later from the callback.
 */
package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.my.contract.IMyCollectContract;
import com.zentatix.youxi.module.my.entity.CollectBean;
import com.zentatix.youxi.network.api.UserInfoCenterService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyCollectPresenterImpl implements IMyCollectContract.IMyCollectPresenter {

    IMyCollectContract.IMyCollectView iMyCollectView;

    public MyCollectPresenterImpl(IMyCollectContract.IMyCollectView iMyCollectView) {
        this.iMyCollectView = iMyCollectView;
    }

    @Override
    public void collectionInfo(RequestBody requestBody) {

        RDClient.getService(UserInfoCenterService.class).queryCollection(requestBody)
                .enqueue(new RequestCallBack<HttpResult<CollectBean>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<CollectBean>> call, Response<HttpResult<CollectBean>> resp) {
                        // Only a non-null payload reaches the view. The code is always the
                        // constant 200 and is not read from the response.
                        if (resp.body().getData() != null) {
                            iMyCollectView.collectionInfo(200, resp.body().getData());
                        }
                    }
                });
    }
}
