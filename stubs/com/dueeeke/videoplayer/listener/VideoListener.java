// Stand-in for the dueeeke player's VideoListener: playback events, on the main thread.
package com.dueeeke.videoplayer.listener;

public interface VideoListener {
    void onVideoStarted();

    void onVideoPaused();

    void onComplete();

    void onPrepared();

    void onError();

    void onInfo(int what, int extra);
}
