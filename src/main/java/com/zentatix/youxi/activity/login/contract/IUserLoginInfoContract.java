package com.zentatix.youxi.activity.login.contract;

import com.zentatix.youxi.data.UserInfo;

/**
 * 接口协议类
 */
public interface IUserLoginInfoContract {


    /**
     * The view gets the result of the user query and of the profile upload as codes; userInfo is
     * null when code is 201.
     */
    interface IUserLoginInfoView{
        void doQueryUserInfo(int code,UserInfo userInfo);

        void uploadProfile(int code);
    }

    /**
     * The presenter queries a user by id and uploads the edited profile fields.
     */
    interface IUserLoginInfoPresenter{
        void doQueryUserInfo(String userId);

        void doUploadProfile(String avatarUrl, String nickName, String sex, String birthday , String signature , String province, String city, String area);
    }

}
