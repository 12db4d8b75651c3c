/*
 * Retrofit interface for the "my" module's server endpoints: user profile query and edit, score,
 * banners, works lists, ticket bills and claiming, addresses, certification and a user task list.
 * Each method returns an unexecuted Call whose reply is wrapped in HttpResult, so the caller must
 * enqueue or execute it. Most methods post a RequestBody that the caller builds; the rest post
 * nothing. Several paths are also declared in ShopMainService, so a server-side change to them
 * affects both interfaces.
 */
package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.entity.ProductionSetBean;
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
 * Des：我的模块相关接口
 */
public interface MyTaskService {

    /**
     * 查询用户信息
     */
    @POST("yx/user/info/query")
    Call<HttpResult<UserInfo>> queryLoginUser(@Body RequestBody body);

    /**
     * 编辑用户信息
     */
    @POST("yx/user/info/edit")
    Call<HttpResult<Integer>> editProfile(@Body RequestBody body);

    /**
     * 查询 Score
     */
    @GET("yx/user/score/query")
    Call<HttpResult<Integer>> queryLoginUserScore();

    /**
     * 获取轮播列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("yx/banner/queryList")
    Call<HttpResult<List<BannerBean>>> getBannerList(@Body RequestBody body);

    /**
     * 获取作品
     */
    @POST("yx/shoot/work/queryList")
    Call<HttpResult<ProductionSetBean>> queryProductionList(@Body RequestBody body);

    /**
     * 获取作品
     */
    @POST("yx/shoot/work/queryCustomerList")
    Call<HttpResult<ProductionSetBean>> queryCustomProductionList(@Body RequestBody body);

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
     * The raw HttpResult leaves the payload untyped, while TaskMainService.queryMyTaskList posts
     * to the same path and declares TaskListBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("yx/task/user/List/query")
    Call<HttpResult> getUserList(@Body RequestBody body);

    /**
     * 是否认证
     */
    @POST("yx/mall/isCertification")
    Call<HttpResult> isCertification();

    /**
     * 保存/编辑地址
     */
    @POST("yx/address/save")
    Call<HttpResult> addressSave(@Body RequestBody body);
}
