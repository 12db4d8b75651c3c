package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.activity.login.entity.LoginBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Des：登录模块相关接口
 */
public interface LoginService {
    /**
     * 第三方授权登录
     */
    @POST("yx/user/third/account/login")
    Call<HttpResult<LoginBean>> authLogin(@Body RequestBody params);

    /**
     * 登录-标志
     */
    @POST("yx/user/loginFlag")
    Call<HttpResult> loginFlag(@Body RequestBody params);
}
