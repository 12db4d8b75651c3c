/*
 * Pairs a presenter that sends a request body for the user's own task list with a view that
 * receives a code and the list bean.
 */
package com.zentatix.youxi.module.task.contract;

import com.zentatix.youxi.module.task.entity.TaskListBean;

import okhttp3.RequestBody;

public interface ITaskMyTaskListContract {
    interface ITaskMyTaskListPresenter {
        void queryList(RequestBody requestBody);
    }

    interface ITaskMyTaskListView {
        void queryList(int code, TaskListBean taskListBean);
    }
}
