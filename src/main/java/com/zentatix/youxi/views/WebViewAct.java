package com.zentatix.youxi.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.veltatix.shot.utils.AppManager;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.ui.activity.TaskMyTaskAct;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.task.contract.ITaskReceiveContract;
import com.zentatix.youxi.module.task.presenter.TaskReceivePresenterImpl;
import com.zentatix.youxi.network.api.MyTaskService;
import com.zentatix.youxi.views.task.TaskProgressPopView;
import com.zentatix.youxi.views.task.TaskReadPopView;
import com.zentatix.youxi.views.task.TaskSharePopView;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows a web page: extras "title" (may be empty) and "url". Task screens also pass "score"
 * (String) and "taskInfoId" for the reading-task flow. Back goes back in the page history first,
 * then closes.
 * With a taskInfoId the page is a reading task: it can be shared, leaving before the page has been
 * read asks first, and once it has been read the read is reported (finishRead) and the points shown.
 */
public class WebViewAct extends BaseActivity implements ITaskReceiveContract.ITaskReceiveView {
    public static final String KEY_TITLE = "title";
    public static final String KEY_URL = "url";
    public static final String KEY_SCORE = "score";
    public static final String KEY_TASK_INFO_ID = "taskInfoId";

    protected String title;
    protected String url;
    protected String score;
    protected Object taskInfoId;

    protected MyWebView webView;
    protected TextView titleView;
    /** True once a reading task's page has been read and its finishRead sent. */
    protected boolean readDone;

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
            // extras.get keeps taskInfoId in whatever type the caller put it (number or String),
            // and it goes into the finishRead JSON body in that same type.
            taskInfoId = extras.get(KEY_TASK_INFO_ID);
        }
    }

    @Override
    protected void initView() {
        titleView = (TextView) findViewById(R.id.web_title);
        titleView.setText(title == null ? "" : title);
        findViewById(R.id.web_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!askBeforeLeaving()) {
                    finish();
                }
            }
        });
        View share = findViewById(R.id.web_share);
        // Only reading tasks can be shared. The shared link is the page url as it was passed in.
        share.setVisibility(taskInfoId != null ? View.VISIBLE : View.GONE);
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new TaskSharePopView(mContext, url, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Nothing follows a share of the reading link.
                    }
                }).showAtLocation(webView.getRootView(), Gravity.BOTTOM, 0, 0);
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
                // Loading every link in this same view keeps navigation inside the screen, so back
                // can step through it with goBack.
                view.loadUrl(link);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String link) {
                super.onPageFinished(view, link);
                // The page's own title is used only when no title extra was given.
                if ((title == null || title.length() == 0) && view.getTitle() != null) {
                    titleView.setText(view.getTitle());
                }
                // A reading task ends when its page has been read: the read is reported once.
                if (taskInfoId != null && !readDone) {
                    // This is set before the request is sent and is never cleared. Later
                    // onPageFinished calls (redirects, links followed in the page) therefore never
                    // report again, and askBeforeLeaving stops asking.
                    readDone = true;
                    JSONObject body = new JSONObject();
                    try {
                        body.put("taskInfoId", taskInfoId);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The response arrives in finishRead(int code) through ITaskReceiveView.
                    new TaskReceivePresenterImpl(WebViewAct.this).finishRead(
                            RequestBody.create(MediaType.parse("application/json"), body.toString()));
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Without a url the view stays blank. On a reading task, nothing is then reported and
        // leaving always asks.
        if (url != null && url.length() > 0) {
            webView.loadUrl(url);
        }
    }

    /**
     * On a reading task's page that has not been read yet, asks before leaving (exit closes, cancel
     * stays). Returns true when it asked.
     */
    private boolean askBeforeLeaving() {
        // A plain page, or a task page already read, leaves without asking.
        if (taskInfoId == null || readDone) {
            return false;
        }
        new TaskProgressPopView(mContext, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).showAtLocation(webView.getRootView(), Gravity.CENTER, 0, 0);
        // True tells the caller to neither finish nor go back; the popup's exit button finishes
        // instead.
        return true;
    }

    @Override
    public void finishRead(int code) {
        // The points popup shows the task's score and the user's new total.
        RDClient.getService(MyTaskService.class).queryLoginUserScore().enqueue(new RequestCallBack<HttpResult<Integer>>() {
            @Override
            public void onSuccess(Call<HttpResult<Integer>> call, Response<HttpResult<Integer>> response) {
                // score is shown as the String extra passed in (null if absent). The total is the
                // data of queryLoginUserScore.
                new TaskReadPopView(mContext, score, "" + response.body().getData(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppManager.getInstance().jumpActivity(mContext, TaskMyTaskAct.class);
                        finish();
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).showAtLocation(webView.getRootView(), Gravity.CENTER, 0, 0);
            }
        });
    }

    @Override
    public void receiveTask(int code) {
    }

    @Override
    public void submitCreation(int code) {
    }

    @Override
    public void submitVedio(int code) {
    }

    @Override
    public void onBackPressed() {
        // Asking comes before page history. On an unread task page, back always asks, even when
        // the page could go back.
        if (askBeforeLeaving()) {
            return;
        }
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is destroyed before super.onDestroy, while the activity still holds it.
            webView.destroy();
        }
        super.onDestroy();
    }
}
