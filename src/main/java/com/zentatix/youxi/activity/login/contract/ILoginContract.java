/*
 * Declares the view and presenter callbacks for a social-account login, where the view receives an
 * int result code.
 */
package com.zentatix.youxi.activity.login.contract;

public interface ILoginContract {

    interface ILoginView{
        void loginResult(int code);
    }

    interface ILoginPresenter{
        void loginResult(String qq, String wechat, String weibo);
    }

}
