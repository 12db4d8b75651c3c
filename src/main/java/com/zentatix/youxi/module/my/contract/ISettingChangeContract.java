/*
 * Pairs three presenter actions, each sent as a request body, with three view callbacks that each
 * receive a result code. The actions set a password, bind a phone and remove a phone.
 */
package com.zentatix.youxi.module.my.contract;

import okhttp3.RequestBody;

public interface ISettingChangeContract {

    interface ISettingChangePresenter {

        void setPwd(RequestBody requestBody);

        void bindingPhone(RequestBody requestBody);

        void removePhone(RequestBody requestBody);
    }

    interface ISettingChangeView {

        void setPwd(int code);

        void bindingPhone(int code);

        void removePhone(int code);
    }
}
