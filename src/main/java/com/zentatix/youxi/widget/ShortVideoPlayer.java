package com.zentatix.youxi.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.zentatix.youxi.adapter.VideoAdapter;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.player.contract.IVideoPlayerContract;
import com.zentatix.youxi.module.player.presenter.VideoPlayerPresenter;

import java.util.ArrayList;

/**
 * Full-screen short video overlay: a vertical, page-snapping list of VideoAdapter rows (one video
 * per screen). The row attached to the window plays (VideoAdapter drives this); like, share and
 * collect go through VideoPlayerPresenter and the results update the rows. A drag down on the
 * first video asks for refresh, a drag up on the last one for more.
 */
public class ShortVideoPlayer extends FrameLayout implements VideoAdapter.VideoActionListener,
        IVideoPlayerContract.IVideoPlayerView {

    public interface OnListActionListener {
        void loadMore();

        void refresh();
    }

    private RecyclerView mRecyclerView;
    private LinearLayoutManager mLayoutManager;
    private VideoAdapter mAdapter;
    private ArrayList<VideoBean> mVideoBeans = new ArrayList<>();
    private IVideoPlayerContract.IVideoPlayerPresenter mPresenter;
    private OnListActionListener mListActionListener;
    private float mDownY;
    private int mTouchSlop;

    public ShortVideoPlayer(Context context) {
        this(context, null);
    }

    public ShortVideoPlayer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShortVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Six times the system slop, so only a clear drag at either end asks for refresh or more.
        // A slop of 8px needs 48px.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop() * 6;
        mPresenter = new VideoPlayerPresenter(this);
        mRecyclerView = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        // Snapping to one item per screen makes each fling settle on a single video.
        new PagerSnapHelper().attachToRecyclerView(mRecyclerView);
        mAdapter = new VideoAdapter(context, mVideoBeans, this);
        mRecyclerView.setAdapter(mAdapter);
        addView(mRecyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setOnListActionListener(OnListActionListener listener) {
        mListActionListener = listener;
    }

    /**
     * Replaces the list shown (null means empty). Playback state is left as it is; a following
     * start(index) plays a row of the new list.
     */
    public void setmVideoBeans(ArrayList<VideoBean> videoBeans) {
        // The adapter, start and the drag check all use this list, so it must not be null.
        mVideoBeans = videoBeans != null ? videoBeans : new ArrayList<VideoBean>();
        mAdapter.setVideoBeans(mVideoBeans);
    }

    /**
     * Shows row index and plays it. The rows are rebuilt so that the row at index attaches to the
     * window again, which is what starts its video in VideoAdapter.
     */
    public void start(int index) {
        // An index outside the list does nothing, and the current video keeps playing.
        if (index < 0 || index >= mVideoBeans.size()) {
            return;
        }
        // The playing row is released first. Detaching the adapter then drops every row, so the
        // row at index is rebuilt and attaches again after the adapter is set back.
        mAdapter.releaseCurrentHolder();
        mRecyclerView.setAdapter(null);
        mAdapter.setVideoBeans(mVideoBeans);
        // The index is marked current before the adapter is reattached, so the row attaching at
        // index is the one that plays.
        mAdapter.activeCurrentHolder(index);
        mRecyclerView.setAdapter(mAdapter);
        // Offset 0 puts the row's top at the top of the screen, a whole page.
        mLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    /** Stops the playing row; continuePlay() resumes it. */
    public void stop() {
        mAdapter.releaseCurrentHolder();
    }

    public void continuePlay() {
        mAdapter.activeCurrentHolder();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_UP:
                float dy = ev.getY() - mDownY;
                // An empty list never asks for refresh or more.
                if (mListActionListener != null && !mVideoBeans.isEmpty()) {
                    // A downward drag while the list cannot scroll further up means the first
                    // video is on screen.
                    if (dy > mTouchSlop && !mRecyclerView.canScrollVertically(-1)) {
                        mListActionListener.refresh();
                    } else if (dy < -mTouchSlop && !mRecyclerView.canScrollVertically(1)) {
                        mListActionListener.loadMore();
                    }
                }
                break;
            default:
                break;
        }
        // The event always goes on to the list, so a drag that asks for refresh or more still
        // scrolls.
        return super.dispatchTouchEvent(ev);
    }

    // VideoAdapter.VideoActionListener

    @Override
    public void collectVideo(boolean action, int videoId) {
        mPresenter.doCollect(action, videoId);
    }

    @Override
    public void thumbupVideo(boolean action, int videoId) {
        mPresenter.doThumbup(action, videoId);
    }

    @Override
    public void sharedVideo(int videoId) {
        mPresenter.doShare(videoId);
    }

    // IVideoPlayerContract.IVideoPlayerView

    @Override
    public void thumbupRst(int code, int workId, boolean doLike, long count) {
        if (code == 200) {
            // Only a 200 result updates the shown like count.
            mAdapter.updateLoveCount(workId, doLike, count);
        }
    }

    @Override
    public void shareRst(int code, int workId, long count) {
        if (code == 200) {
            mAdapter.updateShareCount(workId, count);
        }
    }

    @Override
    public void collectRst(int code, int workId, boolean collect) {
        // VideoAdapter already switched the row's collected state and showed the toast.
    }
}
