// Stand-in for the youth banner's BannerConfig: indicator style and gravity constants.
package com.youth.banner;

public class BannerConfig {
    /** Styles: no indicator, dots. */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity. */
    public static final int LEFT = 5;
    public static final int CENTER = 6;
    public static final int RIGHT = 7;
}
