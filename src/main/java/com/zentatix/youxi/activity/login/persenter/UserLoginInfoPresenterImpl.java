/*
 * Runs two independent asynchronous requests against MyTaskService. One fetches a user record by
 * id and hands it to the view, and the other posts edited profile fields. Each builds a JSON body,
 * queues the call, and answers through the view passed to the constructor with 200 on success or
 * 201 on failure. The query reports success only when the payload is non-null, while the upload
 * reports 200 on any success callback without reading the response body.
 */
package com.zentatix.youxi.activity.login.persenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.activity.login.contract.IUserLoginInfoContract;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.network.api.MyTaskService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UserLoginInfoPresenterImpl implements IUserLoginInfoContract.IUserLoginInfoPresenter {

    IUserLoginInfoContract.IUserLoginInfoView iUserLoginInfoView;

    public UserLoginInfoPresenterImpl(IUserLoginInfoContract.IUserLoginInfoView iUserLoginInfoView){
        this.iUserLoginInfoView = iUserLoginInfoView;
    }

    @Override
    public void doQueryUserInfo(String userId) {
        String contentType = "application/json";
        JSONObject object = new JSONObject();
        try {
            // The id goes under the key createUser, not userId; a null id drops the key and sends
            // {}.
            object.put("createUser",userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);
        Call<HttpResult<UserInfo>> httpResultCall = RDClient.getService(MyTaskService.class)
                .queryLoginUser(requestBody);

        httpResultCall.enqueue(new RequestCallBack<HttpResult<UserInfo>>() {

            @Override
            public void onSuccess(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                // A successful response without data produces no view callback, so the view gets
                // neither 200 nor 201.
                if ( response.body().getData() != null ){
                    iUserLoginInfoView.doQueryUserInfo(200, response.body().getData());
                }
            }

            @Override
            public void onFailed(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                super.onFailed(call, response);
                // On failure the user is null, so the view must check the code before using it.
                iUserLoginInfoView.doQueryUserInfo(201, null);
            }

            @Override
            public void onFailure(Call<HttpResult<UserInfo>> call, Throwable t) {
                super.onFailure(call, t);
                iUserLoginInfoView.doQueryUserInfo(201, null);
            }
        });

    }

    /**
     * Sends the edited profile fields; the JSON keys differ from the parameter names, e.g.
     * avatarUrl goes as "image" and signature as "laber".
     */
    @Override
    public void doUploadProfile(String avatarUrl, String nickName, String sex, String birthday , String signature , String province, String city, String area){
        String contentType = "application/json";
        JSONObject object = new JSONObject();
        try {
            // Any null field is removed by JSONObject.put, so only supplied fields are sent. For
            // example, passing only nickName and city yields a body with just those two keys.
            object.put("image",avatarUrl);
            object.put("nickName",nickName);
            object.put("sex",sex);
            object.put("birthday" , birthday);
            object.put("laber" , signature);
            object.put("province", province);
            object.put("city",city);
            object.put("area" , area);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String body = object.toString();
        RequestBody requestBody = RequestBody.create(MediaType.parse(contentType), body);
        Call<HttpResult<Integer>> httpResultCall = RDClient.getService(MyTaskService.class)
                .editProfile(requestBody);

        httpResultCall.enqueue(new RequestCallBack<HttpResult<Integer>>() {

            @Override
            public void onSuccess(Call<HttpResult<Integer>> call, Response<HttpResult<Integer>> response) {
                // The Integer payload is ignored; reaching onSuccess alone counts as a successful
                // upload.
                iUserLoginInfoView.uploadProfile(200);
            }

            @Override
            public void onFailed(Call<HttpResult<Integer>> call, Response<HttpResult<Integer>> response) {
                super.onFailed(call, response);
                // Both failure paths report the same 201, so the view cannot tell a rejected
                // response from a network error.
                iUserLoginInfoView.uploadProfile(201);
            }

            @Override
            public void onFailure(Call<HttpResult<Integer>> call, Throwable t) {
                super.onFailure(call, t);
                iUserLoginInfoView.uploadProfile(201);
            }
        });
    }
}
