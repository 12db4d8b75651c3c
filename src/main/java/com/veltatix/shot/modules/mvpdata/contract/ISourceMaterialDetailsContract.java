/*
 * Declares the presenter and view halves for saving, listing, moving and deleting fragment-library
 * items. Each presenter call takes a request body, and each view callback gets a status code.
 */
package com.veltatix.shot.modules.mvpdata.contract;

import com.veltatix.shot.modules.mvpdata.entity.SourceMaterialDetailsBean;

import java.util.List;

import okhttp3.RequestBody;

public interface ISourceMaterialDetailsContract {

    interface ISourceMaterialDetailsPresenter{
        void saveMaterial(RequestBody body);
        void queryMaterialList(RequestBody body);
        //移动片段
        void moveMaterial(RequestBody body);
        //删除片段
        void deleteMaterial(RequestBody body);
    }

    interface ISourceMaterialDetailsView{
        /**
         * In SourceMaterialDetailsPresenterImpl this code tells outcomes apart: 200 on success,
         * 201 from onFailed and 202 from onFailure.
         */
        void saveMaterial(int code);
        void queryMaterialList(int code,List<SourceMaterialDetailsBean> list);
        //移动片段
        void moveMaterial(int code);
        //删除片段
        void deleteMaterial(int code);
    }
}
