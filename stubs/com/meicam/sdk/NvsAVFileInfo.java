// Stand-in for the video SDK's NvsAVFileInfo: a plain stand-in for a renderer. It reports what
// NvsStreamingContext.getAVFileInfo could learn about a file (type, duration, size, rotation).
package com.meicam.sdk;

public class NvsAVFileInfo {
    public static final int AV_FILE_TYPE_AUDIOVIDEO = 0;
    public static final int AV_FILE_TYPE_AUDIO = 1;
    public static final int AV_FILE_TYPE_IMAGE = 2;

    private final int avFileType;
    private final long duration;
    private final NvsSize dimension;
    private final int rotation;

    NvsAVFileInfo(int avFileType, long duration, int width, int height, int rotation) {
        this.avFileType = avFileType;
        this.duration = duration;
        this.dimension = new NvsSize(width, height);
        this.rotation = rotation;
    }

    public int getAVFileType() {
        return avFileType;
    }

    /** Duration in microseconds. */
    public long getDuration() {
        return duration;
    }

    /**
     * Any streamIndex gives the one stored size; the SDK answers for each stream.
     */
    public NvsSize getVideoStreamDimension(int streamIndex) {
        return new NvsSize(dimension.width, dimension.height);
    }

    /** 0 = none, 1 = 90, 2 = 180, 3 = 270 degrees. */
    public int getVideoStreamRotation(int streamIndex) {
        return rotation;
    }
}
