/*
 * Sends the home screen's banner and video list queries as JSON POST bodies through the network
 * client and hands each decoded result to the view given at construction. Each do method builds a
 * JSONObject, logs it, wraps it as an application/json RequestBody and enqueues the call. The
 * method therefore returns at once, and the view is called later from the callback. Only the
 * success path with non-null data reaches the view, always with code 200.
 */
package com.zentatix.youxi.module.home.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.module.home.contract.IHomeContract;
import com.zentatix.youxi.module.home.entity.VideoResultBean;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.network.api.HomeService;
import com.zentatix.youxi.network.api.ShopMainService;
import com.zentatix.youxi.util.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class HomeQueryPresenterImpl implements IHomeContract.IHomeQueryPresenter {
    /**
     * Held for the presenter's whole life; both request callbacks call into it.
     */
    private IHomeContract.IHomeQueryView homeQueryView ;

    public HomeQueryPresenterImpl(IHomeContract.IHomeQueryView homeQueryView) {
        this.homeQueryView = homeQueryView ;
    }

    @Override
    public void doQueryBanner(int type) {
        JSONObject object = new JSONObject();
        try {
            object.put("type",type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("doQueryBanner: " + object.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RDClient.getService(ShopMainService.class)
                .getBannerList(body)
                .enqueue(new RequestCallBack<HttpResult<List<BannerBean>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<BannerBean>>> call, Response<HttpResult<List<BannerBean>>> response) {
                        // A response whose data is null ends here without any view call, so the
                        // view gets no banner result for it.
                        if (response.body().getData() != null) {
                            homeQueryView.queryBannerListRst(200, response.body().getData());
                        }
                    }
                });

    }

    @Override
    public void doQueryVideos(int pageNum, int pageSize,int type ,String location) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageNum",pageNum);
            object.put("pageSize",pageSize);
            object.put("type",type);
            // location is sent only for type 2; for any other type the argument is not read at
            // all.
            if (type == 2) {
                object.put("location",location);
            }
            // userId comes from shared storage and falls back to an empty string, so the request
            // is still sent when no user is stored. For pageNum 1, pageSize 10, type 2 and
            // location "x", the body holds those four fields plus userId.
            object.put("userId", SharedInfo.getInstance().getValue("userId",""));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("doQueryVideos: " + object.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RDClient.getService(HomeService.class)
                .getSuggestVideoList(body)
                .enqueue(new RequestCallBack<HttpResult<VideoResultBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<VideoResultBean>> call, Response<HttpResult<VideoResultBean>> response) {
                        if (response.body().getData() != null) {
                            homeQueryView.queryVideos(200, response.body().getData());
                        }
                    }
                });
    }
}
