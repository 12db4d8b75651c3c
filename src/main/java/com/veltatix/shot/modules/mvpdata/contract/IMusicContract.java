/*
 * Pairs two music queries, a list query driven by a request body and a category query with no
 * parameters, with view callbacks that each get a status code and the parsed result.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.MusicBean;
import com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean;

import java.util.List;

import okhttp3.RequestBody;

public interface IMusicContract {

    interface IMusicPresenter{
        void queryMusicList(RequestBody body);
        void queryMusicType();
    }

    interface IMusicView{

        void queryMusicList(int code,MusicBean musicBean);
        void queryMusicType(int code, List<MusicTypeBean> list);
    }
}
