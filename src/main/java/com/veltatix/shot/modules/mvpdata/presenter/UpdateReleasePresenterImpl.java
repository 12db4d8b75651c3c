/*
 * Reports the outcome of a media save request to a view: queryResult posts the request body to the
 * savaMedia endpoint. onSuccess passes 200 with the data's string form, while onFailed and
 * onFailure both pass 201 with null. Unlike the suite presenters, the call is not handed to
 * NetworkUtil before it is enqueued.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.IUpdateReleaseContract;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class UpdateReleasePresenterImpl implements IUpdateReleaseContract.IUpdateReleasePresenter {

    IUpdateReleaseContract.IUpdateReleaseView iUpdateReleaseView;

    public UpdateReleasePresenterImpl(IUpdateReleaseContract.IUpdateReleaseView iUpdateReleaseView) {
        this.iUpdateReleaseView = iUpdateReleaseView;
    }



    @Override
    public void queryResult(RequestBody requestBody) {
        RDClient.getService(ApiService.class).savaMedia(requestBody).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

                // getData() is converted with toString, so the view receives a string form of
                // whatever object the server returned, or an empty string when it returned none.
                Object data = response.body().getData();
                iUpdateReleaseView.queryResult(200, data == null ? "" : data.toString());

            }
            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                // The base handling runs first, then the view gets 201 with null data, so the view
                // must treat 201 as failure and not read the data.
                super.onFailed(call, response);
                iUpdateReleaseView.queryResult(201,null);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                // A transport error, such as having no connection, arrives here rather than in
                // onFailed, and is reported to the view the same way.
                super.onFailure(call, t);
                iUpdateReleaseView.queryResult(201,null);
            }
        });

    }
}
