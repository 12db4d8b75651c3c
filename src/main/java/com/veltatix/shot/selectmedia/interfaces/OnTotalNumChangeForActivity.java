package com.veltatix.shot.selectmedia.interfaces;

import java.util.List;

/**
 * Implemented by the screen hosting a MediaFragment; told the selected list and its size
 * (an Integer) every time the selection changes.
 */
public interface OnTotalNumChangeForActivity {
    /**
     * Receivers get raw types and must cast; totalNum is the list's size.
     */
    void onTotalNumChangeForActivity(List mediaDataList, Object totalNum);
}
