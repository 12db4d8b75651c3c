/*
 * Pairs a presenter that uploads eight profile fields and downloads an image by URL with a view
 * that gets the upload's result code and the decoded Bitmap.
 */
package com.zentatix.youxi.module.my.contract;

import android.graphics.Bitmap;

public interface IProfileContract {

    interface IProfilePresenter {

        void doUploadProfile(String image, String nickName, String sex, String birthday, String laber,
                             String province, String city, String area);

        void doDownloadImage(String url);
    }

    interface IProfileView {

        void uploadProfile(int code);

        void downloadImage(Bitmap bitmap);
    }
}
