package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.module.home.entity.VideoResultBean;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Des：首页模块相关接口
 */
public interface HomeService {
    /**
     * 获取推荐阵法列表
     */
    @POST("yx/suite/querySuiteDetail")
    Call<HttpResult<SuiteBean.Result>> querySuiteWithSuiteId(@Body RequestBody body);

    /**
     * 获取需要的任务
     */
    @POST("yx/suite/querySuiteTask")
    Call<HttpResult<TaskListBean.Result>> queryTaskWithSuiteId(@Body RequestBody body);

    /**
     * 获取成片-相关软件视频
     */
    @POST("yx/shoot/work/queryListByType")
    Call<HttpResult<VideoResultBean>> getSuggestVideoList(@Body RequestBody body);

    /**
     * 点赞
     */
    @POST("yx/shoot/work/thumbup")
    Call<HttpResult<Long>> doThumbsup(@Body RequestBody body);

    /**
     * 取消点赞
     */
    @POST("yx/shoot/work/thumbup/cancel")
    Call<HttpResult<Long>> doCancelThumbsup(@Body RequestBody body);
    /**
     * 收藏
     */
    @POST("yx/shoot/work/collect")
    Call<HttpResult> doCollect(@Body RequestBody body);

    /**
     * 取消收藏
     */
    @POST("yx/shoot/work/collect/cancel")
    Call<HttpResult> doCancelCollect(@Body RequestBody body);

    /**
     * 分享
     */
    @POST("yx/shoot/work/shareTimes/update")
    Call<HttpResult<Long>> doShare(@Body RequestBody body);

    /**
     * 举报
     */
    @POST("yx/shoot/work/report")
    Call<HttpResult> doReport(@Body RequestBody body);
}
