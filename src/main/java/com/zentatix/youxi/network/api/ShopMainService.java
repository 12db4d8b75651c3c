/*
 * Retrofit interface for the shop module's endpoints: banners, score, ticket bills and claiming,
 * addresses, and real-name certification. Each method returns an unexecuted Call wrapped in
 * HttpResult, which the caller must enqueue or execute. queryScore here uses a raw HttpResult, so
 * its score arrives untyped, unlike MyTaskService.queryLoginUserScore on the same path.
 */
package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.module.shop.entity.AddressBean;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.module.shop.entity.UserBillBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Des：商城模块相关接口
 */
public interface ShopMainService {
    /**
     * 获取轮播列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("yx/banner/queryList")
    Call<HttpResult<List<BannerBean>>> getBannerList(@Body RequestBody body);

    /**
     * 查询积分
     */
    @GET("yx/user/score/query")
    Call<HttpResult> queryScore();

    /**
     * 获取收益
     */
    @POST("yx/mall/ticket/query/list")
    Call<HttpResult<UserBillBean>> queryBillList(@Body RequestBody body);

    /**
     * 领取收益
     */
    @POST("yx/mall/ticket/receive")
    Call<HttpResult> receive(@Body RequestBody body);
    /**
     * 获取全部收益，用于进度查询
     */
    @POST("yx/mall/user/query/list")
    Call<HttpResult<UserBillBean>> queryUserBillList(@Body RequestBody body);

    /**
     * Takes no parameters and parses the reply into a list of AddressBean.
     */
    @POST("yx/address/queryList")
    Call<HttpResult<List<AddressBean>>> queryAddressList();

    /**
     * 是否认证
     */
    @POST("yx/mall/isCertification")
    Call<HttpResult> isCertification();

    /**
     * 认证
     */
    @POST("yx/mall/certification")
    Call<HttpResult> certification(@Body RequestBody body);

    /**
     * 保存/编辑地址
     */
    @POST("yx/address/save")
    Call<HttpResult> addressSave(@Body RequestBody body);
}
