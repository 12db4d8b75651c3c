/*
 * Pairs a sign-in query that takes no arguments and a reward request that takes a body with view
 * callbacks. Both callbacks get a code, and the query callback also gets the SginBean.
 */
package com.zentatix.youxi.module.task.contract;

import com.zentatix.youxi.module.task.entity.SginBean;

import okhttp3.RequestBody;

public interface ITaskSginInContract {
    interface ITaskSginInPresenter {
        void querySginIn();

        void reward(RequestBody requestBody);
    }

    interface ITaskSginInView {
        void querySginIn(int code, SginBean result);

        void reward(int code);
    }
}
