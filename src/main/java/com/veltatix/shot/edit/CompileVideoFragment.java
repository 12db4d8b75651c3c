package com.veltatix.shot.edit;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.meicam.sdk.NvsStreamingContext;
import com.meicam.sdk.NvsTimeline;
import com.veltatix.shot.R;

import java.io.File;

/**
 * Compiles the timeline it was given into a new .mp4 file and shows the progress. The host
 * listens through OnCompileVideoListener: on success it gets compileProgress(100),
 * compileFinished and then compileCompleted(timeline, true, outputPath); on failure only
 * compileFailed; after the cancel button only compileVideoCancel. The output goes to
 * <app files>/compile/compile_<time>.mp4.
 */
public class CompileVideoFragment extends Fragment {

    public interface OnCompileVideoListener {
        void compileProgress(NvsTimeline timeline, int progress);

        void compileFinished(NvsTimeline timeline);

        void compileFailed(NvsTimeline timeline);

        void compileCompleted(NvsTimeline timeline, boolean success, String outputPath);

        void compileVideoCancel();
    }

    private NvsTimeline mTimeline;
    private OnCompileVideoListener mListener;
    private ProgressBar mProgressBar;
    private TextView mProgressText;
    private Button mCancelButton;
    private String mOutputPath;
    private boolean mCompiling;
    private boolean mFailed;

    /**
     * onCompileFailed sets mFailed so that a completion arriving after a failure returns without
     * reporting compileCompleted. On failure the host then gets compileFailed alone.
     */
    private final NvsStreamingContext.CompileCallback mCompileCallback = new NvsStreamingContext.CompileCallback() {
        @Override
        public void onCompileProgress(NvsTimeline timeline, int progress) {
            showProgress(progress);
            if (mListener != null) {
                mListener.compileProgress(timeline, progress);
            }
        }

        @Override
        public void onCompileFinished(NvsTimeline timeline) {
            if (mListener != null) {
                mListener.compileFinished(timeline);
            }
        }

        @Override
        public void onCompileFailed(NvsTimeline timeline) {
            // Set before anything else, so that onCompileCompleted sees the failure and skips the
            // success report.
            mFailed = true;
            deleteOutput();
            if (mListener != null) {
                mListener.compileFailed(timeline);
            }
        }
    };

    private final NvsStreamingContext.CompileCallback2 mCompileCallback2 = new NvsStreamingContext.CompileCallback2() {
        @Override
        public void onCompileCompleted(NvsTimeline timeline, boolean isCanceled) {
            // In the callback path, this is the only place that clears mCompiling and detaches
            // both callbacks.
            mCompiling = false;
            releaseCallbacks();
            // A cancel is checked before mFailed. A stopped run therefore always reports
            // compileVideoCancel and never compileFailed.
            if (isCanceled) {
                deleteOutput();
                if (mListener != null) {
                    mListener.compileVideoCancel();
                }
                return;
            }
            if (mFailed) {
                return;
            }
            if (mListener != null) {
                mListener.compileCompleted(timeline, true, mOutputPath);
            }
        }
    };

    /**
     * An empty public constructor lets the framework recreate the fragment.
     */
    public CompileVideoFragment() {
    }

    public void setTimeline(NvsTimeline timeline) {
        mTimeline = timeline;
    }

    public void setCompileVideoListener(OnCompileVideoListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.compile_video_fragment, container, false);
        mProgressBar = view.findViewById(R.id.compile_progress);
        mProgressText = view.findViewById(R.id.compile_progress_text);
        mCancelButton = view.findViewById(R.id.compile_cancel);
        mCancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopCompile();
            }
        });
        showProgress(0);
        return view;
    }

    /**
     * Starts compiling the whole timeline. Without a timeline or a streaming context, or when the
     * engine refuses to start, compileFailed is reported at once.
     */
    public void compileVideo() {
        NvsStreamingContext context = streamingContext();
        File dir = outputDir(context);
        // outputDir runs before this check and copes with a null streaming context. Any missing
        // piece is reported as compileFailed, which may carry a null timeline.
        if (mTimeline == null || context == null || dir == null) {
            if (mListener != null) {
                mListener.compileFailed(mTimeline);
            }
            return;
        }
        // A millisecond time stamp in the name gives every call its own file.
        mOutputPath = new File(dir, "compile_" + System.currentTimeMillis() + ".mp4").getAbsolutePath();
        // Reset here so that a failure in an earlier run does not hide the success of this one.
        mFailed = false;
        showProgress(0);
        // The callbacks are registered before compileTimeline, so the calls from this run reach
        // this fragment.
        context.setCompileCallback(mCompileCallback);
        context.setCompileCallback2(mCompileCallback2);
        // This uses the shorter side of the frame. 1920x1080 and 1080x1920 both give the 1080
        // grade, 1280x720 gives 720, and an unknown resolution also gives 720.
        int grade = mTimeline.getVideoRes() != null && Math.min(mTimeline.getVideoRes().imageWidth,
                mTimeline.getVideoRes().imageHeight) >= 1080
                ? NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_1080
                : NvsStreamingContext.COMPILE_VIDEO_RESOLUTION_GRADE_720;
        // Compiles from 0 to the full duration. mCompiling is true only when the engine accepted
        // the start.
        mCompiling = context.compileTimeline(mTimeline, 0, mTimeline.getDuration(), mOutputPath,
                grade, NvsStreamingContext.COMPILE_BITRATE_GRADE_HIGH, 0);
        if (!mCompiling) {
            // No callback has run yet, so they are detached here; otherwise onCompileCompleted
            // would do it.
            releaseCallbacks();
            if (mListener != null) {
                mListener.compileFailed(mTimeline);
            }
        }
    }

    /**
     * Cancels a running compile; the listener then gets compileVideoCancel.
     */
    public void stopCompile() {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        // Does nothing when no compile is running. The cancel itself reaches the host through
        // onCompileCompleted.
        if (mCompiling && context != null) {
            context.stop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mCompiling) {
            // The listener is cleared first so that a host being torn down gets no
            // compileVideoCancel.
            mListener = null;
            stopCompile();
        }
        // Runs even when idle, because the streaming context is a shared instance that would
        // otherwise keep this fragment's callbacks.
        releaseCallbacks();
    }

    private void showProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
        }
        // getString needs the fragment attached, and progress can arrive before the view exists or
        // after detach.
        if (mProgressText != null && isAdded()) {
            mProgressText.setText(getString(R.string.shotui_compile_progress, progress));
        }
    }

    private void releaseCallbacks() {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context != null) {
            context.setCompileCallback(null);
            context.setCompileCallback2(null);
        }
    }

    private void deleteOutput() {
        if (mOutputPath != null) {
            File file = new File(mOutputPath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    private NvsStreamingContext streamingContext() {
        NvsStreamingContext context = NvsStreamingContext.getInstance();
        if (context == null && getActivity() != null) {
            // The engine is started with the licence asset only when it has no instance yet, and
            // this needs an activity.
            context = NvsStreamingContext.init(getActivity(), "assets:/source.lic", 0);
        }
        return context;
    }

    private File outputDir(NvsStreamingContext streamingContext) {
        Context context = getActivity();
        // A detached fragment falls back to the engine's context.
        if (context == null && streamingContext != null) {
            context = streamingContext.getContext();
        }
        if (context == null) {
            return null;
        }
        // getExternalFilesDir returns null when shared storage is unavailable, so internal storage
        // is used instead.
        File base = context.getExternalFilesDir(null);
        if (base == null) {
            base = context.getFilesDir();
        }
        File dir = new File(base, "compile");
        // Returns null when the folder cannot be created, and compileVideo turns that into
        // compileFailed.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }
}
