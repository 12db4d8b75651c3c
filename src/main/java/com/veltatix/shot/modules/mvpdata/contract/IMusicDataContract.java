/*
 * Declares music list loading, collecting and uncollecting, each driven by a request body,
 * together with the matching view callbacks; collectCancel's callback also receives a long value.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.MusicBean;

import okhttp3.RequestBody;

public interface IMusicDataContract {

    interface IMusicDataPresenter{
        void queryMusicDataList(RequestBody body);
        void collectMusic(RequestBody body);
        void collectCancel(RequestBody body);
    }

    interface IMusicDataView{
        void queryMusicDataList(int code,MusicBean musicBean);
        void collectMusic(int code);
        void collectCancel(int code,long data);
    }
}
