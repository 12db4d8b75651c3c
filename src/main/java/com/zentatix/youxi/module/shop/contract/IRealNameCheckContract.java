/*
 * Pairs a presenter that asks about or submits real-name certification with a view that gets each
 * outcome as a boolean.
 */
package com.zentatix.youxi.module.shop.contract;

import okhttp3.RequestBody;

public interface IRealNameCheckContract {

    interface IRealNameCheckPresenter {
        void isRealName();

        void certification(RequestBody requestBody);
    }

    interface IRealNameCheckView {
        void isRealName(boolean isRealName);

        void certification(boolean certification);
    }

}
