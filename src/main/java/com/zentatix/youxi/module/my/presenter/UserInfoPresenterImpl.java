/*
 * Presenter that fetches a user's profile and a paged list of that user's productions from the
 * backend, then hands each result to the bound view. Each method builds a small JSON object and
 * wraps it as an application/json request body. It sends the body through the MyTaskService proxy
 * from RDClient and forwards the response data asynchronously to the view with a code of 200.
 */
package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.contract.IUserInfoContract;
import com.zentatix.youxi.module.my.entity.ProductionSetBean;
import com.zentatix.youxi.network.api.MyTaskService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class UserInfoPresenterImpl implements IUserInfoContract.IUserInfoPresenter {

    /**
     * Receives every result. It is set once in the constructor and read only from the asynchronous
     * callbacks.
     */
    private IUserInfoContract.IUserInfoView userInfoView;

    public UserInfoPresenterImpl(IUserInfoContract.IUserInfoView userInfoView) {
        this.userInfoView = userInfoView;
    }

    @Override
    public void doQueryUserInfo(String createUser) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("createUser", createUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is the JSON text. For example, createUser "u1" is sent as {"createUser":"u1"}.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RDClient.getService(MyTaskService.class).queryLoginUser(body).enqueue(new RequestCallBack<HttpResult<UserInfo>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> response) {
                // Only a non-null data payload reaches the view. A null payload produces no view
                // callback at all, so the screen is left unchanged rather than being given an
                // empty result.
                if (response.body().getData() != null) {
                    userInfoView.queryUserInfo(200,response.body().getData());
                }
            }
        });
    }

    @Override
    public void doQueryUserProduction(int pageNum, int pageSize, String createUser) {
        // Same request shape as doQueryUserInfo plus two paging fields. For example, pageNum 1,
        // pageSize 10 and createUser "u1" give a body holding those three keys and values.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("createUser", createUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        RDClient.getService(MyTaskService.class).queryProductionList(body).enqueue(new RequestCallBack<HttpResult<ProductionSetBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<ProductionSetBean>> call, Response<HttpResult<ProductionSetBean>> response) {
                // The 200 handed to the view is a fixed value written here, not a status read from
                // the response.
                if (response.body().getData() != null) {
                    userInfoView.queryUserProduction(200,response.body().getData());
                }
            }
        });
    }
}
