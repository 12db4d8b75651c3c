// Stand-in for the video SDK's NvsTrack: a plain stand-in for a renderer. A track is an ordered list
// of clips laid end to end; its length is the sum of the clips' lengths.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public abstract class NvsTrack {
    public static final int TRACK_TYPE_VIDEO = 0;
    public static final int TRACK_TYPE_AUDIO = 1;

    final NvsTimeline timeline;
    final List<NvsClip> clips = new ArrayList<>();
    private float leftVolume = 1f;
    private float rightVolume = 1f;

    NvsTrack(NvsTimeline timeline) {
        this.timeline = timeline;
    }

    abstract NvsClip makeClip(String filePath, long trimIn, long trimOut, NvsAVFileInfo info);

    public abstract int getType();

    /** Index of this track among the timeline's tracks of the same type. */
    public abstract int getIndex();

    NvsClip addClip(String filePath, long trimIn, long trimOut, int index) {
        if (!NvsMediaProbe.exists(filePath)) {
            return null;
        }
        NvsAVFileInfo info = NvsMediaProbe.probe(filePath);
        if (info == null) {
            return null;
        }
        long in = Math.max(0, trimIn);
        long out = trimOut;
        if (out <= in) {
            out = info.getDuration();
            if (out <= in) {
                out = in + (getType() == TRACK_TYPE_AUDIO ? 0 : NvsMediaProbe.DEFAULT_VIDEO_DURATION);
            }
        }
        NvsClip clip = makeClip(filePath, in, out, info);
        if (index < 0 || index > clips.size()) {
            clips.add(clip);
        } else {
            clips.add(index, clip);
        }
        return clip;
    }

    public NvsClip appendClip(String filePath) {
        return addClip(filePath, 0, -1, -1);
    }

    public NvsClip appendClip(String filePath, long trimIn, long trimOut) {
        return addClip(filePath, trimIn, trimOut, -1);
    }

    public NvsClip insertClip(String filePath, int clipIndex) {
        return addClip(filePath, 0, -1, clipIndex);
    }

    public NvsClip insertClip(String filePath, long trimIn, long trimOut, int clipIndex) {
        return addClip(filePath, trimIn, trimOut, clipIndex);
    }

    public int getClipCount() {
        return clips.size();
    }

    public NvsClip getClipByIndex(int clipIndex) {
        return clipIndex >= 0 && clipIndex < clips.size() ? clips.get(clipIndex) : null;
    }

    /** The clip under the given timeline position, or null. */
    public NvsClip getClipByTimelinePosition(long timelinePos) {
        for (NvsClip clip : clips) {
            if (timelinePos >= clip.getInPoint() && timelinePos < clip.getOutPoint()) {
                return clip;
            }
        }
        return null;
    }

    public boolean removeAllClips() {
        clips.clear();
        return true;
    }

    /** Length of the track in µs. */
    public long getDuration() {
        long d = 0;
        for (NvsClip clip : clips) {
            d += clip.getDurationOnTrack();
        }
        return d;
    }

    /**
     * This stub only stores the gains, while the SDK applies them to the track's audio.
     */
    public void setVolumeGain(float left, float right) {
        leftVolume = left;
        rightVolume = right;
    }

    public float getLeftVolumeGain() {
        return leftVolume;
    }

    public float getRightVolumeGain() {
        return rightVolume;
    }

    int indexOfClip(NvsClip clip) {
        return clips.indexOf(clip);
    }

    long inPointOf(NvsClip clip) {
        long pos = 0;
        for (NvsClip c : clips) {
            if (c == clip) {
                return pos;
            }
            pos += c.getDurationOnTrack();
        }
        return pos;
    }
}
