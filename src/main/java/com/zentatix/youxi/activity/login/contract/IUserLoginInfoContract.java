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
     * The presenter queries a user by name and uploads the edited profile fields.
     */
    interface IUserLoginInfoPresenter{
        void doQueryUserInfo(String userName);

        void doUploadProfile(String headFrame, String userName, String sex, String birthday , String descri , String province, String city, String area);
    }

}
