package com.veltatix.shot.utils;

import com.meicam.sdk.NvsAudioClip;
import com.meicam.sdk.NvsAudioResolution;
import com.meicam.sdk.NvsAudioTrack;
import com.meicam.sdk.NvsRational;
import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.meicam.sdk.NvsVideoClip;
import com.meicam.sdk.NvsVideoFx;
import com.meicam.sdk.NvsVideoResolution;
import com.meicam.sdk.NvsVideoTrack;
import com.veltatix.shot.utils.dataInfo.ClipInfo;
import com.veltatix.shot.utils.dataInfo.MusicInfo;
import com.veltatix.shot.utils.dataInfo.TimelineData;
import com.veltatix.shot.utils.dataInfo.VideoClipFxInfo;

import java.util.List;

/** Builds timelines from TimelineData. */
public class TimelineUtil {
    /**
     * Every timeline made here runs at 25/1 frames per second.
     */
    public static final int VIDEO_FPS = 25;

    /**
     * A new timeline with one video track holding TimelineData's clips (with the filter applied),
     * its music on an audio track and its stickers. null when the SDK is not initialised or no clip could be
     * added (e.g. every file is missing).
     */
    public static NvsTimeline createTimeline() {
        TimelineData data = TimelineData.instance();
        NvsVideoResolution res = data.getVideoResolution();
        // Without a stored resolution, one derived from the make ratio is used.
        if (res == null) {
            res = Util.getVideoEditResolution(data.getMakeRatio());
        }
        NvsTimeline timeline = newTimeline(res);
        if (timeline == null) {
            return null;
        }
        // This must be track 0; reBuildVideoTrack() edits only that track.
        NvsVideoTrack track = timeline.appendVideoTrack();
        if (!buildVideoTrack(track, data.getClipInfoData())) {
            // The half-built timeline is taken out of the streaming context before returning null.
            removeTimeline(timeline);
            return null;
        }
        // The filter goes on per clip, so it must follow the clips.
        applyVideoClipFx(timeline, data.getVideoClipFxData());
        buildMusic(timeline, data.getMusicData());
        // Added after the clips so getDuration() covers them; each sticker spans the whole
        // timeline.
        for (String stickerId : data.getStickerData()) {
            timeline.addAnimatedSticker(0, timeline.getDuration(), stickerId);
        }
        return timeline;
    }

    /** An empty timeline of the given resolution; null without an initialised SDK. */
    public static NvsTimeline newTimeline(NvsVideoResolution res) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null || res == null) {
            return null;
        }
        NvsAudioResolution audio = new NvsAudioResolution();
        // Every timeline gets 44.1 kHz stereo audio.
        audio.sampleRate = 44100;
        audio.channelCount = 2;
        return context.createTimeline(res, new NvsRational(VIDEO_FPS, 1), audio);
    }

    public static void removeTimeline(NvsTimeline timeline) {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context != null && timeline != null) {
            context.removeTimeline(timeline);
        }
    }

    /**
     * Replaces the clips of the first video track with TimelineData's clips and re-applies the
     * filter. False when no clip could be added.
     */
    public static boolean reBuildVideoTrack(NvsTimeline timeline) {
        if (timeline == null) {
            return false;
        }
        NvsVideoTrack track = timeline.getVideoTrackByIndex(0);
        // A timeline without a video track gets one appended.
        if (track == null) {
            track = timeline.appendVideoTrack();
        }
        // Old clips are removed so the list is not appended twice.
        track.removeAllClips();
        boolean ok = buildVideoTrack(track, TimelineData.instance().getClipInfoData());
        // New clips carry no filter, so the filter must be applied again.
        applyVideoClipFx(timeline, TimelineData.instance().getVideoClipFxData());
        // On false the track stays empty; the timeline itself is kept.
        return ok;
    }

    /** Appends the clips; true when at least one was added. */
    public static boolean buildVideoTrack(NvsVideoTrack track, List<ClipInfo> clips) {
        if (track == null || clips == null) {
            return false;
        }
        for (ClipInfo info : clips) {
            if (info == null || Util.isEmpty(info.getFilePath())) {
                continue;
            }
            NvsVideoClip clip;
            // The trim range is used only when trimIn >= 0 and trimOut > trimIn; otherwise the
            // whole file.
            if (info.getTrimIn() >= 0 && info.getTrimOut() > info.getTrimIn()) {
                clip = track.appendClip(info.getFilePath(), info.getTrimIn(), info.getTrimOut());
            } else {
                clip = track.appendClip(info.getFilePath());
            }
            if (clip == null) {
                // Files the SDK cannot open are skipped; the others still build.
                continue;
            }
            if (clip.getVideoType() == NvsVideoClip.VIDEO_CLIP_TYPE_IMAGE && info.getImageDuration() > 0) {
                // A still has no length of its own; trimIn 0 with imageDuration 3000000 moves trim
                // out to 3000000.
                clip.changeTrimOutPoint(clip.getTrimIn() + info.getImageDuration(), true);
            }
            // Zero, negative or 1.0 leaves speed alone; 2.0 plays twice as fast and halves the
            // clip's length.
            if (info.getSpeed() > 0 && info.getSpeed() != 1.0f) {
                clip.changeSpeed(info.getSpeed());
            }
            clip.setVolumeGain(info.getVolume(), info.getVolume());
            clip.setExtraVideoRotation(info.getRotation());
        }
        return track.getClipCount() > 0;
    }

    /** Puts the filter on every clip of every video track (removing earlier ones); null = no filter. */
    public static void applyVideoClipFx(NvsTimeline timeline, VideoClipFxInfo fxInfo) {
        if (timeline == null) {
            return;
        }
        for (int t = 0; t < timeline.videoTrackCount(); t++) {
            NvsVideoTrack track = timeline.getVideoTrackByIndex(t);
            for (int i = 0; i < track.getClipCount(); i++) {
                NvsVideoClip clip = track.getClipByIndex(i);
                // Clearing first keeps at most one filter per clip; a null fxInfo just removes
                // them.
                clip.removeAllFx();
                if (fxInfo == null || Util.isEmpty(fxInfo.getFxId())) {
                    continue;
                }
                // Package ids refer to installed packages; other ids are built-in filter names.
                NvsVideoFx fx = fxInfo.getFxMode() == VideoClipFxInfo.FXMODE_PACKAGE
                        ? clip.appendPackagedFx(fxInfo.getFxId())
                        : clip.appendBuiltinFx(fxInfo.getFxId());
                // An unknown id gives no effect, and the clip stays unfiltered.
                if (fx != null) {
                    fx.setFilterIntensity(fxInfo.getFxIntensity());
                }
            }
        }
    }

    /** Puts the music on a new audio track (local copy preferred over the URL). */
    public static void buildMusic(NvsTimeline timeline, List<MusicInfo> musicList) {
        if (timeline == null || musicList == null || musicList.isEmpty()) {
            return;
        }
        // Each call adds another audio track, so calling twice layers the music.
        NvsAudioTrack track = timeline.appendAudioTrack();
        for (MusicInfo music : musicList) {
            // The local copy wins; the URL is used only when there is no file path.
            String path = !Util.isEmpty(music.getFilePath()) ? music.getFilePath() : music.getFileUrl();
            if (Util.isEmpty(path)) {
                continue;
            }
            NvsAudioClip clip;
            // Same trim rule as video clips: a valid range or the whole file.
            if (music.getTrimOut() > music.getTrimIn() && music.getTrimIn() >= 0) {
                clip = track.appendClip(path, music.getTrimIn(), music.getTrimOut());
            } else {
                clip = track.appendClip(path);
            }
            if (clip != null) {
                clip.setVolumeGain(music.getVolume(), music.getVolume());
            }
        }
    }
}
