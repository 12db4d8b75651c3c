/*
 * Pairs a presenter that fetches account settings with a view that receives the
 * AccountSettingBean.
 */
package com.zentatix.youxi.module.my.contract;

import com.zentatix.youxi.module.my.entity.AccountSettingBean;

public interface IAccountSecurityContract {

    interface IAccountSecurityPresenter {

        void query();
    }

    interface IAccountSecurityView {

        void query(AccountSettingBean accountSettingBean);
    }
}
