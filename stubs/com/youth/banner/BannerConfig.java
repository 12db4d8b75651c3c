// Stand-in for the youth banner's BannerConfig: indicator style and gravity constants.
package com.youth.banner;

public class BannerConfig {
    /** Style: dots. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity. */
    public static final int CENTER = 6;
}
