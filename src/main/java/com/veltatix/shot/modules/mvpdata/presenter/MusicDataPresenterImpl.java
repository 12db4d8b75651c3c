/*
 * Runs the music-by-type list query and the collect and uncollect requests, reporting each one to
 * the view passed to the constructor. Every call is handed to NetworkUtil.showCutscenes before it
 * is enqueued. Results arrive asynchronously in the RequestCallBack success hook with code 200.
 * Only onSuccess is overridden, so a failed request leaves the view without any callback.
 */
package com.veltatix.shot.modules.mvpdata.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.veltatix.shot.modules.mvpdata.contract.IMusicDataContract;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.network.ApiService;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;

public class MusicDataPresenterImpl implements IMusicDataContract.IMusicDataPresenter {

    IMusicDataContract.IMusicDataView iMusicDataView;

    public MusicDataPresenterImpl(IMusicDataContract.IMusicDataView iMusicDataView) {
        this.iMusicDataView = iMusicDataView;
    }

    @Override
    public void queryMusicDataList(RequestBody body) {
        // This uses the queryListByType endpoint, not queryMusicList; MusicPresenterImpl is the
        // one that calls queryMusicList.
        Call<HttpResult<MusicBean>> call = RDClient.getService(ApiService.class).queryListByType(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<MusicBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<MusicBean>> call, Response<HttpResult<MusicBean>> response) {
                // Null data suppresses the callback, so the view gets 200 only together with a
                // non-null MusicBean.
                if(response.body().getData()!=null){
                    iMusicDataView.queryMusicDataList(200,response.body().getData());
                }
            }

        });
    }

    @Override
    public void collectMusic(RequestBody body) {
        Call<HttpResult> call = RDClient.getService(ApiService.class).collectMusic(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
               // The response body isn't inspected here; any call that reaches onSuccess reports
               // 200.
               iMusicDataView.collectMusic(200);
            }

        });
    }

    @Override
    public void collectCancel(RequestBody body) {
        Call<HttpResult<Long>> call = RDClient.getService(ApiService.class).collectCancel(body);
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult<Long>>() {
            @Override
            public void onSuccess(Call<HttpResult<Long>> call, Response<HttpResult<Long>> response) {
                // The Long in the response is passed on; 0 when the body carries none.
                Long data = response.body().getData();
                iMusicDataView.collectCancel(200, data != null ? data : 0L);
            }

        });
    }
}
