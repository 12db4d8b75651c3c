// Stand-in for the video SDK's NvsStreamingContext: a plain stand-in for a renderer. Nothing is
// decoded, drawn or encoded. Timelines, tracks, clips, captions, stickers and capture effects are
// kept as data; playback only advances a clock; "recording" writes a small marker file whose
// length is the recorded time; "compiling" copies the first clip's file to the output path. All
// callbacks are delivered on the main thread. The licence passed to init is not checked.
package com.meicam.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class NvsStreamingContext {
    public static final int STREAMING_ENGINE_STATE_STOPPED = 0;
    public static final int STREAMING_ENGINE_STATE_CAPTUREPREVIEW = 1;
    public static final int STREAMING_ENGINE_STATE_CAPTURERECORDING = 2;
    public static final int STREAMING_ENGINE_STATE_PLAYBACK = 3;
    public static final int STREAMING_ENGINE_STATE_COMPILE = 4;

    public static final int VIDEO_PREVIEW_SIZEMODE_LIVEWINDOW_SIZE = 0;

    public static final int VIDEO_CAPTURE_RESOLUTION_GRADE_HIGH = 0;

    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_720 = 0;
    public static final int COMPILE_VIDEO_RESOLUTION_GRADE_1080 = 1;

    public static final int COMPILE_BITRATE_GRADE_HIGH = 0;

    /** Interval of the playback / recording clock (ms). */
    static final long TICK_MS = 40;

    public interface CompileCallback {
        void onCompileProgress(NvsTimeline timeline, int progress);

        void onCompileFinished(NvsTimeline timeline);

        void onCompileFailed(NvsTimeline timeline);
    }

    /** Called last for every compile: after onCompileFinished, onCompileFailed, or a stop(). */
    public interface CompileCallback2 {
        void onCompileCompleted(NvsTimeline timeline, boolean isCanceled);
    }

    public interface PlaybackCallback {
        void onPlaybackPreloadingCompletion(NvsTimeline timeline);

        void onPlaybackStopped(NvsTimeline timeline);

        void onPlaybackEOF(NvsTimeline timeline);
    }

    public interface PlaybackCallback2 {
        void onPlaybackTimelinePosition(NvsTimeline timeline, long position);
    }

    public interface StreamingEngineCallback {
        void onStreamingEngineStateChanged(int state);

        void onFirstVideoFramePresented(NvsTimeline timeline);
    }

    public interface CaptureDeviceCallback {
        void onCaptureDeviceCapsReady(int captureDeviceIndex);

        void onCaptureDevicePreviewResolutionReady(int captureDeviceIndex);

        void onCaptureDevicePreviewStarted(int captureDeviceIndex);

        void onCaptureDeviceError(int captureDeviceIndex, int errorCode);

        void onCaptureDeviceStopped(int captureDeviceIndex);

        void onCaptureDeviceAutoFocusComplete(int captureDeviceIndex, boolean succeeded);

        void onCaptureRecordingFinished(int captureDeviceIndex);

        void onCaptureRecordingError(int captureDeviceIndex);
    }

    public interface CaptureRecordingDurationCallback {
        /** duration in µs since recording started */
        void onCaptureRecordingDuration(int captureDeviceIndex, long duration);
    }

    private static NvsStreamingContext instance;

    private final Context context;
    private final NvsAssetPackageManager assetPackageManager = new NvsAssetPackageManager();
    private final List<NvsTimeline> timelines = new ArrayList<>();
    private final List<NvsCaptureVideoFx> captureFx = new ArrayList<>();
    private Handler handler;

    private int state = STREAMING_ENGINE_STATE_STOPPED;
    private CompileCallback compileCallback;
    private CompileCallback2 compileCallback2;
    private PlaybackCallback playbackCallback;
    private PlaybackCallback2 playbackCallback2;
    private StreamingEngineCallback engineCallback;
    private CaptureDeviceCallback captureDeviceCallback;
    private CaptureRecordingDurationCallback recordingDurationCallback;

    private NvsTimeline playingTimeline;
    private long playStartPos;
    private long playEndPos;
    private long playStartClock;
    private final java.util.Map<NvsTimeline, Long> positions = new java.util.WeakHashMap<>();

    private int captureDevice = -1;
    private String recordingPath;
    private long recordStartClock;

    private NvsTimeline compilingTimeline;
    private volatile boolean compileCanceled;
    private int compileSerial;

    private NvsStreamingContext(Context context) {
        this.context = context == null ? null : (context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }

    /** Creates the single context (the licence file is not checked). */
    public static synchronized NvsStreamingContext init(Context context, String licenseFilePath, int flags) {
        if (instance == null) {
            instance = new NvsStreamingContext(context);
        }
        return instance;
    }

    /** The context made by init, or null before init. */
    public static synchronized NvsStreamingContext getInstance() {
        return instance;
    }

    public static synchronized void close() {
        if (instance != null) {
            instance.stop();
        }
        instance = null;
    }

    public Context getContext() {
        return context;
    }

    private synchronized Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        state = newState;
        if (engineCallback != null) {
            engineCallback.onStreamingEngineStateChanged(newState);
        }
    }

    public int getStreamingEngineState() {
        return state;
    }

    public NvsAssetPackageManager getAssetPackageManager() {
        return assetPackageManager;
    }

    /** What can be told about a media file; null when it does not exist. */
    public NvsAVFileInfo getAVFileInfo(String avFilePath) {
        return NvsMediaProbe.probe(avFilePath);
    }

    // ---- timelines ----

    public NvsTimeline createTimeline(NvsVideoResolution videoEditRes, NvsRational videoFps, NvsAudioResolution audioEditRes) {
        if (videoEditRes == null || videoEditRes.imageWidth <= 0 || videoEditRes.imageHeight <= 0) {
            return null;
        }
        NvsTimeline t = new NvsTimeline(videoEditRes, videoFps == null ? new NvsRational(25, 1) : videoFps, audioEditRes);
        timelines.add(t);
        return t;
    }

    public boolean removeTimeline(NvsTimeline timeline) {
        if (timeline == null) {
            return false;
        }
        if (timeline == playingTimeline) {
            stop();
        }
        positions.remove(timeline);
        return timelines.remove(timeline);
    }

    public boolean connectTimelineWithLiveWindow(NvsTimeline timeline, NvsLiveWindow liveWindow) {
        if (timeline == null || liveWindow == null) {
            return false;
        }
        liveWindow.timeline = timeline;
        return true;
    }

    // ---- playback ----

    /** Plays from startTime to endTime (µs; -1 or past the end means the timeline's end). */
    public boolean playbackTimeline(NvsTimeline timeline, long startTime, long endTime, int videoSizeMode, boolean preload, int flags) {
        // This stub ignores videoSizeMode, preload and flags and reports preloading done at once,
        // while the SDK honours them.
        if (timeline == null || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        stopInternal(false);
        long duration = timeline.getDuration();
        playingTimeline = timeline;
        playStartPos = Math.max(0, Math.min(startTime, duration));
        playEndPos = endTime < 0 || endTime > duration ? duration : endTime;
        playStartClock = SystemClock.uptimeMillis();
        positions.put(timeline, playStartPos);
        setState(STREAMING_ENGINE_STATE_PLAYBACK);
        final NvsTimeline t = timeline;
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (playingTimeline != t) {
                    return;
                }
                if (playbackCallback != null) {
                    playbackCallback.onPlaybackPreloadingCompletion(t);
                }
                if (engineCallback != null) {
                    engineCallback.onFirstVideoFramePresented(t);
                }
                tick(t);
            }
        });
        return true;
    }

    private void tick(final NvsTimeline t) {
        if (playingTimeline != t || state != STREAMING_ENGINE_STATE_PLAYBACK) {
            return;
        }
        long pos = playStartPos + (SystemClock.uptimeMillis() - playStartClock) * 1000L;
        if (pos >= playEndPos) {
            positions.put(t, playEndPos);
            if (playbackCallback2 != null) {
                playbackCallback2.onPlaybackTimelinePosition(t, playEndPos);
            }
            playingTimeline = null;
            setState(STREAMING_ENGINE_STATE_STOPPED);
            if (playbackCallback != null) {
                playbackCallback.onPlaybackEOF(t);
            }
            return;
        }
        positions.put(t, pos);
        if (playbackCallback2 != null) {
            playbackCallback2.onPlaybackTimelinePosition(t, pos);
        }
        handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tick(t);
            }
        }, TICK_MS);
    }

    /** Shows the frame at timestamp (µs); playback stops. */
    public boolean seekTimeline(NvsTimeline timeline, long timestamp, int videoSizeMode, int flags) {
        // This stub only stores the position and ignores videoSizeMode and flags, while the SDK
        // renders the frame at that time.
        if (timeline == null || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        if (playingTimeline != null) {
            stopInternal(true);
        }
        positions.put(timeline, Math.max(0, Math.min(timestamp, timeline.getDuration())));
        final NvsTimeline t = timeline;
        if (engineCallback != null) {
            handler().post(new Runnable() {
                @Override
                public void run() {
                    if (engineCallback != null) {
                        engineCallback.onFirstVideoFramePresented(t);
                    }
                }
            });
        }
        return true;
    }

    public long getTimelineCurrentPosition(NvsTimeline timeline) {
        if (timeline == null) {
            return 0;
        }
        if (timeline == playingTimeline && state == STREAMING_ENGINE_STATE_PLAYBACK) {
            return Math.min(playEndPos, playStartPos + (SystemClock.uptimeMillis() - playStartClock) * 1000L);
        }
        Long p = positions.get(timeline);
        return p == null ? 0 : p;
    }

    /** Stops playback, recording, capture preview or a running compile. */
    public void stop() {
        stopInternal(true);
    }

    private void stopInternal(boolean notify) {
        if (playingTimeline != null) {
            NvsTimeline t = playingTimeline;
            positions.put(t, getTimelineCurrentPosition(t));
            playingTimeline = null;
            setState(STREAMING_ENGINE_STATE_STOPPED);
            if (notify && playbackCallback != null) {
                playbackCallback.onPlaybackStopped(t);
            }
        }
        if (recordingPath != null) {
            stopRecording();
        }
        if (compilingTimeline != null) {
            compileCanceled = true;
        }
        if (captureDevice >= 0) {
            int dev = captureDevice;
            captureDevice = -1;
            setState(STREAMING_ENGINE_STATE_STOPPED);
            if (notify && captureDeviceCallback != null) {
                captureDeviceCallback.onCaptureDeviceStopped(dev);
            }
        }
    }

    // ---- compile ----

    /**
     * "Compiles" [startTime, endTime) of the timeline into outputFilePath: the first video clip's
     * file is copied there on a worker thread. Callbacks (main thread): onCompileProgress(100) and
     * onCompileFinished on success, onCompileFailed on failure (no clip / unreadable / remote file),
     * then always onCompileCompleted(timeline, canceled).
     */
    public boolean compileTimeline(final NvsTimeline timeline, long startTime, long endTime, final String outputFilePath,
                                   int videoResolutionGrade, int videoBitrateGrade, int flags) {
        // This stub ignores the resolution and bitrate grades and flags and reports progress only
        // once, at 100. The SDK encodes at the chosen grades and reports progress as it goes.
        if (timeline == null || outputFilePath == null || outputFilePath.length() == 0
                || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        stopInternal(true);
        long duration = timeline.getDuration();
        final long start = Math.max(0, startTime);
        final long end = endTime < 0 || endTime > duration ? duration : endTime;
        NvsVideoClip first = timeline.firstVideoClip();
        final String source = first == null ? null : first.getFilePath();
        compilingTimeline = timeline;
        compileCanceled = false;
        final int serial = ++compileSerial;
        setState(STREAMING_ENGINE_STATE_COMPILE);
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = source != null && !NvsMediaProbe.isRemote(source) && end > start
                        && copy(source, outputFilePath);
                if (ok) {
                    NvsVideoResolution res = timeline.getVideoRes();
                    NvsMediaProbe.remember(outputFilePath, new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO,
                            end - start, res.imageWidth, res.imageHeight, 0));
                }
                final boolean success = ok;
                handler().post(new Runnable() {
                    @Override
                    public void run() {
                        finishCompile(timeline, serial, success);
                    }
                });
            }
        }, "NvsCompile").start();
        return true;
    }

    private void finishCompile(NvsTimeline timeline, int serial, boolean success) {
        if (serial != compileSerial) {
            return;
        }
        boolean canceled = compileCanceled;
        compilingTimeline = null;
        compileCanceled = false;
        setState(STREAMING_ENGINE_STATE_STOPPED);
        if (!canceled && compileCallback != null) {
            if (success) {
                compileCallback.onCompileProgress(timeline, 100);
                compileCallback.onCompileFinished(timeline);
            } else {
                compileCallback.onCompileFailed(timeline);
            }
        }
        if (compileCallback2 != null) {
            compileCallback2.onCompileCompleted(timeline, canceled);
        }
    }

    private static boolean copy(String from, String to) {
        File src = new File(from);
        File dst = new File(to);
        if (!src.isFile()) {
            return false;
        }
        if (src.getAbsoluteFile().equals(dst.getAbsoluteFile())) {
            return true;
        }
        File parent = dst.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(src);
            out = new FileOutputStream(dst);
            byte[] buf = new byte[16384];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(in);
            closeQuietly(out);
        }
    }

    private static void closeQuietly(java.io.Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
                // nothing to do
            }
        }
    }

    // ---- capture ----

    /** The stand-in pretends to have a back (0) and a front (1) camera. */
    public int getCaptureDeviceCount() {
        // This stub always reports two cameras, while the SDK reports the cameras the device has.
        return 2;
    }

    /**
     * This stub binds nothing to the window, while the SDK shows the camera preview in it.
     */
    public boolean connectCapturePreviewWithLiveWindow(NvsLiveWindow liveWindow) {
        return liveWindow != null;
    }

    /**
     * This stub ignores videoResGrade, flags and aspectRatio and opens no camera, while the SDK
     * opens the camera with them.
     */
    public boolean startCapturePreview(final int captureDeviceIndex, int videoResGrade, int flags, NvsRational aspectRatio) {
        if (captureDeviceIndex < 0 || captureDeviceIndex >= getCaptureDeviceCount() || state == STREAMING_ENGINE_STATE_COMPILE) {
            return false;
        }
        if (playingTimeline != null) {
            stopInternal(true);
        }
        captureDevice = captureDeviceIndex;
        setState(STREAMING_ENGINE_STATE_CAPTUREPREVIEW);
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (captureDevice == captureDeviceIndex && captureDeviceCallback != null) {
                    captureDeviceCallback.onCaptureDeviceCapsReady(captureDeviceIndex);
                    captureDeviceCallback.onCaptureDevicePreviewResolutionReady(captureDeviceIndex);
                    captureDeviceCallback.onCaptureDevicePreviewStarted(captureDeviceIndex);
                }
            }
        });
        return true;
    }

    /**
     * Starts "recording" to outputFilePath; only while a capture preview runs. stopRecording writes
     * a small marker file there whose length (as getAVFileInfo reports it) is the recorded time.
     */
    public boolean startRecording(String outputFilePath) {
        if (outputFilePath == null || outputFilePath.length() == 0 || captureDevice < 0 || recordingPath != null) {
            return false;
        }
        recordingPath = outputFilePath;
        recordStartClock = SystemClock.uptimeMillis();
        setState(STREAMING_ENGINE_STATE_CAPTURERECORDING);
        recordTick(outputFilePath);
        return true;
    }

    private void recordTick(final String path) {
        handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!path.equals(recordingPath)) {
                    return;
                }
                if (recordingDurationCallback != null) {
                    recordingDurationCallback.onCaptureRecordingDuration(captureDevice,
                            (SystemClock.uptimeMillis() - recordStartClock) * 1000L);
                }
                recordTick(path);
            }
        }, TICK_MS);
    }

    public void stopRecording() {
        final String path = recordingPath;
        if (path == null) {
            return;
        }
        recordingPath = null;
        long duration = (SystemClock.uptimeMillis() - recordStartClock) * 1000L;
        boolean ok = writeMarker(path, duration);
        if (ok) {
            NvsMediaProbe.remember(path, new NvsAVFileInfo(NvsAVFileInfo.AV_FILE_TYPE_AUDIOVIDEO, duration,
                    NvsMediaProbe.DEFAULT_WIDTH, NvsMediaProbe.DEFAULT_HEIGHT, 0));
        }
        final int dev = captureDevice;
        setState(dev >= 0 ? STREAMING_ENGINE_STATE_CAPTUREPREVIEW : STREAMING_ENGINE_STATE_STOPPED);
        final boolean success = ok;
        handler().post(new Runnable() {
            @Override
            public void run() {
                if (captureDeviceCallback != null) {
                    if (success) {
                        captureDeviceCallback.onCaptureRecordingFinished(dev);
                    } else {
                        captureDeviceCallback.onCaptureRecordingError(dev);
                    }
                }
            }
        });
    }

    private static boolean writeMarker(String path, long durationUs) {
        File f = new File(path);
        File parent = f.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        OutputStream out = null;
        try {
            out = new FileOutputStream(f);
            out.write(("video stand-in recording, duration(us)=" + durationUs + "\n").getBytes("UTF-8"));
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(out);
        }
    }

    // ---- capture effects ----

    public NvsCaptureVideoFx appendPackagedCaptureVideoFx(String videoFxPackageId) {
        if (videoFxPackageId == null || videoFxPackageId.length() == 0) {
            return null;
        }
        return addCaptureFx(new NvsCaptureVideoFx(null, videoFxPackageId));
    }

    private NvsCaptureVideoFx addCaptureFx(NvsCaptureVideoFx fx) {
        captureFx.add(fx);
        reindexCaptureFx();
        return fx;
    }

    private void reindexCaptureFx() {
        for (int i = 0; i < captureFx.size(); i++) {
            captureFx.get(i).index = i;
        }
    }

    public int getCaptureVideoFxCount() {
        return captureFx.size();
    }

    public NvsCaptureVideoFx getCaptureVideoFxByIndex(int index) {
        return index >= 0 && index < captureFx.size() ? captureFx.get(index) : null;
    }

    public boolean removeCaptureVideoFx(int index) {
        if (index < 0 || index >= captureFx.size()) {
            return false;
        }
        captureFx.remove(index);
        reindexCaptureFx();
        return true;
    }

    public boolean removeAllCaptureVideoFx() {
        captureFx.clear();
        return true;
    }

    // ---- callbacks ----

    public void setCompileCallback(CompileCallback callback) {
        compileCallback = callback;
    }

    public void setCompileCallback2(CompileCallback2 callback) {
        compileCallback2 = callback;
    }

    public void setCaptureDeviceCallback(CaptureDeviceCallback callback) {
        captureDeviceCallback = callback;
    }
}
