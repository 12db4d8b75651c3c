/*
 * Saves profile edits and downloads images for the profile view. doUploadProfile packs the eight
 * fields into a JSON body, sends it to editProfile on MyTaskService, and reports the response's
 * code to the view. doDownloadImage fetches a URL with OkHttpUtils and hands the decoded Bitmap
 * over. The two calls are independent and share only the view given to the constructor.
 */
package com.zentatix.youxi.module.my.presenter;

import android.graphics.Bitmap;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.my.contract.IProfileContract;
import com.zentatix.youxi.network.api.MyTaskService;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProfilePresenterImpl implements IProfileContract.IProfilePresenter {

    private IProfileContract.IProfileView iProfileView;

    public ProfilePresenterImpl(IProfileContract.IProfileView iProfileView) {
        this.iProfileView = iProfileView;
    }

    @Override
    public void doUploadProfile(String image, String nickName, String sex, String birthday, String laber,
                                String province, String city, String area) {

        // Each field gets its own key. org.json removes a key whose value is null, so a null
        // argument is left out of the body rather than sent as a JSON null.
        JSONObject json = new JSONObject();
        try {
            json.put("image", image);
            json.put("nickName", nickName);
            json.put("sex", sex);
            json.put("birthday", birthday);
            json.put("laber", laber);
            json.put("province", province);
            json.put("city", city);
            json.put("area", area);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wrapped as application/json, so editProfile receives the JSON text built above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());

        RDClient.getService(MyTaskService.class).editProfile(body)
                .enqueue(new RequestCallBack<HttpResult<Integer>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<Integer>> call, Response<HttpResult<Integer>> resp) {
                        // On every success the view gets the body's code, which getCode returns as
                        // a String and which is parsed to an int. A non-numeric code makes
                        // parseInt throw NumberFormatException.
                        iProfileView.uploadProfile(Integer.parseInt(resp.body().getCode()));
                    }
                });
    }

    @Override
    public void doDownloadImage(String url) {

        // A GET download tagged with this presenter so it can be cancelled by tag, with 20000 ms
        // each for the connect, read and write timeouts.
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
                        // Runs after BitmapCallback has decoded the body, and only this path
                        // reaches the view.
                        iProfileView.downloadImage(response);
                    }
                });
    }
}
