/*
 * Runs the two real-name requests against ShopMainService and reports each outcome to the view
 * passed in at construction. Each call is first handed to NetworkUtil.showCutscenes and then
 * enqueued asynchronously. Only RequestCallBack.onSuccess is overridden, and the view is called
 * from nowhere else in this class.
 */
package com.zentatix.youxi.module.shop.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.shop.contract.IRealNameCheckContract;
import com.zentatix.youxi.network.api.ShopMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class RealNameCheckPresenterImpl implements IRealNameCheckContract.IRealNameCheckPresenter {

    IRealNameCheckContract.IRealNameCheckView iRealNameCheckView;

    public RealNameCheckPresenterImpl(IRealNameCheckContract.IRealNameCheckView iRealNameCheckView){
        this.iRealNameCheckView=iRealNameCheckView;
    }


    //是否实名认证
    @Override
    public void isRealName() {
        Call<HttpResult> httpResultCall = RDClient.getService(ShopMainService.class).isCertification();
        NetworkUtil.showCutscenes(httpResultCall);
        httpResultCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Null data skips the view entirely, so the caller gets no callback at all for
                // that response.
                if(response.body().getData()!=null){
                    // The data comes back as an untyped Object and is cast to double, so 1.0
                    // reports true and any other number, such as 0.0, reports false.
                    if(1==(double) response.body().getData()){
                        //已认证
                        iRealNameCheckView.isRealName(true);
                    }else{
                        iRealNameCheckView.isRealName(false);
                    }
                }
            }
        });
    }

    //认证
    @Override
    public void certification(RequestBody request) {
        Call<HttpResult> httpResultCall = RDClient.getService(ShopMainService.class).certification(request);
        NetworkUtil.showCutscenes(httpResultCall);
        httpResultCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The response body is not read here, so the view gets true whenever onSuccess
                // fires.
                iRealNameCheckView.certification(true);
            }
        });
    }
}
