package com.veltatix.shot.edit.interfaces;

/** Taps on the parts of a CustomTitleBar. */
public interface OnTitleBarClickListener {
    /**
     * The three methods match the bar's back image, centre text and right text.
     */
    void OnBackImageClick();

    void OnCenterTextClick();

    void OnRightTextClick();
}
