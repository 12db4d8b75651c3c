/*
 * Loads one page of productions for a creator and hands the ProductionSetBean to the view. The
 * JSON body carries the page number, page size and creator. The presenter compares the creator
 * with the userId stored in SharedInfo to pick the MyTaskService endpoint. A non-null payload is
 * forwarded with code 200.
 */
package com.zentatix.youxi.module.my.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.jalvorix.wireless.tools.info.SharedInfo;
import com.zentatix.youxi.module.my.contract.IProductionContract;
import com.zentatix.youxi.module.my.entity.ProductionSetBean;
import com.zentatix.youxi.network.api.MyTaskService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class ProductionPresenterImpl implements IProductionContract.IProductionPresenter {

    private IProductionContract.IProductionView productionView;

    public ProductionPresenterImpl(IProductionContract.IProductionView productionView) {
        this.productionView = productionView;
    }

    @Override
    public void doQueryProductionList(int pageNum, int pageSize, String createUser) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("pageNum", pageNum);
            jsonObject.put("pageSize", pageSize);
            jsonObject.put("createUser", createUser);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as an application/json body, for example pageNum 1, pageSize 10 and the creator id.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());

        String userId = SharedInfo.getInstance().getValue("userId", "");

        // A creator equal to the stored user id uses queryProductionList, and any other creator
        // uses queryCustomProductionList. For example, with 42 stored, createUser 42 picks the
        // first and createUser 7 picks the second.
        Call<HttpResult<ProductionSetBean>> call = !createUser.equals(userId) ?
                RDClient.getService(MyTaskService.class).queryCustomProductionList(requestBody)
                : RDClient.getService(MyTaskService.class).queryProductionList(requestBody);

        call.enqueue(new RequestCallBack<HttpResult<ProductionSetBean>>() {

                    @Override
                    public void onSuccess(Call<HttpResult<ProductionSetBean>> call, Response<HttpResult<ProductionSetBean>> resp) {
                        // Only a non-null payload is passed on, always with the constant code 200.
                        if(resp.body().getData() != null) {
                            productionView.queryProductionListRst(200, resp.body().getData());
                        }
                    }
                });
    }
}
