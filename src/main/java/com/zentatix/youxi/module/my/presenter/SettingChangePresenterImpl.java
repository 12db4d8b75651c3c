package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.my.contract.ISettingChangeContract;
import com.zentatix.youxi.network.api.SettingService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Sets the password, binds and unbinds the phone number. The view hears back (with 200) only when
 * the server accepts the change; failures are toasted by RequestCallBack.
 */
public class SettingChangePresenterImpl implements ISettingChangeContract.ISettingChangePresenter {

    /**
     * Held for the presenter's whole life and called from each onSuccess without a null check.
     */
    private ISettingChangeContract.ISettingChangeView iSettingChangeView;

    public SettingChangePresenterImpl(ISettingChangeContract.ISettingChangeView iSettingChangeView) {
        this.iSettingChangeView = iSettingChangeView;
    }

    //设置密码
    @Override
    public void setPwd(RequestBody requestBody) {
        // The caller builds the body; it is sent unchanged.
        Call<HttpResult> call = RDClient.getService(SettingService.class).setPassword(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // 200 is a fixed value meaning accepted, not the HTTP status of the response.
                iSettingChangeView.setPwd(200);
            }
        });
    }

    //绑定手机号
    @Override
    public void bindingPhone(RequestBody requestBody) {
        // The caller builds the body; it is sent unchanged.
        Call<HttpResult> call = RDClient.getService(SettingService.class).bindPhoneNumber(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                iSettingChangeView.bindingPhone(200);
            }
        });
    }

    /**
     * Unbinds the current user's phone; the call sends no body, so requestBody goes unused.
     */
    @Override
    public void removePhone(RequestBody requestBody) {
        // requestBody is not passed on here.
        Call<HttpResult> call = RDClient.getService(SettingService.class).removePhoneNumber();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // As with the other calls, only onSuccess is overridden, so the view never hears
                // of a failure.
                iSettingChangeView.removePhone(200);
            }
        });
    }
}
