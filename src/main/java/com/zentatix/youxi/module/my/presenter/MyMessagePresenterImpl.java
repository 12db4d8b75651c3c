/*
 * Sends a request body that the caller built to the message-list query of UserInfoCenterService.
 * The resulting MessageBean goes to the view given in the constructor. The call is enqueued, so
 * messageInfo returns at once and the view is reached later from the callback.
 */
package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.my.contract.IMyMessageContract;
import com.zentatix.youxi.module.my.entity.MessageBean;
import com.zentatix.youxi.network.api.UserInfoCenterService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MyMessagePresenterImpl implements IMyMessageContract.IMyMessagePresenter {

    IMyMessageContract.IMyMessageView iMyMessageView;

    public MyMessagePresenterImpl(IMyMessageContract.IMyMessageView iMyMessageView) {
        this.iMyMessageView = iMyMessageView;
    }

    @Override
    public void messageInfo(RequestBody requestBody) {

        RDClient.getService(UserInfoCenterService.class).queryMessageList(requestBody)
                .enqueue(new RequestCallBack<HttpResult<MessageBean>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<MessageBean>> call, Response<HttpResult<MessageBean>> resp) {
                        // Only a non-null payload reaches the view. The code passed is always the
                        // constant 200 and is not taken from the response.
                        if (resp.body().getData() != null) {
                            iMyMessageView.messageInfo(200, resp.body().getData());
                        }
                    }
                });
    }
}
