package com.veltatix.shot.utils;

/** Media kinds and the argument keys of the media picker. */
public class MediaConstant {
    /** Media kinds; MediaData.getType() gives VIDEO (1) or IMAGE (2). */
    public static final int ALL_MEDIA = 0;
    public static final int VIDEO = 1;
    public static final int IMAGE = 2;

    /** Picker "type" argument (0 all, 1 video, 2 image) to the media kind shown. */
    public static final int[] MEDIATYPECOUNT = {ALL_MEDIA, VIDEO, IMAGE};

    /** Argument keys of the media picker fragment. */
    public static final String MEDIA_TYPE = "media_type";
    public static final String LIMIT_COUNT = "limitMediaCount";
    public static final String KEY_CLICK_TYPE = "clickType";
    public static final String IS_THREE_COUNT = "isThreeCount";
    /** Result extra of the picker: Serializable List<MediaData>. */
    public static final String MEDIA_LIST = "mediaList";
}
