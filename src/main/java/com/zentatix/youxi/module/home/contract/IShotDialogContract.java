/*
 * Declares the shot dialog's view and presenter pair, where each presenter query keyed by a suite
 * id is answered through its matching view callback with a status code.
 */
package com.zentatix.youxi.module.home.contract;

import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.veltatix.shot.modules.mvpdata.entity.SuiteBean;

public interface IShotDialogContract {
    interface IShotDialogView {
        void querySuiteWithSuiteIdRst(int code, SuiteBean.Result data);
        void queryTaskWithSuiteIdRst(int code, TaskListBean.Result data);
    }

    interface IShotDialogPresenter {
        void querySuiteWithSuiteId(int suiteId);
        void queryTaskIdWithSuiteId(int suiteId);
    }
}
