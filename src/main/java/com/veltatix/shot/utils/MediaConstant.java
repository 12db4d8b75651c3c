package com.veltatix.shot.utils;

/** Media kinds of the media picker. */
public class MediaConstant {
    /** Media kinds; MediaData.getType() gives VIDEO (1) or IMAGE (2). */
    public static final int ALL_MEDIA = 0;
    /**
     * These values double as MEDIATYPECOUNT indices: index 1 gives VIDEO.
     */
    public static final int VIDEO = 1;
    public static final int IMAGE = 2;

    /** Picker "type" argument (0 all, 1 video, 2 image) to the media kind shown. */
    public static final int[] MEDIATYPECOUNT = {ALL_MEDIA, VIDEO, IMAGE};
}
