package com.zentatix.youxi.module.player.presenter;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.module.player.contract.IVideoPlayerContract;
import com.zentatix.youxi.network.api.HomeService;
import com.zentatix.youxi.util.LogUtil;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Like, share and collect for one work. Every request sends {"workId": id}; the view is called
 * back with code 200 only on success, with the new count the server returns.
 */
public class VideoPlayerPresenter implements IVideoPlayerContract.IVideoPlayerPresenter {
    private IVideoPlayerContract.IVideoPlayerView mView;

    public VideoPlayerPresenter(IVideoPlayerContract.IVideoPlayerView view) {
        this.mView = view;
    }

    /**
     * Builds {"workId": id}; with a fixed non-null key and an int value, put has nothing to
     * reject, so the catch is not expected to run.
     */
    private RequestBody workBody(int workId) {
        JSONObject object = new JSONObject();
        try {
            object.put("workId", workId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e("VideoPlayerPresenter: " + object.toString());
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /**
     * A missing body or data counts as 0; for example {"data": null} reports 0 instead of throwing
     * on unboxing.
     */
    private static long count(HttpResult<Long> result) {
        return (result != null && result.getData() != null) ? result.getData() : 0L;
    }

    /**
     * doLike and workId are echoed back so the view can match each reply to its work when several
     * requests overlap.
     */
    @Override
    public void doThumbup(final boolean doLike, final int workId) {
        HomeService service = RDClient.getService(HomeService.class);
        // Only the chosen branch builds a body, so one request is sent.
        Call<HttpResult<Long>> call = doLike ? service.doThumbsup(workBody(workId)) : service.doCancelThumbsup(workBody(workId));
        call.enqueue(new RequestCallBack<HttpResult<Long>>() {
            @Override
            public void onSuccess(Call<HttpResult<Long>> call, Response<HttpResult<Long>> response) {
                // With a null view, the response is dropped.
                if (mView != null) {
                    mView.thumbupRst(200, workId, doLike, count(response.body()));
                }
            }
        });
    }

    @Override
    public void doShare(final int workId) {
        RDClient.getService(HomeService.class)
                .doShare(workBody(workId))
                .enqueue(new RequestCallBack<HttpResult<Long>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<Long>> call, Response<HttpResult<Long>> response) {
                        if (mView != null) {
                            mView.shareRst(200, workId, count(response.body()));
                        }
                    }
                });
    }

    @Override
    public void doCollect(final boolean isCollect, final int workId) {
        HomeService service = RDClient.getService(HomeService.class);
        // Collect replies carry no count, so collectRst only echoes workId and isCollect.
        Call<HttpResult> call = isCollect ? service.doCollect(workBody(workId)) : service.doCancelCollect(workBody(workId));
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                if (mView != null) {
                    mView.collectRst(200, workId, isCollect);
                }
            }
        });
    }
}
