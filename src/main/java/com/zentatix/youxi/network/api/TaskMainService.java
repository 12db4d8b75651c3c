package com.zentatix.youxi.network.api;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.zentatix.youxi.module.task.entity.CourseBean;
import com.zentatix.youxi.module.task.entity.SginBean;
import com.zentatix.youxi.module.task.entity.TaskListBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

/**
 * Des：任务模块相关接口
 */
public interface TaskMainService {
    /**
     * 获取教程列表
     */
    @GET("yx/tutorial/query")
    Call<HttpResult<List<CourseBean>>> courseQuery();

    /**
     * 获取任务列表
     */
    @POST("yx/task/queryList")
    Call<HttpResult<TaskListBean>> queryTaskList(@Body RequestBody body);

    /**
     * 获取我的任务列表
     */
    @POST("yx/task/user/List/query")
    Call<HttpResult<TaskListBean>> queryMyTaskList(@Body RequestBody body);

    /**
     * 领取任务
     */
    @POST("yx/task/receive")
    Call<HttpResult> receiveTask(@Body RequestBody body);

    /**
     * 完成课程阅读
     */
    @POST("yx/task/finishRead")
    Call<HttpResult> finishRead(@Body RequestBody body);

    /**
     * 签到查询操作
     */
    @POST("yx/signin/query")
    Call<HttpResult<SginBean>> querySginIn();

    /**
     * 签到领取奖励操作
     */
    @POST("yx/signin/receive/reward")
    Call<HttpResult> reward(@Body RequestBody body);

    /**
     * 分享福利到发放
     */
    @POST("yx/welfare/share/receive")
    Call<HttpResult> shareReceive(@Body RequestBody body);

    /**
     * 注册福利发放
     */
    @POST("yx/welfare/register/receive")
    Call<HttpResult> registerReceive();

    /**
     * 任务-详情
     */
    @POST("yx/task/queryDetail")
    Call<HttpResult<TaskListBean.Result>> queryDetail(@Body RequestBody body);

    /**
     * 任务-已发布任务查看详情
     */
    @POST("yx/task/user/query/detail")
    Call<HttpResult<TaskListBean.Result>> queryUserDetail(@Body RequestBody body);

    /**
     * 任务-提交 阵法
     */
    @POST("yx/task/submitCreation")
    Call<HttpResult> submitCreation(@Body RequestBody body);

    /**
     * 任务-提交 视频
     */
    @POST("yx/task/submitVedio")
    Call<HttpResult> submitVedio(@Body RequestBody body);
}
