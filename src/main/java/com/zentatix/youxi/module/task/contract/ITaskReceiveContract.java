/*
 * Declares four actions, each sent with a request body, whose view callbacks share the presenter
 * method names and receive only a status code. No result data comes back to the view for any of
 * them.
 */
package com.zentatix.youxi.module.task.contract;

import okhttp3.RequestBody;

public interface ITaskReceiveContract {
    interface ITaskReceivePresenter {
        void receiveTask(RequestBody requestBody);

        void finishRead(RequestBody requestBody);

        void submitCreation(RequestBody requestBody);

        void submitVedio(RequestBody requestBody);
    }

    interface ITaskReceiveView {
        void receiveTask(int code);

        void finishRead(int code);

        void submitCreation(int code);

        void submitVedio(int code);
    }
}
