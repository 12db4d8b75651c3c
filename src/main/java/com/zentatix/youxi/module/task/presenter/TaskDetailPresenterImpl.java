/*
 * Fetches one task's detail for a view and, unlike the list presenters, reports failures too.
 * queryDetail builds the call from TaskMainService.queryDetail, passes it to
 * NetworkUtil.showCutscenes, and enqueues it. Success with non-null data gives the view 200 and
 * the result. The two failure overrides first run the base handling, then give 201 and null.
 */
package com.zentatix.youxi.module.task.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.task.contract.ITaskDetailContract;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.network.api.TaskMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskDetailPresenterImpl implements ITaskDetailContract.ITaskDetailPresenter {
    ITaskDetailContract.ITaskDetailView iTaskDetailView;

    public TaskDetailPresenterImpl(ITaskDetailContract.ITaskDetailView iTaskDetailView) {
        this.iTaskDetailView = iTaskDetailView;
    }

    @Override
    public void queryDetail(RequestBody requestBody) {
        Call<HttpResult<TaskListBean.Result>> call = RDClient.getService(TaskMainService.class).queryDetail(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<TaskListBean.Result>>() {
            @Override
            public void onSuccess(Call<HttpResult<TaskListBean.Result>> call, Response<HttpResult<TaskListBean.Result>> response) {

                // A success with null data calls the view with nothing, so the view is told
                // neither 200 nor 201 in that case.
                if (response.body().getData() != null) {
                    iTaskDetailView.queryDetail(200, response.body().getData());
                }
            }

            @Override
            public void onFailed(Call<HttpResult<TaskListBean.Result>> call, Response<HttpResult<TaskListBean.Result>> response) {
                // The base handling runs before the view is told, so anything the base callback
                // does on a failed reply happens first; views must check the code before using the
                // null data.
                super.onFailed(call, response);
                iTaskDetailView.queryDetail(201, null);
            }

            @Override
            public void onFailure(Call<HttpResult<TaskListBean.Result>> call, Throwable t) {
                // Covers a request that produced no response at all, which is reported to the view
                // the same way as a failed reply: 201 and null.
                super.onFailure(call, t);
                iTaskDetailView.queryDetail(201, null);
            }
        });
    }
}
