package com.zentatix.youxi.util;

import android.content.Context;

/**
 * Screen metrics helpers.
 */
public class DeviceUtils {
    private DeviceUtils() {
    }

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 3dp at density 1.5 is 4.5, giving 5 instead of
        // 4.
        return (int) (dp * density + 0.5f);
    }
}
