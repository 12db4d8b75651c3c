// Stand-in for the video SDK's NvsAudioTrack: a plain stand-in for a renderer; a track of audio clips
// (music, dubbing) kept as data. Remote (http) audio is accepted as a clip.
package com.meicam.sdk;

public class NvsAudioTrack extends NvsTrack {
    NvsAudioTrack(NvsTimeline timeline) {
        super(timeline);
    }

    @Override
    NvsClip makeClip(String filePath, long trimIn, long trimOut, NvsAVFileInfo info) {
        return new NvsAudioClip(this, filePath, trimIn, trimOut);
    }

    @Override
    public int getType() {
        return TRACK_TYPE_AUDIO;
    }

    @Override
    public int getIndex() {
        return timeline.audioTracks.indexOf(this);
    }

    @Override
    public NvsAudioClip appendClip(String filePath) {
        return (NvsAudioClip) super.appendClip(filePath);
    }

    @Override
    public NvsAudioClip appendClip(String filePath, long trimIn, long trimOut) {
        return (NvsAudioClip) super.appendClip(filePath, trimIn, trimOut);
    }

    @Override
    public NvsAudioClip insertClip(String filePath, int clipIndex) {
        return (NvsAudioClip) super.insertClip(filePath, clipIndex);
    }

    @Override
    public NvsAudioClip insertClip(String filePath, long trimIn, long trimOut, int clipIndex) {
        return (NvsAudioClip) super.insertClip(filePath, trimIn, trimOut, clipIndex);
    }

    @Override
    public NvsAudioClip getClipByIndex(int clipIndex) {
        return (NvsAudioClip) super.getClipByIndex(clipIndex);
    }

    @Override
    public NvsAudioClip getClipByTimelinePosition(long timelinePos) {
        return (NvsAudioClip) super.getClipByTimelinePosition(timelinePos);
    }
}
