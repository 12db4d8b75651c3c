/*
 * Fetches a user-detail record for a view from a caller-built request body. queryUserDetail takes
 * the call from TaskMainService.queryUserDetail, passes it to NetworkUtil.showCutscenes, and
 * enqueues it. Success with non-null data gives the view 200 and a TaskListBean.Result. Unlike the
 * task-detail presenter, this class sends the view nothing on failure or null data.
 */
package com.zentatix.youxi.module.task.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.task.contract.ITaskUserDetailContract;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.network.api.TaskMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskUserDetailPresenterImpl implements ITaskUserDetailContract.ITaskUserDetailPresenter {
    /**
     * Set in the constructor and used only inside the enqueued callback.
     */
    ITaskUserDetailContract.ITaskUserDetailView iTaskUserDetailView;

    public TaskUserDetailPresenterImpl(ITaskUserDetailContract.ITaskUserDetailView iTaskUserDetailView) {
        this.iTaskUserDetailView = iTaskUserDetailView;
    }

    @Override
    public void queryUserDetail(RequestBody requestBody) {
        // Returns the same TaskListBean.Result type as the task-detail query, so one view model
        // can render either reply.
        Call<HttpResult<TaskListBean.Result>> call = RDClient.getService(TaskMainService.class).queryUserDetail(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<TaskListBean.Result>>() {
            @Override
            public void onSuccess(Call<HttpResult<TaskListBean.Result>> call, Response<HttpResult<TaskListBean.Result>> response) {

                // The view is called only when data is non-null, so a 200 here always has a
                // result.
                if (response.body().getData() != null) {
                    iTaskUserDetailView.queryUserDetail(200, response.body().getData());
                }
            }
        });
    }
}
