/*
 * Pairs a presenter that takes a phone number with a view that gets back a result code and a
 * boolean flag.
 */
package com.zentatix.youxi.activity.login.contract;

/**
 * 接口契约类
 */
public interface IRegistContract {

    interface IRegistView{
        void RegistResult(int code,boolean isRegist);
    }

    interface IRegistPresenter{
        void RegistResult(String phoneNumber);
    }

}
