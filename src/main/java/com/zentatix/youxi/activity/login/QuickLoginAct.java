/*
 * Pre-login screen that plays a list of course videos and offers a way into code login or a close
 * button. initView asks the course presenter for the list. Its callback turns the entries into a
 * URL playlist, hands it to the player and sets up the first entry, starting playback
 * automatically only on Wi-Fi. Players are released whenever the screen pauses.
 */
package com.zentatix.youxi.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.task.contract.ITaskCourseContract;
import com.zentatix.youxi.module.task.entity.CourseBean;
import com.zentatix.youxi.module.task.presenter.TaskCoursePresenterImpl;
import com.veltatix.shot.capturescene.httputils.NetWorkUtil;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.view.AutoPlayNextVideo;

import java.util.ArrayList;
import java.util.List;

public class QuickLoginAct extends BaseActivity implements ITaskCourseContract.ITaskCourseView {
    /**
     * The bound views are assigned by QuickLoginAct_ViewBinding, so they have package visibility
     * and stay null until binding runs.
     */
    @BindView(R.id.jz_video)
    AutoPlayNextVideo myJzvdStd;

    @BindView(R.id.tv_login)
    TextView tv_login;
    @BindView(R.id.iv_hide)
    ImageView iv_hide;
    ITaskCourseContract.ITaskCoursePresenter iTaskCoursePresenter;
    private int playPos;


    @Override
    protected int getLayoutId() {
        return R.layout.act_quick_login;
    }


    @Override
    protected void initView() {

        iTaskCoursePresenter = new TaskCoursePresenterImpl(this);
        // The list arrives later through queryCourseList on this view.
        iTaskCoursePresenter.queryCourseList();

    }


    @Override
    protected void loadData() {


        myJzvdStd.titleTextView.setVisibility(View.GONE);
        myJzvdStd.bottomProgressBar.setVisibility(View.GONE);

        myJzvdStd.SAVE_PROGRESS = false;


        tv_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Moves to code login and finishes this screen, while the close icon below only
                // finishes it.
                AppManager.getInstance().jumpActivity(QuickLoginAct.this, LoginCodeActivity.class);
                AppManager.getInstance().finishActivity();

            }
        });
        iv_hide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppManager.getInstance().finishActivity();
            }
        });

    }

    String[] urls;
    List<CourseBean> courseList = new ArrayList<>();

    private void playVideo(String url) {


        // The full playlist is set before setUp selects the given URL; the same URL is loaded as a
        // bitmap for the thumbnail, using one drawable for both placeholder and error.
        myJzvdStd.setPlaylist(urls);
        myJzvdStd.setUp(url, 0, "");
        Glide.with(this).asBitmap().load(url)
                .apply(new RequestOptions().error(getResources().getDrawable(R.drawable.caption_size_seekbar)).placeholder(getResources().getDrawable(R.drawable.caption_size_seekbar)))
                .into(myJzvdStd.thumbImageView);


        // Without Wi-Fi, startVideo is not called and only the setup and thumbnail above take
        // effect.
        if (NetWorkUtil.isWifiConnected(this)) {

            myJzvdStd.startVideo();

        }


    }

    @Override
    public void queryCourseList(int code, List<CourseBean> list) {
        // Results are added to courseList, so a repeated query adds duplicate entries.
        courseList.addAll(list);

        // urls is rebuilt from the whole accumulated list in order. For example, three courses
        // give a three-element array and the first course plays; an empty result leaves an empty
        // array and plays nothing.
        urls = new String[courseList.size()];
        for (int i = 0; i < courseList.size(); i++) {
            urls[i] = courseList.get(i).getUrl();
        }
        if (courseList.isEmpty()) {
            return;
        }
        playVideo(courseList.get(0).getUrl());

    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the players whenever the screen leaves the foreground.
        myJzvdStd.releaseAllVideos();

    }

    @Override
    public void onBackPressed() {
        // If the player consumes the back press, the activity stays open.
        if (myJzvdStd.backPress()) {
            return;
        }
        super.onBackPressed();

    }
}
