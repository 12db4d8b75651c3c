/*
 * Shows a web page under a title bar and turns page downloads into system DownloadManager jobs.
 * initBefore reads the url and title from the intent, falling back to fixed defaults, and initView
 * applies them, configures the web view and loads the page. When the page starts a download on
 * Android M or later without storage permission, the download details are parked in fields and the
 * permission is requested. onRequestPermissionsResult resumes the download from those fields if
 * request code 1 is granted. getTagByUrl and getJs build a class name and a javascript: snippet
 * for hooking a page element's click.
 */
package com.zentatix.youxi.activity.player;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.View;
import android.webkit.URLUtil;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.views.MyWebView;
import com.veltatix.shot.utils.ToastUtil;
import com.tencent.smtt.sdk.DownloadListener;
import com.tencent.smtt.sdk.WebSettings;

public class PlayerH5Activity extends BaseActivity {

    private static final String TAG = "PlayerH5Activity";

    private MyWebView webView;
    /**
     * Fallbacks that initBefore applies when the intent lacks key_url or key_title.
     */
    private static final String DEFAULT_URL = "https://m.iqiyi.com/v_19rs007kqc.html";
    private static final String DEFAULT_TITLE = "亲爱的，热爱的";
    private String url;
    private String title;
    private TextView mVideoTitle;
    /**
     * These fields hold a pending download between the permission request and its result. Only the
     * latest one is kept, so a second download started before the answer overwrites the first.
     */
    private String dlUrl;
    private String dlDisposition;
    private String dlMimetype;

    /**
     * Reads title and url, so initBefore must already have filled them; otherwise setText and
     * loadUrl receive null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    @SuppressWarnings("all")
    protected void initView() {
        findViewById(R.id.h5_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mVideoTitle = findViewById(R.id.h5_title_msg);
        mVideoTitle.setText(title);
        webView = findViewById(R.id.player_webview);

        WebSettings webSettings = webView.getSettings();

        //如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // Lets page scripts open new windows without a user gesture.
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true);//将图片调整到适合webView的大小
        webSettings.setLoadWithOverviewMode(true);//缩放至屏幕的大小

        // LOAD_NO_CACHE makes every load go to the network, so pages never come from the local
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//设置缓冲的模式
        webSettings.setAllowFileAccess(true);//设置可以访问文件
        webSettings.setLoadsImagesAutomatically(true);//设置加载图片
        webSettings.setDomStorageEnabled(true);

        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        //设置是否支持缩放
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);


        //其他细节操作
        webView.getSettings().setDefaultTextEncodingName("utf-8"); //设置编码

        webView.loadUrl(url);

        // The url parameter here is the download link, and it shadows the activity's url field.
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
                Log.i(TAG, "onDownloadStart: ");
                // Below Android M the permission is granted at install, so the download starts directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Without the permission, the request is shown and the details are kept in the
                    // dl fields, because the answer arrives later in onRequestPermissionsResult.
                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                        // Request code 1 must match the check in onRequestPermissionsResult.
                        ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                        dlUrl = url;
                        dlDisposition = contentDisposition;
                        dlMimetype = mimeType;
                    } else {
                        downloadBySystem(url, contentDisposition, mimeType);
                    }
                } else {
                    downloadBySystem(url, contentDisposition, mimeType);
                }
            }
        });
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_player;
    }

    @Override
    protected void initBefore() {
        url = getIntent().getStringExtra("key_url");
        url = url == null ? DEFAULT_URL : url;
        title = getIntent().getStringExtra("key_title");
        title = title == null ? DEFAULT_TITLE : title;
        Log.i(TAG, "initBefore: url = " + url + " title = " + title);
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked, since a single permission is requested. If it is
        // denied nothing happens and the pending fields stay set.
        if (requestCode == 1 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            downloadBySystem(dlUrl, dlDisposition, dlMimetype);

        }
    }

    /**
     * Queues the url with the system DownloadManager, saving into the public Downloads directory
     * under a guessed file name.
     */
    private void downloadBySystem(String url, String contentDisposition, String mimeType) {

            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Together with NETWORK_WIFI below, this makes the job wait until a Wi-Fi connection
            // is available.
            request.setAllowedOverMetered(false);
            // The job is hidden from the Downloads app list, but the completion notification still
            // appears.
            request.setVisibleInDownloadsUi(false);
            request.setAllowedOverRoaming(true);
            request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
            // For example, a url whose path ends in /files/game.apk, with no content disposition,
            // gives game.apk.
            String fileName = URLUtil.guessFileName(url, contentDisposition, mimeType);

            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
            DownloadManager downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
            long downloadId = downloadManager.enqueue(request);
            Log.i(TAG, "downloadId: " + downloadId);
        // enqueue returns the new job id, and the toast is shown only for a positive id.
        if (downloadId > 0) {
            ToastUtil.showToast(mContext,"下载任务已创建");
        }

    }


    /**
     * Checks substrings in this order and returns the first match, so a url containing both qq and
     * youku yields the qq tag. No match returns an empty string.
     */
    public static String getTagByUrl(String url) {
        if(url.contains("qq")) {
            return "tvp_fullscreen_button";
        }else if (url.contains("youku")) {
            return "x-zoomin";
        }else if(url.contains("bilibili")) {
            return "icon-widescreen";
        }else if(url.contains("acfun")) {
            return "controller-btn-fullscreen";
        }else if(url.contains("le")) {
            return "hv_ico_screen";
        }
        return "";
    }


    /**
     * Builds a javascript: url that adds a click handler to the first element with the given
     * class. The handler calls onClick.fullscreen(), which exists only if a JavaScript object
     * named onClick is exposed to the page, and then returns false.
     */
    private String getJs(String className) {
        return "javascript:document.getElementsByClassName('"+className+"')[0].addEventListener('click',function(){onClick.fullscreen();return false;});";
    }
}
