/*
 * Pairs a presenter query by phone number with a view callback that receives a string.
 */
package com.zentatix.youxi.module.my.contract;

public interface IVerificationCodeContract {

    interface IVerificationCodePresenter {

        void query(String phone);
    }

    interface IVerificationCodeView {

        void query(String string);
    }
}
