// Stand-in for the dueeeke player's MediaPlayerControl: what a controller may ask of its player.
package com.dueeeke.videoplayer.controller;

import android.graphics.Bitmap;

public interface MediaPlayerControl {
    void start();

    void pause();

    boolean isPlaying();

    long getDuration();

    long getCurrentPosition();

    Bitmap doScreenShot();
}
