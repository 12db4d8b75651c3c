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

    public NvsRational getVideoFps() {
        return videoFps;
    }

    public NvsAudioResolution getAudioRes() {
        return audioRes;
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

    public int audioTrackCount() {
        return audioTracks.size();
    }

    public NvsVideoTrack getVideoTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < videoTracks.size() ? videoTracks.get(trackIndex) : null;
    }

    public NvsAudioTrack getAudioTrackByIndex(int trackIndex) {
        return trackIndex >= 0 && trackIndex < audioTracks.size() ? audioTracks.get(trackIndex) : null;
    }

    public boolean removeVideoTrack(int trackIndex) {
        if (trackIndex < 0 || trackIndex >= videoTracks.size()) {
            return false;
        }
        videoTracks.remove(trackIndex);
        return true;
    }

    public boolean removeAudioTrack(int trackIndex) {
        if (trackIndex < 0 || trackIndex >= audioTracks.size()) {
            return false;
        }
        audioTracks.remove(trackIndex);
        return true;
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

    public NvsTimelineCaption getFirstCaption() {
        return captions.isEmpty() ? null : captions.get(0);
    }

    public NvsTimelineCaption getLastCaption() {
        return captions.isEmpty() ? null : captions.get(captions.size() - 1);
    }

    public NvsTimelineCaption getNextCaption(NvsTimelineCaption caption) {
        int i = captions.indexOf(caption);
        return i >= 0 && i + 1 < captions.size() ? captions.get(i + 1) : null;
    }

    /** Removes the caption and returns the one after it (or null). */
    public NvsTimelineCaption removeCaption(NvsTimelineCaption caption) {
        int i = captions.indexOf(caption);
        if (i < 0) {
            return null;
        }
        captions.remove(i);
        return i < captions.size() ? captions.get(i) : null;
    }

    public List<NvsTimelineCaption> getCaptionsByTimelinePosition(long timelinePos) {
        List<NvsTimelineCaption> list = new ArrayList<>();
        for (NvsTimelineCaption c : captions) {
            if (timelinePos >= c.getInPoint() && timelinePos < c.getOutPoint()) {
                list.add(c);
            }
        }
        return list;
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

    public NvsTimelineAnimatedSticker getFirstAnimatedSticker() {
        return stickers.isEmpty() ? null : stickers.get(0);
    }

    public NvsTimelineAnimatedSticker getNextAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        int i = stickers.indexOf(sticker);
        return i >= 0 && i + 1 < stickers.size() ? stickers.get(i + 1) : null;
    }

    public NvsTimelineAnimatedSticker removeAnimatedSticker(NvsTimelineAnimatedSticker sticker) {
        int i = stickers.indexOf(sticker);
        if (i < 0) {
            return null;
        }
        stickers.remove(i);
        return i < stickers.size() ? stickers.get(i) : null;
    }

    public List<NvsTimelineAnimatedSticker> getAnimatedStickersByTimelinePosition(long timelinePos) {
        List<NvsTimelineAnimatedSticker> list = new ArrayList<>();
        for (NvsTimelineAnimatedSticker s : stickers) {
            if (timelinePos >= s.getInPoint() && timelinePos < s.getOutPoint()) {
                list.add(s);
            }
        }
        return list;
    }

    /** All captions, in the order they were added. */
    public List<NvsTimelineCaption> getCaptions() {
        return new ArrayList<>(captions);
    }

    /** All animated stickers, in the order they were added. */
    public List<NvsTimelineAnimatedSticker> getAnimatedStickers() {
        return new ArrayList<>(stickers);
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
