package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.module.my.entity.CollectBean;
import com.zentatix.youxi.module.my.entity.MessageBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Des：个人中心相关接口
 */
public interface UserInfoCenterService {

    /**
     * 查询个人中心收藏
     */
    @POST("yx/shoot/work/collection")
    Call<HttpResult<CollectBean>> queryCollection(@Body RequestBody body);

    /**
     * 查询个人中心消息
     */
    @POST("yx/message/queryList")
    Call<HttpResult<MessageBean>> queryMessageList(@Body RequestBody body);
}
