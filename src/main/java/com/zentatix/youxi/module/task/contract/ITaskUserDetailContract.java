/*
 * Pairs a presenter that requests a user-detail record from a request body with a view that gets a
 * code and a TaskListBean.Result.
 */
package com.zentatix.youxi.module.task.contract;

import com.zentatix.youxi.module.task.entity.TaskListBean;

import okhttp3.RequestBody;

public interface ITaskUserDetailContract {
    interface ITaskUserDetailPresenter {
        void queryUserDetail(RequestBody requestBody);
    }

    interface ITaskUserDetailView {
        void queryUserDetail(int code, TaskListBean.Result data);
    }
}
