/*
 * Saves, lists, moves and deletes fragment-library items for the view given to the constructor.
 * Every request passes through NetworkUtil.showCutscenes and is then enqueued, so results reach
 * the view asynchronously. Only saveMaterial overrides the failure hooks. It reports 201 when
 * onFailed receives a Response and 202 when onFailure receives a Throwable, so the view can tell
 * the two failures apart. The list, move and delete calls report success only, and the view gets
 * nothing when they fail.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.ISourceMaterialDetailsContract;
import com.veltatix.shot.modules.mvpdata.entity.SourceMaterialDetailsBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class SourceMaterialDetailsPresenterImpl implements ISourceMaterialDetailsContract.ISourceMaterialDetailsPresenter {

    ISourceMaterialDetailsContract.ISourceMaterialDetailsView iSourceMaterialDetailsView;

    public SourceMaterialDetailsPresenterImpl(ISourceMaterialDetailsContract.ISourceMaterialDetailsView view) {
        this.iSourceMaterialDetailsView = view;
    }

    @Override
    public void saveMaterial(RequestBody body) {
        // The request goes through the endpoint method named savaMaterial, whose path is the
        // fragment-library save path.
        Call<HttpResult> call = RDClient.getService(ApiService.class).savaMaterial(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                iSourceMaterialDetailsView.saveMaterial(200);
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                // super runs before the view is told, so RequestCallBack's own handling of an
                // unsuccessful response still happens.
                super.onFailed(call, response);
                iSourceMaterialDetailsView.saveMaterial(201);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                super.onFailure(call, t);
                iSourceMaterialDetailsView.saveMaterial(202);
            }
        });
    }

    @Override
    public void queryMaterialList(RequestBody body) {
        Call<HttpResult<List<SourceMaterialDetailsBean>>> call = RDClient.getService(ApiService.class).queryMaterialList(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<List<SourceMaterialDetailsBean>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<SourceMaterialDetailsBean>>> call, Response<HttpResult<List<SourceMaterialDetailsBean>>> response) {
                if(response.body().getData()!=null){
                    // Null data suppresses the callback, so queryMaterialList is called only with
                    // 200 and a non-null list.
                    iSourceMaterialDetailsView.queryMaterialList(200,response.body().getData());
                }
            }
        });
    }

    @Override
    public void moveMaterial(RequestBody body) {
        Call<HttpResult> call = RDClient.getService(ApiService.class).moveMaterial(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The response body isn't read; reaching onSuccess alone is reported as 200.
                iSourceMaterialDetailsView.moveMaterial(200);
            }
        });
    }

    @Override
    public void deleteMaterial(RequestBody body) {
        Call<HttpResult> call = RDClient.getService(ApiService.class).deleteMaterial(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // As with moveMaterial, only success reaches the view, always as 200 without
                // inspecting the body.
                iSourceMaterialDetailsView.deleteMaterial(200);
            }
        });
    }
}
