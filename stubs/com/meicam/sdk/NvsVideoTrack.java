// Stand-in for the video SDK's NvsVideoTrack: a plain stand-in for a renderer; a track of video and
// image clips kept as data.
package com.meicam.sdk;

public class NvsVideoTrack extends NvsTrack {
    NvsVideoTrack(NvsTimeline timeline) {
        super(timeline);
    }

    @Override
    NvsClip makeClip(String filePath, long trimIn, long trimOut, NvsAVFileInfo info) {
        return new NvsVideoClip(this, filePath, trimIn, trimOut,
                info.getAVFileType() == NvsAVFileInfo.AV_FILE_TYPE_IMAGE);
    }

    @Override
    public int getType() {
        return TRACK_TYPE_VIDEO;
    }

    @Override
    public int getIndex() {
        return timeline.videoTracks.indexOf(this);
    }

    @Override
    public NvsVideoClip appendClip(String filePath) {
        return (NvsVideoClip) super.appendClip(filePath);
    }

    @Override
    public NvsVideoClip appendClip(String filePath, long trimIn, long trimOut) {
        return (NvsVideoClip) super.appendClip(filePath, trimIn, trimOut);
    }

    @Override
    public NvsVideoClip insertClip(String filePath, int clipIndex) {
        return (NvsVideoClip) super.insertClip(filePath, clipIndex);
    }

    @Override
    public NvsVideoClip insertClip(String filePath, long trimIn, long trimOut, int clipIndex) {
        return (NvsVideoClip) super.insertClip(filePath, trimIn, trimOut, clipIndex);
    }

    @Override
    public NvsVideoClip getClipByIndex(int clipIndex) {
        return (NvsVideoClip) super.getClipByIndex(clipIndex);
    }

    @Override
    public NvsVideoClip getClipByTimelinePosition(long timelinePos) {
        return (NvsVideoClip) super.getClipByTimelinePosition(timelinePos);
    }
}
