// Stand-in for the dueeeke player's PlayerConfig: the options IjkVideoView acts on.
package com.dueeeke.videoplayer.player;

public class PlayerConfig {
    /** Accepted; the stand-in streams without a local cache. */
    public final boolean enableCache;
    /** Accepted; the stand-in always renders to a SurfaceView (android.widget.VideoView). */
    public final boolean usingSurfaceView;
    /** Playback does not take audio focus. */
    public final boolean disableAudioFocus;
    /** A stopped/released url resumes where it was left. */
    public final boolean savingProgress;
    public final boolean isLooping;
    /** Starting this player releases the previously started managed one. */
    public final boolean addToPlayerManager;

    private PlayerConfig(Builder b) {
        enableCache = b.enableCache;
        usingSurfaceView = b.usingSurfaceView;
        disableAudioFocus = b.disableAudioFocus;
        savingProgress = b.savingProgress;
        isLooping = b.isLooping;
        addToPlayerManager = b.addToPlayerManager;
    }

    public static class Builder {
        private boolean enableCache;
        private boolean usingSurfaceView;
        private boolean disableAudioFocus;
        private boolean savingProgress;
        private boolean isLooping;
        private boolean addToPlayerManager;

        public Builder enableCache() {
            enableCache = true;
            return this;
        }

        public Builder usingSurfaceView() {
            usingSurfaceView = true;
            return this;
        }

        public Builder disableAudioFocus() {
            disableAudioFocus = true;
            return this;
        }

        public Builder savingProgress() {
            savingProgress = true;
            return this;
        }

        public Builder setLooping() {
            isLooping = true;
            return this;
        }

        public Builder addToPlayerManager() {
            addToPlayerManager = true;
            return this;
        }

        public PlayerConfig build() {
            return new PlayerConfig(this);
        }
    }
}
