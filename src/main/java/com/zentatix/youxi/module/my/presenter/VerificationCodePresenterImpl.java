/*
 * Presenter that asks the backend, through SettingService.smsSend, to send an SMS verification
 * code to a phone number, then notifies the view once the call succeeds.
 */
package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.my.contract.IVerificationCodeContract;
import com.zentatix.youxi.network.api.SettingService;

import retrofit2.Call;
import retrofit2.Response;

public class VerificationCodePresenterImpl implements IVerificationCodeContract.IVerificationCodePresenter {

    /**
     * Set by the constructor. It is the only receiver of the send result.
     */
    IVerificationCodeContract.IVerificationCodeView iVerificationCodeView;

    public VerificationCodePresenterImpl(IVerificationCodeContract.IVerificationCodeView iVerificationCodeView) {
        this.iVerificationCodeView = iVerificationCodeView;
    }

    @Override
    public void query(String phone) {
        RDClient.getService(SettingService.class).smsSend(phone).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The view is always given an empty string. The reply body is not read.
                iVerificationCodeView.query("");
            }
        });
    }
}
