/*
 * Declares the Retrofit endpoints the presenters in this module call, all as POST requests whose
 * relative paths resolve against the base URL of the Retrofit instance behind RDClient.getService.
 * Most methods send a RequestBody built by the caller as the raw body; queryMusicTypeList sends
 * none. Each method returns an unexecuted Call, so nothing is sent until a presenter enqueues it.
 * The type argument of HttpResult tells the converter what getData should be parsed into.
 * Endpoints declared with a raw HttpResult, such as collectMusic and the save, move and delete
 * calls, leave that data untyped.
 */
package com.veltatix.shot.modules.mvpdata.network;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.veltatix.shot.modules.mvpdata.entity.FilterBean;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean;
import com.veltatix.shot.modules.mvpdata.entity.SourceMaterialDetailsBean;
import com.veltatix.shot.modules.mvpdata.entity.StickersBean;
import com.veltatix.shot.modules.mvpdata.entity.SuiteAssemblyBean;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Method names don't always match their paths, so trace a request by its path. queryListByType
 * posts to the music-by-type path, while queryMusicList posts to the collect-or-use list.
 * savaMaterial and savaMedia post to the two save paths. collectCancel's response carries a Long,
 * which MusicDataPresenterImpl forwards to its view. queryFragmentList returns a list of
 * SuiteAssemblyBean.
 */
public interface ApiService {

    /**
     * 获取滤镜列表
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult<com.veltatix.shot.modules.mvpdata.entity.FilterBean>
    **/
    @POST("yx/material/filter/queryList")
    Call<HttpResult<FilterBean>> queryFilterList(@Body RequestBody body);

    /**
     * 获取贴纸列表
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult<com.veltatix.shot.modules.mvpdata.entity.StickersBean>
    **/
    @POST("yx/material/stickers/queryList")
    Call<HttpResult<StickersBean>> queryStickersList(@Body RequestBody body);

    /**
     * 获取套装列表
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult<com.veltatix.shot.modules.mvpdata.entity.SuiteBean>
    **/
    @POST("yx/suite/queryList")
    Call<HttpResult<SuiteBean>> querySuiteList(@Body RequestBody body);


    /**
     * 按类型获取音乐列表数据
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult<com.veltatix.shot.modules.mvpdata.entity.MusicBean>
    **/
    @POST("yx/music/queryListByType")
    Call<HttpResult<MusicBean>> queryListByType(@Body RequestBody body);
    /**
     * 获取音乐库列表数据
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult<com.veltatix.shot.modules.mvpdata.entity.MusicBean>
     **/
    @POST("yx/music/collectOrUse/queryList")
    Call<HttpResult<MusicBean>> queryMusicList(@Body RequestBody body);
    /**
     * 获取音乐分类列表
     * @return com.jalvorix.wireless.network.entity.HttpResult<java.util.List<com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean>>
     **/
    @POST("yx/music/class/queryList")
    Call<HttpResult<List<MusicTypeBean>>> queryMusicTypeList();

    /**
     * 音乐收藏
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult
     **/
    @POST("yx/music/collect")
    Call<HttpResult> collectMusic(@Body RequestBody body);
    /**
     * 音乐取消收藏
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult
     **/
    @POST("yx/music/cancel/collect")
    Call<HttpResult<Long>> collectCancel(@Body RequestBody body);
    /**
     *  作品保存 */
    @POST("yx/shoot/work/save")
    Call<HttpResult> savaMedia(@Body RequestBody body);
    /**
     * 小片段添加到片段库剪辑
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult
    **/
    @POST("yx/fragment/material/save")
    Call<HttpResult> savaMaterial(@Body RequestBody body);
    /**
     * 获取片段库素材列表
     * @param body
     * @return com.jalvorix.wireless.network.entity.HttpResult<java.util.List<com.veltatix.shot.modules.mvpdata.entity.SourceMaterialDetailsBean>>
     **/
    @POST("yx/fragment/material/queryList")
    Call<HttpResult<List<SourceMaterialDetailsBean>>> queryMaterialList(@Body RequestBody body);
    //移动片段
    @POST("yx/fragment/material/move")
    Call<HttpResult> moveMaterial(@Body RequestBody body);
    //删除片段
    @POST("yx/fragment/material/delete")
    Call<HttpResult> deleteMaterial(@Body RequestBody body);



    //自定义套装片段列表
    @POST("yx/suite/queryFragmentList")
    Call<HttpResult<List<SuiteAssemblyBean>>> queryFragmentList(@Body RequestBody body);
}
