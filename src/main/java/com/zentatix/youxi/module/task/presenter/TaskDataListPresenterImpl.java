/*
 * Fetches a task list for a view from a caller-built request body. queryList gets the call from
 * TaskMainService.queryTaskList, passes it to NetworkUtil.showCutscenes, and enqueues it. Only a
 * success whose data is non-null reaches the view, with code 200. Failures and null data produce
 * no view call from this class.
 */
package com.zentatix.youxi.module.task.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.task.contract.ITaskDataListContract;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.network.api.TaskMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskDataListPresenterImpl implements ITaskDataListContract.ITaskDataListPresenter {
    /**
     * Written in the constructor and read only from the async callback.
     */
    ITaskDataListContract.ITaskDataListView iTaskDataListView;

    public TaskDataListPresenterImpl(ITaskDataListContract.ITaskDataListView iTaskDataListView) {
        this.iTaskDataListView = iTaskDataListView;
    }

    @Override
    public void queryList(RequestBody requestBody) {
        // The request body is passed through unchanged, so its content is up to the caller.
        Call<HttpResult<TaskListBean>> call = RDClient.getService(TaskMainService.class).queryTaskList(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<TaskListBean>>() {

            @Override
            public void onSuccess(Call<HttpResult<TaskListBean>> call, Response<HttpResult<TaskListBean>> response) {

                // A null data field skips the view entirely rather than sending 200 with null.
                if (response.body().getData() != null) {
                    iTaskDataListView.queryList(200, response.body().getData());
                }
            }
        });
    }
}
