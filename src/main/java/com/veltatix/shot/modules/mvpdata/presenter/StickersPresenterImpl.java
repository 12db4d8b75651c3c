/*
 * Requests the sticker list and passes the parsed StickersBean to the view given to the
 * constructor. The call is handed to NetworkUtil.showCutscenes before it is enqueued, so the
 * result arrives later in the success callback.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.IStickersContract;
import com.veltatix.shot.modules.mvpdata.entity.StickersBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class StickersPresenterImpl implements IStickersContract.IStickersPresenter {

    IStickersContract.IStickersView iStickersView;

    public StickersPresenterImpl(IStickersContract.IStickersView stickersView) {
        this.iStickersView = stickersView;
    }

    @Override
    public void queryStickersList(RequestBody body) {
        Call<HttpResult<StickersBean>> call = RDClient.getService(ApiService.class).queryStickersList(body);
        NetworkUtil.showCutscenes(call);
        // Only onSuccess is overridden, so a failed request gives the view no callback.
        call.enqueue(new RequestCallBack<HttpResult<StickersBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<StickersBean>> call, Response<HttpResult<StickersBean>> response) {
                // When the response carries null data nothing is reported, so the view only sees
                // 200 with a non-null StickersBean.
                if(response.body().getData()!=null){
                    iStickersView.queryStickersList(200,response.body().getData());
                }
            }

        });
    }


}
