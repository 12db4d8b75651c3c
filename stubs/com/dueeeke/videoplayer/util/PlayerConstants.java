// Stand-in for the dueeeke player's PlayerConstants.
package com.dueeeke.videoplayer.util;

public class PlayerConstants {
    /** When false, IjkVideoView.start() does nothing while the active network is a mobile one. */
    public static boolean IS_PLAY_ON_MOBILE_NETWORK = false;
}
