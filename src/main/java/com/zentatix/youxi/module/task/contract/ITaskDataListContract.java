/*
 * Pairs a presenter that sends a request body to fetch a task list with a view that gets back a
 * code and the list bean.
 */
package com.zentatix.youxi.module.task.contract;

import com.zentatix.youxi.module.task.entity.TaskListBean;

import okhttp3.RequestBody;

public interface ITaskDataListContract {
    interface ITaskDataListPresenter {
        void queryList(RequestBody requestBody);
    }

    interface ITaskDataListView {
        void queryList(int code, TaskListBean taskListBean);
    }
}
