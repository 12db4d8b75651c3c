/*
 * Pairs a presenter that loads a user's info by id and that user's productions by page with a view
 * that receives a code plus either a UserInfo or a ProductionSetBean.
 */
package com.zentatix.youxi.module.my.contract;

import com.zentatix.youxi.data.UserInfo;
import com.zentatix.youxi.module.my.entity.ProductionSetBean;

public interface IUserInfoContract {

    interface IUserInfoPresenter {

        void doQueryUserInfo(String userId);

        void doQueryUserProduction(int pageNum, int pageSize, String createUser);
    }

    interface IUserInfoView {

        void queryUserInfo(int code, UserInfo userInfo);

        void queryUserProduction(int code, ProductionSetBean productionSetBean);
    }
}
