/*
 * Pairs a presenter that asks for one task's detail from a request body with a view that gets a
 * code and that single result.
 */
package com.zentatix.youxi.module.task.contract;

import com.zentatix.youxi.module.task.entity.TaskListBean;

import okhttp3.RequestBody;

public interface ITaskDetailContract {
    interface ITaskDetailPresenter {
        void queryDetail(RequestBody requestBody);
    }

    interface ITaskDetailView {
        void queryDetail(int code, TaskListBean.Result data);
    }
}
