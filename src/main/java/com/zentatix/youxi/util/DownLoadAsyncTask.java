package com.zentatix.youxi.util;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads one URL with OkHttp into the app's movies folder (external app storage, else internal
 * files). Progress (0-100), completion (file path) and failure are reported on the main thread.
 * cancelDownload() stops it, removes the partial file and reports nothing more.
 */
public class DownLoadAsyncTask {

    public interface DownloadStateChangeListener {
        void onProgress(int progress);

        void onComplete(String path);

        void onFailed(String error);
    }

    /**
     * One client is shared by all downloads and created on first use under the class lock.
     */
    private static OkHttpClient sClient;

    private final Context mContext;
    private final DownloadStateChangeListener mListener;
    private final String mUrl;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Volatile because it is set on the caller's thread and read on the worker and main threads.
     */
    private volatile boolean mCancelled;
    /**
     * Published by the worker so cancelDownload on another thread can abort a blocking execute or
     * read.
     */
    private volatile Call mCall;
    /**
     * Guarded by the instance lock in execute.
     */
    private boolean mStarted;

    public DownLoadAsyncTask(Context context, DownloadStateChangeListener listener, String url) {
        // Keeps the application context where there is one, so the worker thread does not hold an
        // Activity.
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        mListener = listener;
        mUrl = url;
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            // Connect timeout 20 s; the 60 s read timeout applies to each read, not to the whole
            // file.
            sClient = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return sClient;
    }

    /** Starts the download on a worker thread; a second call does nothing. */
    public synchronized DownLoadAsyncTask execute() {
        // A second call returns without starting another thread.
        if (mStarted) {
            return this;
        }
        mStarted = true;
        new Thread(new Runnable() {
            @Override
            public void run() {
                download();
            }
        }, "DownLoadAsyncTask").start();
        return this;
    }

    public void cancelDownload() {
        mCancelled = true;
        Call call = mCall;
        if (call != null) {
            call.cancel();
        }
    }

    private void download() {
        // An empty URL is reported through onFailed instead of throwing.
        if (mUrl == null || mUrl.length() == 0) {
            postFailed("下载地址为空");
            return;
        }
        // Null when external storage is not available; then files/download in internal storage is
        // used.
        File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null) {
            dir = new File(mContext.getFilesDir(), "download");
        }
        if (!dir.exists() && !dir.mkdirs()) {
            postFailed("无法创建下载目录");
            return;
        }
        File target = new File(dir, fileName(mUrl));
        // Data goes to a ".part" file (clip.mp4 → clip.mp4.part) and is renamed only when
        // complete, so the target never holds half a file.
        File part = new File(dir, target.getName() + ".part");
        Response response = null;
        try {
            Request request = new Request.Builder().url(mUrl).build();
            mCall = client().newCall(request);
            // A cancel that came before mCall was set had no call to cancel; this check catches
            // it.
            if (mCancelled) {
                return;
            }
            response = mCall.execute();
            // For example, a 404 reports "(404)" in the message.
            if (!response.isSuccessful() || response.body() == null) {
                postFailed("下载失败(" + response.code() + ")");
                return;
            }
            ResponseBody body = response.body();
            // -1 when the length is unknown; then no progress is posted until the final 100.
            long total = body.contentLength();
            InputStream in = body.byteStream();
            OutputStream out = new FileOutputStream(part);
            try {
                byte[] buf = new byte[32 * 1024];
                long done = 0;
                int lastPercent = -1;
                int n;
                while ((n = in.read(buf)) != -1) {
                    // Cancel also cancels the call, so a blocked read may instead throw and end up
                    // in the catch.
                    if (mCancelled) {
                        break;
                    }
                    out.write(buf, 0, n);
                    done += n;
                    if (total > 0) {
                        // Long math avoids overflow: 1048576 of 4194304 bytes gives 25. Posting
                        // only on change limits this to about 101 posts.
                        int percent = (int) (done * 100 / total);
                        if (percent != lastPercent) {
                            lastPercent = percent;
                            postProgress(percent);
                        }
                    }
                }
            } finally {
                // The stream is closed before the part file is deleted or renamed.
                out.close();
            }
            if (mCancelled) {
                part.delete();
                return;
            }
            // A file with the same name is replaced; it is deleted first because renameTo onto an
            // existing file can fail.
            if (target.exists()) {
                target.delete();
            }
            if (!part.renameTo(target)) {
                postFailed("保存文件失败");
                return;
            }
            // Posted even when the length was unknown.
            postProgress(100);
            final String path = target.getAbsolutePath();
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // mCancelled is checked again on the main thread, so a cancel made after
                    // posting still suppresses the callback.
                    if (!mCancelled && mListener != null) {
                        mListener.onComplete(path);
                    }
                }
            });
        } catch (IOException | IllegalArgumentException e) {
            // The part file is removed on any failure; delete returns false if it was never
            // created.
            part.delete();
            if (!mCancelled) {
                postFailed(e.getMessage() == null ? "下载失败" : e.getMessage());
            }
        } finally {
            // Closes the response on every path, including the early returns.
            if (response != null) {
                response.close();
            }
        }
    }

    private static String fileName(String url) {
        String name = Uri.parse(url).getLastPathSegment();
        // An empty last segment, or one without a dot, gives "video_<millis>.mp4".
        if (name == null || name.length() == 0 || !name.contains(".")) {
            name = "video_" + System.currentTimeMillis() + ".mp4";
        }
        // Characters other than letters, digits, '.', '_' and '-' become '_'; for example "my
        // clip.mp4" becomes "my_clip.mp4".
        return name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private void postProgress(final int progress) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mCancelled && mListener != null) {
                    mListener.onProgress(progress);
                }
            }
        });
    }

    private void postFailed(final String error) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mCancelled && mListener != null) {
                    mListener.onFailed(error);
                }
            }
        });
    }
}
