/*
 * Draws a tap-driven overlay for a video player: a single tap toggles pause and play, a double tap
 * is reported to a listener, and a seek bar tracks playback. All timing goes through one lazily
 * created HandlerMsg. A click message decides between single and double tap after 300 ms, a view
 * message hides the play icon 3 s after it was last shown, and a progress message reposts itself
 * every 300 ms. Attaching to a window starts the progress loop, and detaching clears every pending
 * message.
 */
package com.zentatix.youxi.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.listener.VideoListener;
import com.zentatix.youxi.R;
import com.zentatix.youxi.util.DeviceUtils;

public class ControllerView extends BaseVideoController {
    private static final String TAG = "ControllerView";
    private FrameLayout mPlayContainer;
    private ImageView mPlayIcon;
    private SeekBar mSeekBar;

    private HandlerMsg mHandler;
    private final int CLICK_TIME_OUT = 300;
    private final int HIDE_STATUS_BTN_DELAY = 3000;
    private final int PROGRESS_DELAY = 300;
    /**
     * Counts taps since the current click window opened; it returns to 0 when the click message is
     * handled or the view detaches.
     */
    private int clickCount = 0;
    private OnInteractiveListener mListener;
    public ImageView videoShot;

    public ControllerView(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.video_controll_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        mPlayContainer = this.controllerView.findViewById(R.id.video_control);
        mPlayIcon = this.controllerView.findViewById(R.id.status_img);
        mSeekBar = this.controllerView.findViewById(R.id.video_seek);
        mStatusMsg = this.controllerView.findViewById(R.id.video_status_msg);
        videoShot = this.controllerView.findViewById(R.id.video_shot);
        this.controllerView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first tap schedules the decision message, and later taps just raise the
                // count, so two taps within 300 ms reach the handler as clickCount 2.
                clickCount++;
                if (clickCount == 1) {
                    sendMessage(HandlerMsg.MSG_HANDLE_CLICK, CLICK_TIME_OUT, false);
                }
            }
        });
        updatePlayIcon(true);
        sendMessage(HandlerMsg.MSG_HANDLE_PROGRESS, 0, false);
    }

    /**
     * Creates the handler on first use. With removeMsg true, a pending message of the same type is
     * dropped first, so the delay restarts instead of a second message piling up.
     */
    private void sendMessage(int msg, long delay, boolean removeMsg) {
        if (mHandler == null) {
            mHandler = new HandlerMsg();
        }
        if (removeMsg) mHandler.removeMessages(msg);
        mHandler.sendEmptyMessageDelayed(msg, delay);
    }

    /**
     * Shows the play drawable when paused and the pause drawable when playing, each with its own
     * left margin (27 dp versus 22.5 dp), plus a frame screenshot when paused. Each call restarts
     * the 3 s hide timer.
     */
    public void updatePlayIcon(boolean playing) {
        mPlayContainer.setVisibility(View.VISIBLE);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mPlayIcon.getLayoutParams();
        if (!playing) {
            lp.setMargins(DeviceUtils.dp2px(getContext(), 27), DeviceUtils.dp2px(getContext(), 21), 0, 0);
            mPlayIcon.setLayoutParams(lp);
            mPlayIcon.setBackgroundResource(R.drawable.particle_video_play);
        } else {
            lp.setMargins(DeviceUtils.dp2px(getContext(), 22.5f), DeviceUtils.dp2px(getContext(), 21), 0, 0);
            mPlayIcon.setLayoutParams(lp);
            mPlayIcon.setBackgroundResource(R.drawable.particle_video_pause);
        }

        if (mHandler == null) {
            mHandler = new HandlerMsg();
        }

        if (!playing) {
            videoShot.setVisibility(View.VISIBLE);
            Bitmap bitmap = mediaPlayer.doScreenShot();
            // If no frame is captured, the previous screenshot stays in the view.
            if (bitmap != null) {
                videoShot.setImageBitmap(bitmap);
            }
        } else {
            videoShot.setVisibility(View.INVISIBLE);
        }
        sendMessage(HandlerMsg.MSG_HANDLE_VIEW, HIDE_STATUS_BTN_DELAY, true);
    }

    /**
     * Start and pause both read isPlaying rather than assuming a state, so the icon follows the
     * player's actual state.
     */
    public VideoListener mVideoListener = new VideoListener() {
        @Override
        public void onVideoStarted() {
            Log.i(TAG, "onVideoStarted: ");
            updatePlayIcon(mediaPlayer.isPlaying());
        }

        @Override
        public void onVideoPaused() {
            Log.i(TAG, "onVideoPaused: ");
            updatePlayIcon(mediaPlayer.isPlaying());
        }

        @Override
        public void onComplete() {
            Log.i(TAG, "onComplete: ");
        }

        @Override
        public void onPrepared() {
            Log.i(TAG, "onPrepared: ");
        }

        @Override
        public void onError() {
            Log.i(TAG, "onError: ");
        }

        @Override
        public void onInfo(int i, int i1) {
            Log.i(TAG, "onInfo: ");
        }
    };

    /**
     * The container's parent must use FrameLayout params or the cast fails; bottomMargin is in
     * pixels.
     */
    public void setSeekBarLp(int bottomMargin) {
        LinearLayout seekbarLayout = this.controllerView.findViewById(R.id.seekbar_container);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) seekbarLayout.getLayoutParams();
        lp.bottomMargin = bottomMargin;
        seekbarLayout.setLayoutParams(lp);
    }

    private TextView mStatusMsg;

    public void setListener(OnInteractiveListener listener) {
        this.mListener = listener;
    }

    public void setVideoStatusMissed(boolean missed) {
        if (missed) {
            mStatusMsg.setVisibility(View.VISIBLE);
            // This call creates the handler if needed, so the clear below never sees null. The
            // clear also removes the hide message just posted, which keeps the play icon on
            // screen.
            updatePlayIcon(false);
            // Clears every pending message, including the progress loop. Clicks are also disabled,
            // so setting missed back to false does not restart progress updates; only initView
            // starts them, or attaching the view again.
            mHandler.removeCallbacksAndMessages(null);
            this.setClickable(false);
        } else {
            mStatusMsg.setVisibility(View.INVISIBLE);
            this.setClickable(true);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        sendMessage(HandlerMsg.MSG_HANDLE_PROGRESS, 0, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        // Any pending click message was just removed, so the count is reset here. Left at 1, the
        // next tap would raise it to 2, never to 1, and no click would be handled again.
        clickCount = 0;
    }

    public interface OnInteractiveListener {
        void onDoubleClick();
    }

    class HandlerMsg extends Handler {
        public static final int MSG_HANDLE_CLICK = 1;
        public static final int MSG_HANDLE_VIEW = 2;
        public static final int MSG_HANDLE_PROGRESS = 3;

        /**
         * The no-argument Handler constructor binds to the Looper of the creating thread, here
         * whichever thread first calls sendMessage or updatePlayIcon.
         */
        public HandlerMsg() {
            super();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_HANDLE_CLICK) {
                if (clickCount == 1) {
                    doPauseResume();
                    updatePlayIcon(mediaPlayer.isPlaying());
                } else if (clickCount == 2) {
                    if (mListener != null) {
                        mListener.onDoubleClick();
                    }
                }
                // Three or more taps in one window match neither branch and are dropped, and the
                // reset opens a new window for the next tap.
                clickCount = 0;
            } else if (msg.what == MSG_HANDLE_VIEW) {
                mPlayContainer.setVisibility(View.INVISIBLE);;
            } else if (msg.what == MSG_HANDLE_PROGRESS) {
                //设置进度
                long totalTime = mediaPlayer.getDuration();
                long curTime = mediaPlayer.getCurrentPosition();
                // A zero or unknown duration is skipped, which avoids dividing by zero. For
                // example, 45000 ms of 180000 ms gives 45000*100/180000 = 25 percent; multiplying
                // before dividing keeps the result from truncating to 0.
                if (totalTime > 0 && curTime >= 0) {
                    int percent = (int) (curTime * 100 / totalTime);
                    mSeekBar.setProgress(percent);
                }
                // Reposts itself whatever the outcome, so the loop runs until something removes
                // its messages.
                sendEmptyMessageDelayed(MSG_HANDLE_PROGRESS, PROGRESS_DELAY);
            }
        }
    }
}
