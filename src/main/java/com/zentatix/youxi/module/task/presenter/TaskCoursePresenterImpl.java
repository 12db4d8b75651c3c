/*
 * Fetches the course list for a view. queryCourseList gets a call from RDClient's TaskMainService,
 * hands it to NetworkUtil.showCutscenes, then enqueues it so the reply arrives asynchronously. On
 * success with non-null data the view gets code 200 and the list. This class forwards no other
 * outcome, so the view hears nothing when data is null or the request fails.
 */
package com.zentatix.youxi.module.task.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.task.contract.ITaskCourseContract;
import com.zentatix.youxi.module.task.entity.CourseBean;
import com.zentatix.youxi.network.api.TaskMainService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TaskCoursePresenterImpl implements ITaskCourseContract.ITaskCoursePresenter {
    /**
     * Set once in the constructor and used inside the async callback, so it must still be valid
     * when the reply arrives.
     */
    ITaskCourseContract.ITaskCourseView iTaskCourseView;


    public TaskCoursePresenterImpl(ITaskCourseContract.ITaskCourseView iTaskCourseView) {
        this.iTaskCourseView = iTaskCourseView;
    }


    @Override
    public void queryCourseList() {
        Call<HttpResult<List<CourseBean>>> call = RDClient.getService(TaskMainService.class).courseQuery();
        // The call is passed here before enqueue, so whatever showCutscenes attaches to the call
        // is in place before the request starts.
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<List<CourseBean>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<CourseBean>>> call, Response<HttpResult<List<CourseBean>>> response) {

                // When data is null the view is not called, so a 200 to the view always comes with
                // a non-null list.
                if (response.body().getData() != null) {
                    iTaskCourseView.queryCourseList(200, response.body().getData());
                }
            }
        });
    }
}
