/*
 * Fetches account settings for the account-security view. query enqueues a settings request on the
 * SettingService obtained from RDClient, so it returns at once. The callback later hands the
 * AccountSettingBean to the view that was given to the constructor.
 */
package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.my.contract.IAccountSecurityContract;
import com.zentatix.youxi.module.my.entity.AccountSettingBean;
import com.zentatix.youxi.network.api.SettingService;

import retrofit2.Call;
import retrofit2.Response;

public class AccountSecurityPresenterImpl implements IAccountSecurityContract.IAccountSecurityPresenter {

    IAccountSecurityContract.IAccountSecurityView iAccountSecurityView;

    public AccountSecurityPresenterImpl(IAccountSecurityContract.IAccountSecurityView iAccountSecurityView) {
        this.iAccountSecurityView = iAccountSecurityView;
    }

    @Override
    public void query() {

        RDClient.getService(SettingService.class).querySettingInfo()
                .enqueue(new RequestCallBack<HttpResult<AccountSettingBean>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<AccountSettingBean>> call, Response<HttpResult<AccountSettingBean>> response) {
                        // The view is called only when the body carries data. A response without
                        // data produces no view call at all, so the view cannot rely on a callback
                        // to end any waiting state.
                        if (response.body().getData() != null) {
                            iAccountSecurityView.query(response.body().getData());
                        }
                    }
                });
    }
}
