package com.veltatix.shot.view;

import android.content.Context;
import android.util.AttributeSet;

import cn.jzvd.JZVideoPlayerStandard;

/**
 * Video player that goes through a playlist: when a video ends, the next url of the list is set up
 * and started; after the last one it starts again with the first.
 */
public class AutoPlayNextVideo extends JZVideoPlayerStandard {
    private String[] mPlaylist;
    private int mPlayIndex = -1;

    public AutoPlayNextVideo(Context context) {
        super(context);
    }

    public AutoPlayNextVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlaylist(String[] urls) {
        mPlaylist = urls;
        // -1 makes the next completion go to (-1 + 1) % n = 0, the first url.
        mPlayIndex = -1;
    }

    @Override
    public void setUp(String url, int screen, Object... objects) {
        super.setUp(url, screen, objects);
        // Records where the given url sits in the list, so the following one plays next. A url not
        // in the list keeps the old index, and with duplicates the first match wins.
        if (mPlaylist != null) {
            for (int i = 0; i < mPlaylist.length; i++) {
                if (mPlaylist[i] != null && mPlaylist[i].equals(url)) {
                    mPlayIndex = i;
                    break;
                }
            }
        }
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        if (mPlaylist == null || mPlaylist.length == 0) {
            return;
        }
        // Wraps around: with 3 urls, index 2 gives 0.
        final int next = (mPlayIndex + 1) % mPlaylist.length;
        final int screen = currentScreen;
        // Posted, so the new setup starts only after the superclass has finished handling the
        // completion.
        post(new Runnable() {
            @Override
            public void run() {
                mPlayIndex = next;
                // Calls the superclass setUp directly, since mPlayIndex was already set just
                // above.
                AutoPlayNextVideo.super.setUp(mPlaylist[next], screen, "");
                startVideo();
            }
        });
    }
}
