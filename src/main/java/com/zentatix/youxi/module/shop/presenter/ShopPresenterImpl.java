/*
 * Fetches the banner list and the user's score from ShopMainService and passes each result to the
 * view given at construction. The banner request sends a JSON body holding the type, while the
 * score request sends none. Both are enqueued asynchronously, and the view is called only from
 * onSuccess, with a fixed code of 200, when the response data is not null.
 */
package com.zentatix.youxi.module.shop.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.shop.contract.IShopMainContract;
import com.zentatix.youxi.module.shop.entity.BannerBean;
import com.zentatix.youxi.network.api.ShopMainService;
import com.zentatix.youxi.util.LogUtil;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ShopPresenterImpl implements IShopMainContract.IShopMainPresenter {

    private IShopMainContract.IShopMainView iShopMainView;

    public ShopPresenterImpl(IShopMainContract.IShopMainView iShopMainView) {
        this.iShopMainView = iShopMainView;
    }

    //获取banner
    @Override
    public void doQueryBannerListResylt(int type) {

        JSONObject object = new JSONObject();
        try {
            // For type 4 the body becomes {"type":4}; the catch exists because JSONException is a
            // checked exception.
            object.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("doQueryBannerListResylt" + object.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), object.toString());
        RDClient.getService(ShopMainService.class).getBannerList(requestBody).enqueue(new RequestCallBack<HttpResult<List<BannerBean>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<BannerBean>>> call, Response<HttpResult<List<BannerBean>>> response) {
                // Null data means no callback, so the view never receives a null list from this
                // path.
                if(response.body().getData()!=null){
                    iShopMainView.queryBannerListResylt(200,response.body().getData());
                }
            }
        });
    }

    //个人积分
    @Override
    public void queryScore() {
        RDClient.getService(ShopMainService.class).queryScore().enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if(response.body().getData()!=null){
                    // The score arrives as a double and is truncated toward zero, so 120.0 becomes
                    // "120" and 99.9 becomes "99".
                    iShopMainView.queryScore(200,String.valueOf(new Double((double)response.body().getData()).intValue()));
                }
            }
        });
    }
}
