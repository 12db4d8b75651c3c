/*
 * Sends a phone number to the loginFlag endpoint and passes the boolean it returns to the view.
 * The number goes as a one-key JSON body through an asynchronous call. A non-null payload gives
 * the view 200 with that boolean, and either failure gives 201 with false.
 */
package com.zentatix.youxi.activity.login.persenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.google.gson.Gson;
import com.zentatix.youxi.activity.login.contract.IRegistContract;
import com.zentatix.youxi.network.api.LoginService;
import com.zentatix.youxi.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class RegistPresenterImpl implements IRegistContract.IRegistPresenter {

    IRegistContract.IRegistView iRegistView;

    public RegistPresenterImpl(IRegistContract.IRegistView iRegistView){
        this.iRegistView = iRegistView;
    }

    @Override
    public void RegistResult(String phoneNumber) {
        // 请求体类型
        String contentType = "application/json";
        //请求参数

        JSONObject object = new JSONObject();
        try {
            // A null phoneNumber removes the key, leaving an empty object {} as the body.
            object.put("phoneNumber",phoneNumber);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(new Gson().toJson(object));
        String body = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);


        // The raw HttpResult type makes getData return Object, which is why the success handler
        // casts it.
        Call<HttpResult> httpResultCall = RDClient.getService(LoginService.class)
                .loginFlag(requestBody);
        httpResultCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if ( response.body().getData() != null ) {
                    // The cast unboxes a Boolean; a payload of any other type throws
                    // ClassCastException inside the callback.
                    boolean flag = (boolean) response.body().getData();
                    iRegistView.RegistResult(200 , flag);
                }
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                // This false does not come from the server, so the view must read the 201 code
                // before trusting the flag.
                iRegistView.RegistResult(201 , false);
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                super.onFailed(call, response);
                iRegistView.RegistResult(201,false);
            }
        });


    }
}
