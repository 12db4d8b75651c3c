/*
 * Shows the task tutorial screen: a vertical list of courses loaded through the presenter, a video
 * popup for a tapped course, and a contact number that places a phone call. loadData builds the
 * presenter, which reports back through queryCourseList. That callback writes into the adapter
 * that initView set up, so initView must have run first. CALL_PHONE is requested up front on
 * Android 6.0 and later, and again on tap if it is still missing. Both requests share code 1,
 * which onRequestPermissionsResult checks.
 */
package com.zentatix.youxi.module.task.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.task.adapter.TaskCourseRvAdapter;
import com.zentatix.youxi.module.task.contract.ITaskCourseContract;
import com.zentatix.youxi.module.task.entity.CourseBean;
import com.zentatix.youxi.module.task.presenter.TaskCoursePresenterImpl;
import com.zentatix.youxi.views.task.TaskCoursePop;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.view.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TaskCourseAct extends BaseActivity implements ITaskCourseContract.ITaskCourseView {

    @BindView(R.id.title_bar)
    CustomTitleBar title_bar;
    @BindView(R.id.recycler_view)
    RecyclerView myRecyclerView;
    @BindView(R.id.tv_link_phone)
    TextView tv_link_phone;

    /**
     * Created in initRecyclerview and null until initView has run; queryCourseList dereferences
     * it.
     */
    TaskCourseRvAdapter taskCourseRvAdapter;
    /**
     * Grows by whole lists in queryCourseList and is never cleared, so every delivery appends.
     */
    List<CourseBean> courseList = new ArrayList<>();

    ITaskCourseContract.ITaskCoursePresenter iTaskCoursePresenter;

    /**
     * Holds only the most recent popup; showVideo replaces it on each tap.
     */
    private TaskCoursePop taskCoursePop;

    @Override
    protected int getLayoutId() {
        return R.layout.act_task_course;
    }

    @Override
    protected void initView() {
        title_bar.setTextCenter("任务教程");
        title_bar.setOnTitleBarClickListener(new OnTitleBarClickListener() {
            @Override
            public void OnBackImageClick() {
                finish();
            }

            @Override
            public void OnCenterTextClick() {

            }

            @Override
            public void OnRightTextClick() {
            }
        });
        initRecyclerview();
    }

    @Override
    protected void loadData() {
        // The presenter gets this activity as its view, so its results arrive in queryCourseList.
        iTaskCoursePresenter = new TaskCoursePresenterImpl(this);
        iTaskCoursePresenter.queryCourseList();
        // Below Android 6.0 the permission is granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CALL_PHONE}, 1);
            }
        }

        tv_link_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On 6.0 and later, a tap without the permission asks again instead of calling.
                // After granting, the user must tap once more, since the result handler does not
                // place the call.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(TaskCourseAct.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(TaskCourseAct.this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                    } else {
                        call("000-00000000");
                    }
                } else {
                    call("000-00000000");
                }
            }
        });
    }

    /**
     * ACTION_CALL dials straight away. If the permission is absent, startActivity throws, and the
     * catch turns that into a toast asking the user to enable it in settings.
     */
    @SuppressLint("MissingPermission")
    private void call(String phone) {
        try {
            Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.toast("没有手机拨号权限,请在设置中打开");
        }
    }

    private void initRecyclerview() {
        // The adapter holds courseList itself, so notifyDataSetChanged after adding rows is enough
        // to refresh it.
        taskCourseRvAdapter = new TaskCourseRvAdapter(mContext, courseList);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecyclerView.setLayoutManager(manager);
        myRecyclerView.addItemDecoration(new SpacesItemDecoration(20));
        myRecyclerView.setAdapter(taskCourseRvAdapter);
        // Each row tap hands back that course's url, which opens the video popup.
        taskCourseRvAdapter.setOnClickListenr(new TaskCourseRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(View view, String url) {
                showVideo(url);
            }
        });
    }

    private void showVideo(String url) {
        taskCoursePop = new TaskCoursePop(mActivity, url, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Shown centered over the title bar's root view, so it sits over the whole window; the
        // click listener passed in does nothing.
        taskCoursePop.showAtLocation(title_bar.getRootView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void queryCourseList(int code, List<CourseBean> list) {
        // A null list throws from addAll; an empty one just refreshes the rows already there.
        courseList.addAll(list);
        taskCourseRvAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches both requests made in this class. A grant does nothing more, while a
        // denial or a cancelled request (empty grantResults) shows a toast.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            } else {
                ToastUtil.toast("权限申请失败");
            }
        }
    }
}
