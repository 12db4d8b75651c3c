/*
 * Serves the main view with four independent requests: a banner list, the logged-in user's info,
 * the user's score and a bitmap download. The first three build an optional JSON body, enqueue a
 * Retrofit call from RDClient, and forward non-null payloads to the view passed to the
 * constructor. The download goes through OkHttpUtils and forwards the decoded Bitmap. The calls
 * share only that view, so they may be made in any order.
 */
package com.zentatix.youxi.module.my.presenter;

import android.graphics.Bitmap;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.contract.IMyMainContract;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.network.api.MyTaskService;
import com.zentatix.youxi.network.api.ShopMainService;
import com.zentatix.youxi.util.LogUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class MyPresenterImpl implements IMyMainContract.IMyMainPresenter {

    private IMyMainContract.IMyMainView iMyMainView;

    public MyPresenterImpl(IMyMainContract.IMyMainView iMyMainView) {
        this.iMyMainView = iMyMainView;
    }

    @Override
    public void doQueryBannerListResylt(int typeCode) {

        // Builds a one-field JSON object whose type is 4. With a literal key and an int value, put
        // does not fail, so the catch only satisfies the checked exception.
        JSONObject object = new JSONObject();
        try {
            object.put("type", 4);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        LogUtil.e("doQueryBannerListResylt" + object.toString());
        // Sent as an application/json body, so the banner service receives the JSON text above as
        // its payload.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());

        RDClient.getService(ShopMainService.class).getBannerList(body)
                .enqueue(new RequestCallBack<HttpResult<List<BannerBean>>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<List<BannerBean>>> call, Response<HttpResult<List<BannerBean>>> resp) {
                        // Banners reach the view only when the payload is non-null, and always
                        // with the constant code 200.
                        if (resp.body().getData() != null) {
                            iMyMainView.queryBannerListResylt(200, resp.body().getData());
                        }
                    }
                });
    }

    @Override
    public void doQueryUserInfo(String userId) {

        JSONObject json = new JSONObject();
        try {
            // The user id goes under the createUser key. In org.json, putting a null value removes
            // the key, which leaves an empty object.
            json.put("createUser", userId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The same application/json wrapping as the banner request, here carrying the createUser
        // field.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        RDClient.getService(MyTaskService.class).queryLoginUser(body)
                .enqueue(new RequestCallBack<HttpResult<UserInfo>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<UserInfo>> call, Response<HttpResult<UserInfo>> resp) {
                        if(resp.body().getData() != null) {
                            iMyMainView.queryLoginUserInfoResylt(resp.body().getData());
                        }
                    }
                });
    }

    @Override
    public void doQueryUserScore() {
        // The score request has no body, and a null score is not forwarded to the view.
        RDClient.getService(MyTaskService.class).queryLoginUserScore()
                .enqueue(new RequestCallBack<HttpResult<Integer>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<Integer>> call, Response<HttpResult<Integer>> resp) {
                        if(resp.body().getData() != null) {
                            iMyMainView.queryLoginUserScore(resp.body().getData());
                        }
                    }
                });
    }

    @Override
    public void doDownloadImage(String url) {

        // tag(this) files the request under this presenter, so OkHttpUtils can cancel it by tag.
        // The connect, read and write timeouts are each 20000 ms.
        OkHttpUtils
                .get()
                .url(url)
                .tag(this)
                .build()
                .connTimeOut(20000)
                .readTimeOut(20000)
                .writeTimeOut(20000)
                .execute(new BitmapCallback() {

                    @Override
                    public void onError(okhttp3.Call call, Exception e, int i) {
                    }

                    @Override
                    public void onResponse(Bitmap response, int id) {
                        // BitmapCallback has already decoded the response body into a Bitmap. Only
                        // this success path calls the view.
                        iMyMainView.downloadImage(response);
                    }
                });
    }
}
