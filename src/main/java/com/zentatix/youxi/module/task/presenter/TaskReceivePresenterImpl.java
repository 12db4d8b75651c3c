package com.zentatix.youxi.module.task.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.task.contract.ITaskReceiveContract;
import com.zentatix.youxi.network.api.TaskMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Claims a task, finishes a reading task and submits creation links or uploaded media. Each call
 * passes the caller's body through unchanged and reports 200 to the view when the server accepts
 * it; failures are left to RequestCallBack's default handling.
 */
public class TaskReceivePresenterImpl implements ITaskReceiveContract.ITaskReceivePresenter {
    /**
     * Called from each onSuccess without a null check.
     */
    ITaskReceiveContract.ITaskReceiveView iTaskReceiveView;

    public TaskReceivePresenterImpl(ITaskReceiveContract.ITaskReceiveView iTaskReceiveView) {
        this.iTaskReceiveView = iTaskReceiveView;
    }

    @Override
    public void receiveTask(RequestBody requestBody) {
        // 200 is passed for every accepted call, never the HTTP status.
        Call<HttpResult> call = RDClient.getService(TaskMainService.class).receiveTask(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                iTaskReceiveView.receiveTask(200);
            }
        });
    }

    @Override
    public void finishRead(RequestBody requestBody) {
        // finishRead is for reading tasks; the body is sent as the caller built it.
        Call<HttpResult> call = RDClient.getService(TaskMainService.class).finishRead(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                iTaskReceiveView.finishRead(200);
            }
        });
    }

    @Override
    public void submitCreation(RequestBody requestBody) {
        // submitCreation sends the links of works posted on other platforms.
        Call<HttpResult> call = RDClient.getService(TaskMainService.class).submitCreation(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                iTaskReceiveView.submitCreation(200);
            }
        });
    }

    /**
     * The name submitVedio is shared with the service and view methods, so renaming it means
     * renaming all three.
     */
    @Override
    public void submitVedio(RequestBody requestBody) {
        Call<HttpResult> call = RDClient.getService(TaskMainService.class).submitVedio(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                iTaskReceiveView.submitVedio(200);
            }
        });
    }
}
