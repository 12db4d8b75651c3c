// Stand-in for the dueeeke IjkVideoView: a FrameLayout around android.widget.VideoView with a controller overlay.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;
import com.dueeeke.videoplayer.listener.VideoListener;
import com.dueeeke.videoplayer.util.PlayerConstants;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * setUrl, then start(): the url (http(s), content, file or a plain path) is opened on the first start
 * after setUrl/stopPlayback/release. isPlaying() is the wanted state (true from start() until pause,
 * stop, end or error). Listener calls come on the main thread.
 */
public class IjkVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int SCREEN_SCALE_CENTER_CROP = 5;

    private static WeakReference<IjkVideoView> managedPlayer;
    private static final Map<String, Integer> savedProgress = new HashMap<>();

    private final VideoView videoView;
    private String url;
    private PlayerConfig config = new PlayerConfig.Builder().build();
    private BaseVideoController controller;
    private VideoListener listener;
    private int screenScale;
    private boolean opened;
    private boolean prepared;
    private boolean playing;
    private int videoWidth;
    private int videoHeight;

    private final AudioManager.OnAudioFocusChangeListener focusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int change) {
            if (change == AudioManager.AUDIOFOCUS_LOSS || change == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
                pause();
            }
        }
    };

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                prepared = true;
                videoWidth = mp.getVideoWidth();
                videoHeight = mp.getVideoHeight();
                mp.setLooping(config.isLooping);
                Integer saved = config.savingProgress ? savedProgress.get(url) : null;
                if (saved != null && saved > 0) {
                    videoView.seekTo(saved);
                }
                applyScreenScale();
                if (listener != null) listener.onPrepared();
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (config.isLooping) {
                    return;
                }
                savedProgress.remove(url);
                setPlaying(false);
                if (listener != null) listener.onComplete();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                opened = false;
                prepared = false;
                setPlaying(false);
                if (listener != null) listener.onError();
                return true;
            }
        });
        videoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                if (listener != null) listener.onInfo(what, extra);
                return false;
            }
        });
    }

    public void setUrl(String url) {
        if (TextUtils.equals(this.url, url)) {
            return;
        }
        stopPlayback();
        this.url = url;
    }

    public void setPlayerConfig(PlayerConfig config) {
        if (config != null) {
            this.config = config;
        }
    }

    public void setVideoController(BaseVideoController videoController) {
        if (controller != null) {
            removeView(controller);
        }
        controller = videoController;
        if (controller != null) {
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public void setVideoListener(VideoListener listener) {
        this.listener = listener;
    }

    /** SCREEN_SCALE_CENTER_CROP fills the view, cutting off the overflow; anything else fits the video in. */
    public void setScreenScale(int screenScale) {
        this.screenScale = screenScale;
        applyScreenScale();
    }

    @Override
    public void start() {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (!PlayerConstants.IS_PLAY_ON_MOBILE_NETWORK && onMobileNetwork()) {
            return;
        }
        if (config.addToPlayerManager) {
            IjkVideoView previous = managedPlayer != null ? managedPlayer.get() : null;
            if (previous != null && previous != this) {
                previous.release();
            }
            managedPlayer = new WeakReference<>(this);
        }
        if (!opened) {
            videoView.setVideoURI(Uri.parse(url));
            opened = true;
            prepared = false;
        }
        if (!config.disableAudioFocus) {
            audioManager().requestAudioFocus(focusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }
        videoView.start();
        setPlaying(true);
        if (listener != null) listener.onVideoStarted();
    }

    @Override
    public void pause() {
        if (!playing) {
            return;
        }
        videoView.pause();
        setPlaying(false);
        if (listener != null) listener.onVideoPaused();
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long position) {
        videoView.seekTo((int) position);
    }

    @Override
    public long getDuration() {
        return prepared ? Math.max(0, videoView.getDuration()) : 0;
    }

    @Override
    public long getCurrentPosition() {
        return prepared ? Math.max(0, videoView.getCurrentPosition()) : 0;
    }

    /** Stops and closes the url (kept for the next start); with savingProgress the position is kept too. */
    public void stopPlayback() {
        if (opened && prepared && config.savingProgress && url != null) {
            savedProgress.put(url, videoView.getCurrentPosition());
        }
        videoView.stopPlayback();
        opened = false;
        prepared = false;
        setPlaying(false);
        if (!config.disableAudioFocus) {
            audioManager().abandonAudioFocus(focusListener);
        }
    }

    public void release() {
        stopPlayback();
        if (managedPlayer != null && managedPlayer.get() == this) {
            managedPlayer = null;
        }
    }

    /** The frame at the current position, read again from the url; null when it cannot be read. */
    @Override
    public Bitmap doScreenShot() {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        // The library copies the frame from its render view. This stub decodes the source again at
        // the nearest sync frame, so the shot can differ from the screen.
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            if (url.startsWith("http://") || url.startsWith("https://")) {
                retriever.setDataSource(url, new HashMap<String, String>());
            } else {
                retriever.setDataSource(getContext(), Uri.parse(url));
            }
            return retriever.getFrameAtTime(getCurrentPosition() * 1000L, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing left to free
            }
        }
    }

    private void setPlaying(boolean playing) {
        this.playing = playing;
        setKeepScreenOn(playing);
    }

    private AudioManager audioManager() {
        return (AudioManager) getContext().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }

    private boolean onMobileNetwork() {
        try {
            ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            return info != null && info.getType() == ConnectivityManager.TYPE_MOBILE;
        } catch (SecurityException e) {
            return false;
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(new Runnable() {
            @Override
            public void run() {
                applyScreenScale();
            }
        });
    }

    private void applyScreenScale() {
        int w = getWidth();
        int h = getHeight();
        LayoutParams lp = (LayoutParams) videoView.getLayoutParams();
        int width = LayoutParams.MATCH_PARENT;
        int height = LayoutParams.MATCH_PARENT;
        if (screenScale == SCREEN_SCALE_CENTER_CROP && videoWidth > 0 && videoHeight > 0 && w > 0 && h > 0) {
            float f = Math.max(w / (float) videoWidth, h / (float) videoHeight);
            width = Math.round(videoWidth * f);
            height = Math.round(videoHeight * f);
        }
        if (lp.width != width || lp.height != height) {
            lp.width = width;
            lp.height = height;
            videoView.setLayoutParams(lp);
        }
    }
}
