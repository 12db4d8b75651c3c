// Stand-in for the video SDK's NvsTimeline: a plain stand-in for a renderer. A timeline is kept as
// data: output resolution and frame rate, video and audio tracks, captions and animated stickers.
// Its length is that of its longest video track.
package com.meicam.sdk;

import java.util.ArrayList;
import java.util.List;

public class NvsTimeline {
    final List<NvsVideoTrack> videoTracks = new ArrayList<>();
    final List<NvsAudioTrack> audioTracks = new ArrayList<>();
    private final List<NvsTimelineCaption> captions = new ArrayList<>();
    private final List<NvsTimelineAnimatedSticker> stickers = new ArrayList<>();
    private final NvsVideoResolution videoRes;
    private final NvsRational videoFps;
    private final NvsAudioResolution audioRes;

    NvsTimeline(NvsVideoResolution videoRes, NvsRational videoFps, NvsAudioResolution audioRes) {
        this.videoRes = videoRes;
        this.videoFps = videoFps;
        this.audioRes = audioRes;
    }

    public NvsVideoResolution getVideoRes() {
        return videoRes;
    }

    /** Length in µs: the longest video track. */
    public long getDuration() {
        long d = 0;
        for (NvsVideoTrack t : videoTracks) {
            d = Math.max(d, t.getDuration());
        }
        return d;
    }

    public NvsVideoTrack appendVideoTrack() {
        NvsVideoTrack t = new NvsVideoTrack(this);
        videoTracks.add(t);
        return t;
    }

    public NvsAudioTrack appendAudioTrack() {
        NvsAudioTrack t = new NvsAudioTrack(this);
        audioTracks.add(t);
        return t;
    }

    public int videoTrackCount() {
        return videoTracks.size();
    }

    public NvsVideoTrack getVideoTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < videoTracks.size() ? videoTracks.get(trackIndex) : null;
    }

    /** Adds a caption shown from inPoint for duration µs. */
    public NvsTimelineCaption addCaption(String captionText, long inPoint, long duration, String captionStylePackageId) {
        if (inPoint < 0 || duration <= 0) {
            return null;
        }
        NvsTimelineCaption c = new NvsTimelineCaption(captionText, inPoint, inPoint + duration, captionStylePackageId);
        captions.add(c);
        return c;
    }

    /** Adds an installed animated sticker shown from inPoint for duration µs. */
    public NvsTimelineAnimatedSticker addAnimatedSticker(long inPoint, long duration, String animatedStickerPackageId) {
        if (animatedStickerPackageId == null || animatedStickerPackageId.length() == 0 || inPoint < 0 || duration <= 0) {
            return null;
        }
        NvsTimelineAnimatedSticker s = new NvsTimelineAnimatedSticker(animatedStickerPackageId, inPoint, inPoint + duration);
        stickers.add(s);
        return s;
    }

    /** The first clip of the first video track that has one, or null. */
    NvsVideoClip firstVideoClip() {
        for (NvsVideoTrack t : videoTracks) {
            if (t.getClipCount() > 0) {
                return t.getClipByIndex(0);
            }
        }
        return null;
    }
}
