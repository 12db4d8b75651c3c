/*
 * Drives sign-in for one view through two independent calls. querySginIn enqueues a parameterless
 * request and hands non-null SginBean data to the view with 200. reward sends a body and tells the
 * view 200 on success without reading the reply. Each call goes through NetworkUtil.showCutscenes
 * before enqueue, and neither forwards failures.
 */
package com.zentatix.youxi.module.task.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.task.contract.ITaskSginInContract;
import com.zentatix.youxi.module.task.entity.SginBean;
import com.zentatix.youxi.network.api.TaskMainService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class TaskSginInPresenterimpl implements ITaskSginInContract.ITaskSginInPresenter {

    /**
     * Shared by both callbacks; set once in the constructor.
     */
    ITaskSginInContract.ITaskSginInView iTaskSginInView;

    public TaskSginInPresenterimpl(ITaskSginInContract.ITaskSginInView iTaskSginInView) {
        this.iTaskSginInView = iTaskSginInView;
    }

    @Override
    public void querySginIn() {
        Call<HttpResult<SginBean>> call = RDClient.getService(TaskMainService.class).querySginIn();
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<SginBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<SginBean>> call, Response<HttpResult<SginBean>> response) {

                // A reply without data skips the view, so querySginIn(200, …) always gets a
                // non-null bean.
                if (response.body().getData() != null) {
                    iTaskSginInView.querySginIn(200, response.body().getData());
                }
            }
        });
    }

    @Override
    public void reward(RequestBody requestBody) {
        // A raw HttpResult is used because no data is read from this reply.
        Call<HttpResult> call = RDClient.getService(TaskMainService.class).reward(requestBody);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {

                // Reports 200 on any success callback without checking the body, so the view
                // cannot tell what the reply contained.
                iTaskSginInView.reward(200);

            }
        });
    }
}
