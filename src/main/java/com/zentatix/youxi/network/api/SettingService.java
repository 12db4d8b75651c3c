package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.module.my.entity.AccountSettingBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Des：账号设置接口
 */
public interface SettingService {

    /**
     * 发送短信
     */
    @POST("yx/sms/send")
    Call<HttpResult> smsSend(@Query("phoneNumber") String phoneNumber);

    /**
     * 绑定手机号
     */
    @POST("yx/user/bind/phoneNumber")
    Call<HttpResult> bindPhoneNumber(@Body RequestBody body);

    /**
     * 解绑手机号
     */
    @POST("yx/user/remove/phoneNumber")
    Call<HttpResult> removePhoneNumber();

    /**
     * 设置密码
     */
    @POST("yx/user/set/password")
    Call<HttpResult> setPassword(@Body RequestBody body);

    /**
     * 获取账号设置信息
     */
    @POST("yx/user/bind/query")
    Call<HttpResult<AccountSettingBean>> querySettingInfo();
}
