/*
 * Shows one task's details and walks the user through claiming and submitting it. initView reads
 * the task and the isUser flag from the intent and creates three presenters; loadData posts the
 * task id to one of two presenters, and each reply is passed to refreshView, which fills the page
 * and picks a bottom bar by task state. Pressing the submit-task button swaps the details for a
 * form matched to the task type: a media picker and upload (type 0), a web page (type 1), or
 * account and link fields (type 2). Media items upload one after another, each upload starting the
 * next from its success callback, and the list of URLs is posted after the last one. While a form
 * is open, createExit makes both back paths ask for confirmation before leaving.
 */
package com.zentatix.youxi.module.task.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.jalvorix.wireless.tools.utils.DateUtil;
import com.jalvorix.wireless.tools.utils.FileUtil;
import com.google.gson.Gson;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.task.adapter.TaskDetailsMediaRvAdapter;
import com.zentatix.youxi.module.task.contract.ITaskDetailContract;
import com.zentatix.youxi.module.task.contract.ITaskReceiveContract;
import com.zentatix.youxi.module.task.contract.ITaskUserDetailContract;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.module.task.entity.ThreePartyAccountModel;
import com.zentatix.youxi.module.task.presenter.TaskDetailPresenterImpl;
import com.zentatix.youxi.module.task.presenter.TaskReceivePresenterImpl;
import com.zentatix.youxi.module.task.presenter.TaskUserDetailPresenterImpl;
import com.zentatix.youxi.util.LogUtil;
import com.zentatix.youxi.util.StringUtils;
import com.zentatix.youxi.views.WebViewAct;
import com.zentatix.youxi.views.task.TaskCreateExitPopView;
import com.zentatix.youxi.views.task.TaskVideoCompletePopView;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.media.SelectMediaAct;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.ComposeProgressDialogUtils;
import com.veltatix.shot.utils.MyOSSUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.view.SpacesItemDecoration;

import java.io.File;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the three view contracts so each presenter, built with this as its view, reports back
 * through the matching callback methods below.
 */
public class TaskDetailAct extends BaseActivity implements View.OnClickListener,
        ITaskDetailContract.ITaskDetailView, ITaskUserDetailContract.ITaskUserDetailView,
        ITaskReceiveContract.ITaskReceiveView {
    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;
    //未领取
    @BindView(R.id.layout_bottom_uncollected)
    LinearLayout layout_bottom_uncollected;
    //提交任务
    @BindView(R.id.layout_bottom_submit_task)
    LinearLayout layout_bottom_submit_task;
    //已提交
    @BindView(R.id.layout_bottom_task_submit)
    LinearLayout layout_bottom_task_submit;
    //已完成
    @BindView(R.id.layout_bottom_task_complete)
    LinearLayout layout_bottom_task_complete;
    //已超时
    @BindView(R.id.layout_bottom_task_timeout)
    LinearLayout layout_bottom_task_timeout;

    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_label_1)
    TextView tv_label_1;
    @BindView(R.id.tv_label_2)
    TextView tv_label_2;
    @BindView(R.id.tv_label_3)
    TextView tv_label_3;
    @BindView(R.id.tv_details)
    TextView tv_details;
    @BindView(R.id.tv_duration)
    TextView tv_duration;
    @BindView(R.id.tv_task_way)
    TextView tv_task_way;
    @BindView(R.id.tv_complete_score)
    TextView tv_complete_score;
    //内容
    @BindView(R.id.layout_task_content)
    LinearLayout layout_task_content;
    //时间
    @BindView(R.id.layout_task_time)
    LinearLayout layout_task_time;
    @BindView(R.id.tv_goal)
    TextView tv_goal;
    @BindView(R.id.layout_goal)
    LinearLayout layout_goal;
    @BindView(R.id.layout_share_path)
    LinearLayout layout_share_path;
    @BindView(R.id.tv_share_path_1)
    TextView tv_share_path_1;
    @BindView(R.id.tv_share_path_2)
    TextView tv_share_path_2;
    @BindView(R.id.tv_share_path_3)
    TextView tv_share_path_3;
    @BindView(R.id.tv_share_path_spot_1)
    TextView tv_share_path_spot_1;
    @BindView(R.id.tv_share_path_spot_2)
    TextView tv_share_path_spot_2;
    @BindView(R.id.tv_task_timeout)
    TextView tv_task_timeout;
    @BindView(R.id.tv_task_cannel_status)
    TextView tv_task_cannel_status;
    @BindView(R.id.tv_score)
    TextView tv_score;
    @BindView(R.id.tv_score_bottom)
    TextView tv_score_bottom;
    /**
     * Scrolling details area, hidden when a submission form replaces it.
     */
    @BindView(R.id.layout_center_task_data)
    ScrollView layout_center_task_data;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.iv_img)
    ImageView iv_img;
    /**
     * Media upload form for type 0 tasks, shown by the submit-task button.
     */
    @BindView(R.id.layout_center_update)
    LinearLayout layout_center_update;
    /**
     * Add-media tile; it is hidden once three or more items are selected and shown again when an
     * item is removed.
     */
    @BindView(R.id.layout_media_update)
    RelativeLayout layout_media_update;
    @BindView(R.id.tv_video_number)
    TextView tv_video_number;
    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    /**
     * Account and link form for type 2 tasks; createVideo reads the six fields below in pairs.
     */
    @BindView(R.id.layout_center_task_create)
    LinearLayout layout_center_task_create;
    @BindView(R.id.et_dy_account)
    EditText et_dy_account;
    @BindView(R.id.et_dy_url)
    EditText et_dy_url;
    @BindView(R.id.et_ws_account)
    EditText et_ws_account;
    @BindView(R.id.et_ws_url)
    EditText et_ws_url;
    @BindView(R.id.et_ks_account)
    EditText et_ks_account;
    @BindView(R.id.et_ks_url)
    EditText et_ks_url;

    /**
     * Only one of the two query presenters is used per request, chosen by isUser; the receive
     * presenter handles claiming and both submit calls.
     */
    ITaskDetailContract.ITaskDetailPresenter iTaskDetailPresenter;
    ITaskUserDetailContract.ITaskUserDetailPresenter iTaskUserDetailPresenter;
    ITaskReceiveContract.ITaskReceivePresenter iTaskReceivePresenter;

    /**
     * File that the upload thread sends. It is set just before the thread starts: the compressed
     * copy for a video, the original path for an image. The success callback reads it again to
     * delete the compressed copy.
     */
    String updatePath;
    TaskDetailsMediaRvAdapter taskDetailsMediaRvAdapter;
    /**
     * Reset to 0 when submitting and advanced by one in each upload success, so it always points
     * at the item being uploaded.
     */
    private int nowMedioPosition;//当前上传第几个素材
    /**
     * The adapter is built over this same list, so appending to it and calling
     * notifyDataSetChanged refreshes the strip.
     */
    List<MediaData> mediaDataList = new ArrayList<>();
    /**
     * Uploaded URLs in the same order as mediaDataList. A new list is made on each submit, so
     * entries left from a failed run are dropped.
     */
    private List<MediaUpdateBean> mediaPath;
    /**
     * A new Thread is made for every item, since a Thread can be started only once.
     */
    private Thread updateThread;
    private TaskVideoCompletePopView taskVideoCompletePopView;
    private TaskCreateExitPopView taskCreateExitPopView;
    /**
     * True while a submission form is open. Back then shows the exit popup instead of finishing.
     * refreshView and the submit button set it back to false.
     */
    private boolean createExit;
    /**
     * Cancelled in onDestroy so onFinish cannot send a query after the page is gone.
     */
    private CountDownTimer cdTimer;
    /**
     * Starts as the serialized task from the intent and is replaced by each non-null query reply.
     */
    TaskListBean.Result result;
    /**
     * Expected to be "0" or "1"; it becomes "1" after a successful claim. loadData sends nothing
     * for other values.
     */
    String isUser;//该项任务是否属于当前用户

    @Override
    protected void initView() {
        // The extras must carry "task" and "isUser", because loadData and refreshView read both
        // without null checks.
        Bundle bundle = getIntent().getExtras();
        if (null != bundle) {
            result = (TaskListBean.Result) bundle.getSerializable("task");
            isUser = bundle.getString("isUser");
        }
        //设置标题头
        title_bar.setTextCenter("任务详情");
        title_bar.setTextRight("教程");
        title_bar.setTextBackGroudRight();
        iTaskDetailPresenter = new TaskDetailPresenterImpl(this);
        iTaskUserDetailPresenter = new TaskUserDetailPresenterImpl(this);
        iTaskReceivePresenter = new TaskReceivePresenterImpl(this);
        title_bar.setIsBack(true);
        //标题头的监听
        title_bar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void OnBackImageClick() {
                // With a form open, the title back button shows the exit popup, whose confirm
                // button finishes the page; otherwise the page finishes straight away.
                if (createExit) {
                    taskProgressPopViewShow();
                    title_bar.setIsBack(true);
                } else {
                    finish();
                }
            }

            @Override
            public void OnCenterTextClick() {

            }

            @Override
            public void OnRightTextClick() {
                //教程
                course(null);
            }

        });

    }

    @Override
    protected void loadData() {
        // Request body is {"taskId": id}. The reply comes back through queryDetail or
        // queryUserDetail, which both call refreshView. This method runs again after a claim
        // succeeds.
        JSONObject mJSONObject = new JSONObject();
        try {
            mJSONObject.put("taskId", result.getTaskId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.e(new Gson().toJson(mJSONObject));
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJSONObject.toString());
        //用于区分接口
        if (isUser.equals("0")) {
            iTaskDetailPresenter.queryDetail(body);
        } else if (isUser.equals("1")) {
            iTaskUserDetailPresenter.queryUserDetail(body);
        }
    }

    /**
     * Runs each time the type 0 form is opened. The adapter shares mediaDataList, so items already
     * picked stay listed.
     */
    private void initRecyclerview() {
        taskDetailsMediaRvAdapter = new TaskDetailsMediaRvAdapter(mContext, mediaDataList);
        //RecyclerView设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        //设置间隔和边距大小
        myRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        //配置适配器
        myRecyclerView.setAdapter(taskDetailsMediaRvAdapter);

        // Removing an item shows the add-media tile again if it was hidden because the limit had
        // been reached, and the counter follows the list.
        taskDetailsMediaRvAdapter.setOnClickListenr(new TaskDetailsMediaRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String type) {
                // The tile is only made visible here; it is never hidden on removal.
                if (layout_media_update.getVisibility() == View.GONE) {
                    layout_media_update.setVisibility(View.VISIBLE);
                }
                // Counter shows the current count against three, e.g. "（2/3）" after one of three
                // items is removed.
                tv_video_number.setText("（" + mediaDataList.size() + "/3）");
            }
        });
    }

    private void refreshView() {
        // Clears the form flag so back finishes directly while the details are shown.
        createExit = false;
        //初始化额外的页面属性
        Glide.with(mContext).asBitmap().load(result.getTaskImage()).apply(new RequestOptions()
                .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2)))
                .into(iv_icon);
        Glide.with(mContext).asBitmap().load(result.getTaskImage()).apply(new RequestOptions()
                .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2)))
                .into(iv_img);
        tv_name.setText(result.getName());
        // tv_label_1 shows the first VIP label only when the list is non-null, non-empty and its
        // first entry is not empty. tv_label_2 and tv_label_3 take the first two ordinary labels
        // under the same checks, and each stays as laid out otherwise.
        if (result.getVipLaberList()!=null&&result.getVipLaberList().size() > 0&&!StringUtils.isEmpty(result.getVipLaberList().get(0))) {
            tv_label_1.setVisibility(View.VISIBLE);
            tv_label_1.setText(result.getVipLaberList().get(0));
        }
        if (result.getLaberList()!=null) {
            if (result.getLaberList().size() > 0&&!StringUtils.isEmpty(result.getLaberList().get(0))) {
                tv_label_2.setVisibility(View.VISIBLE);
                tv_label_2.setText(result.getLaberList().get(0));
            }
            if (result.getLaberList().size() > 1&&!StringUtils.isEmpty(result.getLaberList().get(1))) {
                tv_label_3.setVisibility(View.VISIBLE);
                tv_label_3.setText(result.getLaberList().get(1));
            }
        }
        tv_score.setText(result.getScore());
        // An empty duration hides the whole time row; the text is still set, so the view holds
        // whatever came back.
        if (StringUtils.isEmpty(result.getTaskDuration()))
            layout_task_time.setVisibility(View.GONE);
        tv_duration.setText(result.getTaskDuration());
        tv_goal.setText(result.getTaskGoal());
        // Only type 2 tasks swap the goal row for up to three share paths. With a list of two,
        // path 1, spot 1, spot 2 and path 2 become visible, and path 3 stays as laid out.
        if (result.getSharePathList()!=null) {
            if (result.getType() == 2) {
                if (result.getSharePathList().size() > 0) {
                    layout_goal.setVisibility(View.GONE);
                    layout_share_path.setVisibility(View.VISIBLE);
                    tv_share_path_spot_1.setVisibility(View.VISIBLE);
                    tv_share_path_1.setVisibility(View.VISIBLE);
                    tv_share_path_1.setText(result.getSharePathList().get(0));
                }
                if (result.getSharePathList().size() > 1) {
                    tv_share_path_spot_2.setVisibility(View.VISIBLE);
                    tv_share_path_2.setVisibility(View.VISIBLE);
                    tv_share_path_2.setText(result.getSharePathList().get(1));
                }
                if (result.getSharePathList().size() > 2) {
                    tv_share_path_3.setVisibility(View.VISIBLE);
                    tv_share_path_3.setText(result.getSharePathList().get(2));
                }
            }
        }
        // An empty description hides the content row, the same way as the duration row above.
        if (StringUtils.isEmpty(result.getTaskDetails()))
            layout_task_content.setVisibility(View.GONE);
        tv_details.setText(result.getTaskDetails());
        tv_time.setText(result.getStartTime() + " - " + result.getEndTime());
        tv_task_way.setText(result.getTaskProceedWay());
        tv_score_bottom.setText(result.getScore());
        // A task not yet claimed shows only the claim bar. Otherwise taskState picks one bar: 0 is
        // the submit bar plus a countdown, 1 is submitted, 2 is complete, and 3 is timed out with
        // the remark. Each branch hides the other bars; any other state leaves visibility
        // unchanged.
        if (isUser.equals("0")) {
            layout_bottom_uncollected.setVisibility(View.VISIBLE);
        } else {
            if (result.getTaskState() == 0) {
                layout_bottom_uncollected.setVisibility(View.GONE);
                layout_bottom_task_complete.setVisibility(View.GONE);
                layout_bottom_task_timeout.setVisibility(View.GONE);
                layout_bottom_task_submit.setVisibility(View.GONE);
                title_bar.setTextRightVisible(View.VISIBLE);
                layout_bottom_submit_task.setVisibility(View.VISIBLE);
                // The countdown starts only when remainTime is non-empty; it is parsed as a number
                // of milliseconds.
                if (!StringUtils.isEmpty(result.getRemainTime()))
                    countDownTimer();
            }
            if (result.getTaskState() == 1) {
                layout_bottom_uncollected.setVisibility(View.GONE);
                layout_bottom_submit_task.setVisibility(View.GONE);
                layout_bottom_task_timeout.setVisibility(View.GONE);
                layout_bottom_task_complete.setVisibility(View.GONE);
                title_bar.setTextRightVisible(View.VISIBLE);
                layout_bottom_task_submit.setVisibility(View.VISIBLE);
                // States 1 and 2 both write the score into tv_complete_score.
                tv_complete_score.setText("" + result.getScore());
            }
            if (result.getTaskState() == 2) {
                layout_bottom_uncollected.setVisibility(View.GONE);
                layout_bottom_submit_task.setVisibility(View.GONE);
                layout_bottom_task_timeout.setVisibility(View.GONE);
                layout_bottom_task_submit.setVisibility(View.GONE);
                layout_bottom_task_complete.setVisibility(View.VISIBLE);
                tv_complete_score.setText("" + result.getScore());
            }
            if (result.getTaskState() == 3) {
                layout_bottom_uncollected.setVisibility(View.GONE);
                layout_bottom_submit_task.setVisibility(View.GONE);
                layout_bottom_task_complete.setVisibility(View.GONE);
                layout_bottom_task_submit.setVisibility(View.GONE);
                title_bar.setTextRightVisible(View.VISIBLE);
                layout_bottom_task_timeout.setVisibility(View.VISIBLE);
                tv_task_cannel_status.setText(result.getRemark());
            }
        }
    }

    /**
     * 设置倒计时
     */
    private void countDownTimer() {
        // CountDownTimer takes milliseconds, so remainTime is read as milliseconds left and ticks
        // come once a second. Text that is not a number throws NumberFormatException here.
        cdTimer = new CountDownTimer(Long.parseLong(result.getRemainTime()), 1000) {
            // 计时过程
            @Override
            public void onTick(long l) {
                // l is the milliseconds still remaining, formatted by DateUtil.
                tv_task_timeout.setText(DateUtil.getCountdownTimeTwo(l) + "后超时");
            }

            // 计时完毕时触发
            @Override
            public void onFinish() {
                tv_task_timeout.setText("任务已超时");
                ToastUtil.showToast(mActivity, "倒计时完成");
                // On expiry the same query as loadData is sent again, so the reply redraws the
                // page in its timed-out state.
                JSONObject mJSONObject = new JSONObject();
                try {
                    mJSONObject.put("taskId", result.getTaskId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e(new Gson().toJson(mJSONObject));
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJSONObject.toString());
                //用于区分接口
                if (isUser.equals("0")) {
                    iTaskDetailPresenter.queryDetail(body);
                } else if (isUser.equals("1")) {
                    iTaskUserDetailPresenter.queryUserDetail(body);
                }
            }
        };
        cdTimer.start();
    }

    public void submit(View view) {

    }

    /**
     * 教程
     */
    public void course(View view) {
        // Opens the tutorial page; it is reached from the title bar's right text.
        AppManager.getInstance().jumpActivity(this, TaskCourseAct.class);
    }

    @Override
    @OnClick({R.id.layout_media_update, R.id.tv_again_receive,
            R.id.tv_receive, R.id.tv_submit_task, R.id.tv_submit})
    public void onClick(final View view) {

        // ButterKnife binds the five ids listed above to this method.
        switch (view.getId()) {
            //选择视频、图片
            case R.id.layout_media_update:
                Bundle bundle = new Bundle();
                //不限制视频、图片的张数
                bundle.putInt("limitMediaCount", -1);
                // The picker returns its selection to onActivityResult under request code 10086.
                bundle.putInt("clickType", 1);
                bundle.putInt("type", 0);
                AppManager.getInstance().jumpActivityForResult(this, SelectMediaAct.class, bundle, 10086);
                break;
            case R.id.tv_receive:
            case R.id.tv_again_receive: {
                // Both claim buttons post {"taskInfoId": id}; receiveTask gets the status code.
                JSONObject mJSONObjectMenber = new JSONObject();
                try {
                    mJSONObjectMenber.put("taskInfoId", result.getTaskId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                LogUtil.e(new Gson().toJson(mJSONObjectMenber));
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJSONObjectMenber.toString());
                iTaskReceivePresenter.receiveTask(body);
                break;
            }
            case R.id.tv_submit:
                // The form flag is cleared before submitting, so back no longer asks for
                // confirmation while an upload or request is running.
                createExit = false;
                //上传图片、视频
                if (result.getType() == 0) {
                    // Only the first item is uploaded here; each success callback starts the next
                    // one, so the progress dialog stays up across the whole chain.
                    if (mediaDataList != null && mediaDataList.size() > 0) {
                        mediaPath = new ArrayList<>();
                        nowMedioPosition = 0;
                        ComposeProgressDialogUtils.ShowProgressDialog(mActivity, "正在提交...");
                        // The object name is "name" followed by the media id; the last argument is
                        // true only for images, which skip compression.
                        updateImageOrVideo("name" + mediaDataList.get(nowMedioPosition).getId(),
                                mediaDataList.get(nowMedioPosition).getPath(), mediaDataList.get(nowMedioPosition).getType() == MediaData.TYPE_IMAGE);
                    } else {
                        ToastUtil.showToast(mActivity, "上传图片／视频链接不能为空");
                    }
                    //视频二创、投放
                } else if (result.getType() == 2) {
                    JSONObject mJSONObject = new JSONObject();
                    try {
                        List<ThreePartyAccountModel> array = createVideo();
                        // At least one complete account and link pair is required.
                        if (array.size() < 1) {
                            ToastUtil.showToast(mActivity, "用户ID与视频链接不能为空");
                            return;
                        }
                        mJSONObject.put("taskInfoId", result.getTaskId());
                        mJSONObject.put("thirdPartyAccountModelList", array);
                        // Gson dumps the JSONObject field by field, so its entries sit under the
                        // key "nameValuePairs". Reading that key back gives the body text, with
                        // the model list written out by Gson.
                        String jsonString = new Gson().toJson(mJSONObject).toString();
                        JSONObject gsonDump = new JSONObject(jsonString);
                        String bodyJson = gsonDump.getString("nameValuePairs");
                        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson);
                        LogUtil.e(new Gson().toJson(body).toString());
                        iTaskReceivePresenter.submitCreation(body);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case R.id.tv_submit_task:
                // Type 0 replaces the details with the media form and builds the list on first
                // open.
                if (result.getType() == 0) {
                    layout_center_task_data.setVisibility(View.GONE);
                    layout_bottom_submit_task.setVisibility(View.GONE);
                    layout_center_update.setVisibility(View.VISIBLE);
                    tv_submit.setVisibility(View.VISIBLE);
                    initRecyclerview();
                    createExit = true;
                    //网页二创
                } else if (result.getType() == 1) {
                    Intent intent = new Intent();
                    intent.setClass(mContext, WebViewAct.class);
                    intent.putExtra("title", "");
                    intent.putExtra("url", result.getTaskUrl());
                    intent.putExtra("score", "" + result.getScore());
                    intent.putExtra("scores", result.getScore());
                    intent.putExtra("taskInfoId", result.getTaskId());
                    // Passes the remaining time as a long in milliseconds, or 0 when it is empty.
                    intent.putExtra("countDownTime", StringUtils.isEmpty(result.getRemainTime()) ? 0 : Long.parseLong(result.getRemainTime()));
                    startActivity(intent);
                } else if (result.getType() == 2) {
                    // Type 2 replaces the details with the account and link form; createVideo
                    // reads it on submit.
                    layout_center_task_data.setVisibility(View.GONE);
                    layout_bottom_submit_task.setVisibility(View.GONE);
                    layout_center_task_create.setVisibility(View.VISIBLE);
                    createExit = true;
                    tv_submit.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    //oss上传，视频先压缩再上传，全部上传完成后提交
    private void updateImageOrVideo(String objectName, String updPath, boolean isImge) {
        // The upload thread is built first but started only once the file is ready. A video is
        // compressed first and the thread starts from the compression callback; an image starts it
        // at once.
        try {
            updateThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // Uploads updatePath under objectName. The result comes back through success
                    // or onFailure below.
                    MyOSSUtils.getInstance().upImage(mContext, new MyOSSUtils.OssUpCallback() {
                        @Override
                        public void inProgress(long currentSize, long totalSize) {

                        }

                        @RequiresApi(api = Build.VERSION_CODES.KITKAT)
                        @Override
                        public void success(final String url) {
                            LogUtil.d("上传成功：" + url);
                            try {
                                // Only the compressed copy of a video is deleted; the user's
                                // original file at updPath is left alone.
                                File videoFile = new File(updatePath);
                                //删除压缩视频
                                if (!isImge && videoFile.exists()) {
                                    videoFile.delete();
                                    LogUtil.d("删除压缩视频：" + updatePath);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            //记录上传成功的素材地址和类型
                            MediaUpdateBean mediaUpdateBean = new MediaUpdateBean();
                            mediaUpdateBean.setUrl(url);
                            // A video is recorded as "1"; any other type is recorded as "2".
                            mediaUpdateBean.setUrlType(mediaDataList.get(nowMedioPosition).getType() == MediaData.TYPE_VIDEO ? "1" : "2");
                            mediaPath.add(mediaUpdateBean);
                            nowMedioPosition++;
                            // With three items, the successes move the position to 1, 2 and then
                            // 3. Since 3 is not less than 3, the third success posts the list
                            // instead of starting another upload.
                            if (nowMedioPosition < mediaDataList.size()) {
                                updateImageOrVideo("name" + mediaDataList.get(nowMedioPosition).getId(),
                                        mediaDataList.get(nowMedioPosition).getPath(), mediaDataList.get(nowMedioPosition).getType() == MediaData.TYPE_IMAGE);
                            } else {
                                JSONObject mJSONObject = new JSONObject();
                                try {
                                    mJSONObject.put("taskInfoId", result.getTaskId());
                                    // Uses the same "nameValuePairs" read-back as the type 2
                                    // submit, so each MediaUpdateBean is written out as an object
                                    // with url and urlType.
                                    mJSONObject.put("urls", mediaPath);
                                    String jsonString = new Gson().toJson(mJSONObject).toString();
                                    JSONObject gsonDump = new JSONObject(jsonString);
                                    String bodyJson = gsonDump.getString("nameValuePairs");
                                    RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyJson);
                                    iTaskReceivePresenter.submitVedio(body);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // The dialog closes once the submit call has been made; its
                                // outcome arrives in submitVedio.
                                ComposeProgressDialogUtils.DissProgressDialog();
                            }
                        }

                        @Override
                        public void onFailure() {
                            // A failure stops the chain, since no next upload is started. Pressing
                            // submit again restarts from the first item.
                            ComposeProgressDialogUtils.DissProgressDialog();
                            ToastUtil.showToast(mContext, "上传失败");
                        }
                    }, objectName, updatePath, isImge);
                }
            });
            if (!isImge) {
                // The extension keeps its dot, so /a/clip.mp4 compresses to /a/clip1.mp4. A path
                // with no dot makes substring throw, and the outer catch shows the failure toast.
                String extension = updPath.substring(updPath.lastIndexOf("."), updPath.length());
                final String compressOutFilePath = updPath.substring(0, updPath.lastIndexOf(".")) + "1" + extension;
                try {
                    FileUtil.compressVideo(mContext, updPath, compressOutFilePath, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The compression callback passes a non-null View on success and null
                            // on failure, and the code branches on that.
                            if (v != null) {
                                updatePath = compressOutFilePath;
                                updateThread.start();
                            } else {
                                ToastUtil.showToast(mContext, "视频上传失败");
                                ComposeProgressDialogUtils.DissProgressDialog();
                            }
                        }
                    });
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(mContext, "视频上传失败");
                    ComposeProgressDialogUtils.DissProgressDialog();
                }
            } else {
                updatePath = updPath;
                updateThread.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.showToast(mActivity, "上传失败");
            ComposeProgressDialogUtils.DissProgressDialog();
        }
    }

    private List<ThreePartyAccountModel> createVideo() {
        // Adds one entry per platform only when both its account and URL are filled, in a fixed
        // order of three. A half-filled pair is skipped silently: with the first pair complete and
        // only the second account filled, the list holds one entry.
        List<ThreePartyAccountModel> list = new ArrayList<>();
        if (!StringUtils.isEmpty(et_dy_account.getText().toString()) && !StringUtils.isEmpty(et_dy_url.getText().toString())) {
            ThreePartyAccountModel dy = new ThreePartyAccountModel();
            dy.setAccount(et_dy_account.getText().toString());
            dy.setUrl(et_dy_url.getText().toString());
            dy.setPlatform("抖音");
            list.add(dy);
        }

        if (!StringUtils.isEmpty(et_ws_account.getText().toString()) && !StringUtils.isEmpty(et_ws_url.getText().toString())) {
            ThreePartyAccountModel ws = new ThreePartyAccountModel();
            ws.setAccount(et_ws_account.getText().toString());
            ws.setUrl(et_ws_url.getText().toString());
            ws.setPlatform("微视");
            list.add(ws);
        }

        if (!StringUtils.isEmpty(et_ks_account.getText().toString()) && !StringUtils.isEmpty(et_ks_url.getText().toString())) {
            ThreePartyAccountModel ks = new ThreePartyAccountModel();
            ks.setAccount(et_ks_account.getText().toString());
            ks.setUrl(et_ks_url.getText().toString());
            ks.setPlatform("快手");
            list.add(ks);
        }
        LogUtil.e(new Gson().toJson(list));
        return list;
    }

    @Override
    protected int getLayoutId() {
        // Layout inflated by BaseActivity for this screen.
        return R.layout.activity_task_detail;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and empty results are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 10086:
                    Bundle bundle = data.getExtras();
                    List<MediaData> mediaDataListNew = (List<MediaData>) bundle.getSerializable("mediaList");
                    // New picks are added to the earlier ones rather than replacing them. Two
                    // picked plus two more gives four, which hides the tile and shows "（4/3）".
                    mediaDataList.addAll(mediaDataListNew);
                    if (mediaDataList.size() > 2)
                        layout_media_update.setVisibility(View.GONE);
                    else
                        layout_media_update.setVisibility(View.VISIBLE);
                    // The adapter already exists here, because the picker can only be opened from
                    // the tile inside the form that initRecyclerview sets up.
                    taskDetailsMediaRvAdapter.notifyDataSetChanged();
                    tv_video_number.setText("（" + mediaDataList.size() + "/3）");
                    break;
            }
        }
    }

    //已上传素材的地址和类型
    private class MediaUpdateBean {
        /**
         * Gson writes these fields by name, so each entry in "urls" has the keys url and urlType.
         */
        private String url;
        private String urlType;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrlType() {
            return urlType;
        }

        public void setUrlType(String urlType) {
            this.urlType = urlType;
        }
    }

    @Override
    public void queryDetail(int code, TaskListBean.Result value) {
        // The code argument is not used. A null reply shows an error toast and closes the page.
        if (null != value) {
            this.result = value;
            refreshView();
        } else {
            ToastUtil.showToast(TaskDetailAct.this, "数据查询错误！");
            AppManager.getInstance().finishActivity();
        }
    }

    @Override
    public void queryUserDetail(int code, TaskListBean.Result value) {
        // Same handling as queryDetail, for the current user's task query.
        if (null != value) {
            this.result = value;
            refreshView();
        } else {
            ToastUtil.showToast(TaskDetailAct.this, "数据查询错误！");
            AppManager.getInstance().finishActivity();
        }
    }

    @Override
    public void receiveTask(int value) {
        // On status 200 the task now belongs to the user, so isUser switches to "1" and loadData
        // reloads through the user-detail query, which brings up the state bars. Any other status
        // does nothing here.
        if (value == 200) {
            com.jalvorix.wireless.tools.utils.ToastUtil.toast("任务领取成功");
            isUser = "1";
            loadData();
        }
    }

    @Override
    public void submitCreation(int value) {
        // On status 200, shows a centered popup whose button opens the user's task list and closes
        // this page.
        if (value == 200) {
            taskVideoCompletePopView = new TaskVideoCompletePopView(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getInstance().jumpActivity(mContext, TaskMyTaskAct.class);
                    AppManager.getInstance().finishActivity();
                }
            });
            taskVideoCompletePopView.showAtLocation(title_bar.getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void submitVedio(int value) {
        // Same popup as submitCreation, shown after the uploaded media list is accepted.
        if (value == 200) {
            taskVideoCompletePopView = new TaskVideoCompletePopView(mContext, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppManager.getInstance().jumpActivity(mContext, TaskMyTaskAct.class);
                    AppManager.getInstance().finishActivity();
                }
            });
            taskVideoCompletePopView.showAtLocation(title_bar.getRootView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 显示退出确认弹窗
     */
    private void taskProgressPopViewShow() {
        // Confirming the popup switches the title back arrow off and closes the page; dismissing
        // it keeps the form open.
        taskCreateExitPopView = new TaskCreateExitPopView(mActivity, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                title_bar.setIsBack(false);
                AppManager.getInstance().finishActivity();
            }
        });
        taskCreateExitPopView.showAtLocation(title_bar.getRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here also stops its onFinish from querying for a page that has been
        // destroyed.
        super.onDestroy();
        if (cdTimer != null) {
            cdTimer.cancel();
        }
    }

    /**
     * 监听系统的返回键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // With a form open, the back key shows the exit popup and super is not called, so the key
        // does not close the page; at other times it behaves as normal.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&createExit) {
            taskProgressPopViewShow();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void finishRead(int code) {

    }
}
