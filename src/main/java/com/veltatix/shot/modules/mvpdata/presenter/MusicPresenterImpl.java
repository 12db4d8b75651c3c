/*
 * Loads the collected-or-used music list and the music category list for a single view. Both calls
 * pass through NetworkUtil.showCutscenes and are then enqueued, so results come back later in
 * RequestCallBack callbacks. The list query reports 200 with data on success and 201 with null on
 * either failure path, so the view must accept a null MusicBean. The category query reports only
 * successes that carry non-null data.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.IMusicContract;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MusicPresenterImpl implements IMusicContract.IMusicPresenter {

    IMusicContract.IMusicView iMusicView;

    public MusicPresenterImpl(IMusicContract.IMusicView iMusicView) {
        this.iMusicView = iMusicView;
    }

    @Override
    public void queryMusicList(RequestBody body) {
        Call<HttpResult<MusicBean>> call = RDClient.getService(ApiService.class).queryMusicList(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<MusicBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MusicBean>> call, Response<HttpResult<MusicBean>> response) {
                if(response.body().getData()!=null){
                    iMusicView.queryMusicList(200,response.body().getData());
                }
            }


            @Override
            public void onFailure(Call<HttpResult<MusicBean>> call, Throwable t) {
                // super runs first so RequestCallBack's own failure handling still happens before
                // the view receives 201 with a null MusicBean.
                super.onFailure(call, t);
                iMusicView.queryMusicList(201,null);
            }

            @Override
            public void onFailed(Call<HttpResult<MusicBean>> call, Response<HttpResult<MusicBean>> response) {
                // Same pattern as onFailure, but this hook receives a Response rather than a
                // Throwable; the view can't tell the two apart because both send 201.
                super.onFailed(call, response);
                iMusicView.queryMusicList(201,null);
            }
        });
    }

    @Override
    public void queryMusicType() {
        Call<HttpResult<List<MusicTypeBean>>> call = RDClient.getService(ApiService.class).queryMusicTypeList();
        NetworkUtil.showCutscenes(call);
        // No failure hooks are overridden here, so a failed category request, or one whose data is
        // null, produces no callback.
        call.enqueue(new RequestCallBack<HttpResult<List<MusicTypeBean>>>() {
            @Override
            public void onSuccess(Call<HttpResult<List<MusicTypeBean>>> call, Response<HttpResult<List<MusicTypeBean>>> response) {
                if(response.body().getData()!=null){
                    iMusicView.queryMusicType(200,response.body().getData());
                }
            }

        });
    }

}
