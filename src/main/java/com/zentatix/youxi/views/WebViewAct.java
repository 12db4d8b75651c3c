package com.zentatix.youxi.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;

/**
 * Shows a web page: extras "title" (may be empty) and "url". Task screens also pass "score"
 * (String), "scores", "taskInfoId" and "countDownTime" (long, ms); they are kept in fields for the
 * reading-task flow. Back goes back in the page history first, then closes.
 */
public class WebViewAct extends BaseActivity {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_SCORE = "score";
    public static final String KEY_SCORES = "scores";
    public static final String KEY_TASK_INFO_ID = "taskInfoId";
    public static final String KEY_COUNT_DOWN_TIME = "countDownTime";

    protected String title;
    protected String url;
    protected String score;
    protected Object scores;
    protected Object taskInfoId;
    protected long countDownTime;

    protected MyWebView webView;
    protected TextView titleView;

    @Override
    protected int getLayoutId() {
        return R.layout.act_web_view;
    }

    @Override
    protected void initBefore() {
        super.initBefore();
        Intent intent = getIntent();
        title = intent.getStringExtra(KEY_TITLE);
        url = intent.getStringExtra(KEY_URL);
        score = intent.getStringExtra(KEY_SCORE);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            scores = extras.get(KEY_SCORES);
            taskInfoId = extras.get(KEY_TASK_INFO_ID);
            Object time = extras.get(KEY_COUNT_DOWN_TIME);
            if (time instanceof Number) {
                countDownTime = ((Number) time).longValue();
            }
        }
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.web_title);
        titleView.setText(title == null ? "" : title);
        findViewById(R.id.web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = (MyWebView) findViewById(R.id.web_view);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String link) {
                view.loadUrl(link);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                if ((title == null || title.length() == 0) && view.getTitle() != null) {
                    titleView.setText(view.getTitle());
                }
            }
        });
    }

    @Override
    protected void loadData() {
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onBackPressed() {
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }
}
