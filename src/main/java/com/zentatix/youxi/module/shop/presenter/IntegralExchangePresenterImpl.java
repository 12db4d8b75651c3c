package com.zentatix.youxi.module.shop.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.shop.contract.IIntegralExchangeContract;
import com.zentatix.youxi.network.api.ShopMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Exchanges points for a mall ticket. The view receives 200 only when the server accepts the
 * exchange; failures are toasted by RequestCallBack.
 */
public class IntegralExchangePresenterImpl implements IIntegralExchangeContract.IIntegralExchangePresenter {

    /**
     * Called from onSuccess without a null check.
     */
    private IIntegralExchangeContract.IIntegralExchangeView iIntegralExchangeView;

    public IntegralExchangePresenterImpl(IIntegralExchangeContract.IIntegralExchangeView iIntegralExchangeView) {
        this.iIntegralExchangeView = iIntegralExchangeView;
    }

    //积分兑换商品
    @Override
    public void receive(RequestBody requestBody) {
        // The caller builds the body; it is sent unchanged.
        Call<HttpResult> call = RDClient.getService(ShopMainService.class).receive(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // 200 is a fixed value meaning accepted, not the HTTP status of the response.
                iIntegralExchangeView.receive(200);
            }
        });
    }
}
