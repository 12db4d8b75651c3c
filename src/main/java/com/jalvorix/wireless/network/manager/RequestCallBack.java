package com.jalvorix.wireless.network.manager;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.tools.utils.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Routes Retrofit results: a non-null body (with code "0000" when it is an HttpResult) goes to
 * onSuccess, any other response to onFailed (default: toast the server message), transport errors
 * to onFailure (default: toast). Both paths close the NetworkUtil loading dialog of the call.
 */
public abstract class RequestCallBack<T> implements Callback<T> {

    public abstract void onSuccess(Call<T> call, Response<T> response);

    /**
     * response can be null and its body can be null; either way a generic message is toasted.
     */
    public void onFailed(Call<T> call, Response<T> response) {
        String msg = null;
        T body = response == null ? null : response.body();
        if (body instanceof HttpResult) {
            msg = ((HttpResult) body).getCodeDescription();
        } else if (response != null && !response.isSuccessful()) {
            // For example "请求失败(500)".
            msg = "请求失败(" + response.code() + ")";
        }
        if (msg == null || msg.length() == 0) {
            msg = "请求失败";
        }
        ToastUtil.toast(msg);
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        // The dialog is closed before the cancel check, so cancelled calls close it too.
        NetworkUtil.dismissCutscenes(call);
        // A cancelled call fails silently.
        if (call != null && call.isCanceled()) {
            return;
        }
        ToastUtil.toast("网络连接失败，请稍后重试");
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        NetworkUtil.dismissCutscenes(call);
        T body = response.body();
        // A 2xx reply with no body, such as 204, goes to onFailed.
        boolean ok = response.isSuccessful() && body != null;
        if (ok && body instanceof HttpResult) {
            // A null code also counts as failure.
            ok = HttpResult.SUCCESS.equals(((HttpResult) body).getCode());
        }
        if (ok) {
            onSuccess(call, response);
        } else {
            onFailed(call, response);
        }
    }
}
