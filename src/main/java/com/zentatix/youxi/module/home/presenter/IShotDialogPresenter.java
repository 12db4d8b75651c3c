/*
 * Runs the shot dialog's two lookups by suite id, each posting a JSON body with the single field
 * suiteId to its own HomeService endpoint and passing the decoded result to the dialog view. The
 * two calls are independent and enqueued asynchronously, so when both are started their results
 * may reach the view in either order. The view is called only when the response data is non-null,
 * and always with code 200.
 */
package com.zentatix.youxi.module.home.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.home.contract.IShotDialogContract;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.network.api.HomeService;
import com.zentatix.youxi.util.LogUtil;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class IShotDialogPresenter implements IShotDialogContract.IShotDialogPresenter {
    /**
     * The view given at construction, shared by both success callbacks.
     */
    private IShotDialogContract.IShotDialogView mDialogView;

    public IShotDialogPresenter(IShotDialogContract.IShotDialogView dialogView) {
        this.mDialogView = dialogView;
    }

    @Override
    public void queryTaskIdWithSuiteId(int suiteId) {
        // Asks for the task data of a suite; the result arrives later through
        // queryTaskWithSuiteIdRst, not as a return value.
        JSONObject object = new JSONObject();
        try {
            object.put("suiteId", suiteId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("queryTaskIdWithSuiteId: " + object.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RDClient.getService(HomeService.class)
                .queryTaskWithSuiteId(body)
                .enqueue(new RequestCallBack<HttpResult<TaskListBean.Result>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<TaskListBean.Result>> call, Response<HttpResult<TaskListBean.Result>> response) {
                        if (response.body().getData() != null) {
                            mDialogView.queryTaskWithSuiteIdRst(200, response.body().getData());
                        }
                    }
                });
    }

    @Override
    public void querySuiteWithSuiteId(int suiteId) {
        // Same request body as the task lookup, sent to the suite endpoint and answered through
        // querySuiteWithSuiteIdRst.
        JSONObject object = new JSONObject();
        try {
            object.put("suiteId", suiteId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("querySuiteWithSuiteId: " + object.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RDClient.getService(HomeService.class)
                .querySuiteWithSuiteId(body)
                .enqueue(new RequestCallBack<HttpResult<SuiteBean.Result>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<SuiteBean.Result>> call, Response<HttpResult<SuiteBean.Result>> response) {
                        if (response.body().getData() != null) {
                            mDialogView.querySuiteWithSuiteIdRst(200, response.body().getData());
                        }
                    }
                });
    }
}
