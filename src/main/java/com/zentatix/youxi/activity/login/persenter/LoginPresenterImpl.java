/*
 * Sends the three social account ids as a JSON body to the authLogin endpoint and reports the
 * outcome to the view given to the constructor. The request is queued asynchronously, so
 * loginResult returns before any callback runs. When the payload is non-null, the token, user id
 * and welfare flag are saved to SharedInfo and the view gets 200. Both failure paths give the view
 * 201.
 */
package com.zentatix.youxi.activity.login.persenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.google.gson.Gson;
import com.zentatix.youxi.activity.login.contract.ILoginContract;
import com.zentatix.youxi.activity.login.entity.LoginBean;
import com.zentatix.youxi.network.api.LoginService;
import com.zentatix.youxi.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginPresenterImpl implements ILoginContract.ILoginPresenter {

    ILoginContract.ILoginView iLoginView;

    public LoginPresenterImpl(ILoginContract.ILoginView iLoginView){
        this.iLoginView = iLoginView;
    }

    /**
     * JSONObject.put drops a key whose value is null, so only the non-null accounts reach the
     * server. A JSONException is only printed, and the request still goes out with whatever keys
     * were put.
     */
    @Override
    public void loginResult(String qq, String wechat, String weibo) {
        String contentType = "application/json";
        JSONObject object = new JSONObject();
        try {
            object.put("qq",qq);
            object.put("wechat",wechat);
            object.put("weibo",weibo);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e(new Gson().toJson(object));
        String body = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);
        Call<HttpResult<LoginBean>> httpResultCall = RDClient.getService(LoginService.class)
                .authLogin(requestBody);

        httpResultCall.enqueue(new RequestCallBack<HttpResult<LoginBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<LoginBean>> call, Response<HttpResult<LoginBean>> response) {
                // Only a non-null data payload is stored and reported; otherwise no view callback
                // is made.
                if ( response.body().getData() != null ) {
                    LoginBean loginBean = response.body().getData();
                    SharedInfo.getInstance().saveValue("user_token", loginBean.getToken());
                    // Values are saved before loginResult(200), so the token and user id are
                    // already stored when the view reacts. The keys are spelled exactly as shown,
                    // including reveivedWelFare, and any reader must use the same strings.
                    SharedInfo.getInstance().saveValue("userId", loginBean.getUserId());
                    SharedInfo.getInstance().saveValue("reveivedWelFare" , loginBean.isReveivedWelFare());
                    iLoginView.loginResult(200);
                }
            }

            @Override
            public void onFailure(Call<HttpResult<LoginBean>> call, Throwable t) {
                // Transport errors arrive here with a Throwable, and unsuccessful responses arrive
                // in onFailed. Each runs the base RequestCallBack handling first and then reports
                // 201.
                super.onFailure(call, t);
                iLoginView.loginResult(201);
            }

            @Override
            public void onFailed(Call<HttpResult<LoginBean>> call, Response<HttpResult<LoginBean>> response) {
                super.onFailed(call, response);
                iLoginView.loginResult(201);
            }
        });


    }
}
