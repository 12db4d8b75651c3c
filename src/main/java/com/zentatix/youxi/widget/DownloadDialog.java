/*
 * Shows a small centered dialog that downloads one URL with a progress ring and closes itself when
 * the download ends, the user cancels, or the network drops. onCreate builds the window, creates
 * the download task and starts it 500 ms later, and registers a connectivity receiver that the
 * overridden dismiss unregisters. The downloadComplete flag lets dismiss tell a finished download
 * from one it must cancel.
 */
package com.zentatix.youxi.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.zentatix.youxi.R;
import com.zentatix.youxi.receiver.NetworkChangeReceiver;
import com.zentatix.youxi.util.DeviceUtils;
import com.zentatix.youxi.util.DownLoadAsyncTask;
import com.veltatix.shot.utils.ToastUtil;

public class DownloadDialog extends Dialog {
    private final String url;
    private Button cancelDownload;
    private RoundProgressBar progressBar;
    private DownLoadAsyncTask downloadTask;
    private NetworkChangeReceiver networkChangeReceiver;
    Handler mHandler = new Handler();
    private boolean downloadComplete;

    public DownloadDialog(@NonNull Context context, String url) {
        super(context, R.style.CustomDialog_dim);
        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.download_dialog);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is fixed at 135 by 116 dp, converted to pixels for the current screen.
        lp.width = DeviceUtils.dp2px(getContext(), 135);
        lp.height = DeviceUtils.dp2px(getContext(), 116);
        getWindow().setAttributes(lp);
        getWindow().setGravity(Gravity.CENTER);
        cancelDownload = findViewById(R.id.download_cancel);
        cancelDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadTask.cancelDownload();
                dismiss();
            }
        });
        progressBar = findViewById(R.id.download_progress);
        downloadTask = new DownLoadAsyncTask(getContext(), changeListener, url);
        // Execution starts 500 ms after onCreate, posted through the progress bar's handler.
        progressBar.postDelayed(new Runnable() {
            @Override
            public void run() {
                downloadTask.execute();
            }
        }, 500);
        networkChangeReceiver = new NetworkChangeReceiver();
        getContext().registerReceiver(networkChangeReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        networkChangeReceiver.setOnCheckNetworkCallBack(new NetworkChangeReceiver.CheckNetworkCallBack() {
            @Override
            public void onChecked(boolean isConnected, boolean isAvailable, String netState, String netWorkType) {
                // Each connectivity callback first drops any dismiss already scheduled, so a later
                // callback within the 1 s delay keeps the dialog open, though the download stays
                // cancelled.
                mHandler.removeCallbacks(dismissRunnable);
                if (!isConnected) {
                    // 停止下载
                    downloadTask.cancelDownload();
                    ToastUtil.showToast(getContext(), "网络链接错误");
                    mHandler.postDelayed(dismissRunnable, 1000);
                }
            }
        });
    }

    Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            dismiss();
        }
    };

    /**
     * Progress values go straight to the ring; onComplete fills it to 100 and closes the dialog
     * half a second later.
     */
    DownLoadAsyncTask.DownloadStateChangeListener changeListener = new DownLoadAsyncTask.DownloadStateChangeListener() {
        @Override
        public void onProgress(int progress) {
            progressBar.setProgress(progress);
        }

        @Override
        public void onComplete(String path) {
            Log.i("elifli", "url: " + url + " path: " + path);
            progressBar.setProgress(100);
            progressBar.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dismiss();
                }
            }, 500);
            ToastUtil.showToast(getContext(), "下载完成，" + path);
            // Set before the delayed dismiss runs, so dismiss does not cancel the finished task.
            downloadComplete = true;
        }

        @Override
        public void onFailed(String error) {

        }
    };

    @Override
    public void dismiss() {
        if (!downloadComplete) {
            downloadTask.cancelDownload();
        }
        // 可能被多次调用，只注销一次
        if (networkChangeReceiver != null) {
            getContext().unregisterReceiver(networkChangeReceiver);
            networkChangeReceiver = null;
        }
        super.dismiss();
    }
}
