package com.veltatix.shot.modules.contribute;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.modules.mvpdata.contract.IUpdateReleaseContract;
import com.veltatix.shot.modules.mvpdata.presenter.UpdateReleasePresenterImpl;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.MyOSSUtils;
import com.veltatix.shot.utils.ProgressDialogUtils;
import com.veltatix.shot.utils.ToastUtil;
import com.veltatix.shot.utils.Util;
import com.veltatix.shot.utils.dataInfo.TimelineData;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Release (publish) screen for a finished video; the extra "url" is the local video to publish and
 * is shown on the screen (an empty url shows that no video was given). "Publish" uploads the file
 * (MyOSSUtils) and saves the work with its title, description and music (yx/shoot/work/save);
 * then the main page opens through arouter://insane/mainactivity?id=<work id>, which offers to
 * share the new work.
 */
public class ReleaseAct extends ShotBaseActivity implements IUpdateReleaseContract.IUpdateReleaseView {

    private CustomTitleBar mTitleBar;
    private TextView tv_url;
    private EditText et_title;
    private EditText et_desc;
    private Button btn_release;
    /**
     * Starts empty rather than null, so the Util.isEmpty checks also cover a missing extra.
     */
    private String url = "";

    @Override
    protected int initRootView() {
        return R.layout.act_release;
    }

    @Override
    protected void initViews() {
        mTitleBar = findViewById(R.id.title_bar);
        tv_url = findViewById(R.id.tv_url);
        et_title = findViewById(R.id.et_title);
        et_desc = findViewById(R.id.et_desc);
        btn_release = findViewById(R.id.btn_release);
    }

    @Override
    protected void initTitle() {
        mTitleBar.setTextCenter(R.string.shotui_release);
    }

    @Override
    protected void initData() {
        Bundle extras = getIntent().getExtras();
        // A missing bundle or a null "url" extra leaves url at its empty default.
        if (extras != null && extras.getString("url") != null) {
            url = extras.getString("url");
        }
        if (Util.isEmpty(url)) {
            tv_url.setText(R.string.shotui_release_no_video);
        } else {
            tv_url.setText(url);
        }
    }

    @Override
    protected void initListener() {
        btn_release.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() != R.id.btn_release) {
            return;
        }
        // With no video nothing is uploaded and the progress dialog is never shown.
        if (Util.isEmpty(url)) {
            ToastUtil.showToast(this, getString(R.string.shotui_release_no_video));
            return;
        }
        ProgressDialogUtils.ShowProgressDialog(this, "正在发布...");
        // The object key is works/<current millis>.mp4, so each publish gets a new name.
        MyOSSUtils.getInstance().upImage(this, new MyOSSUtils.OssUpCallback() {
            @Override
            public void inProgress(long currentSize, long totalSize) {
            }

            @Override
            public void success(String fileUrl) {
                // The progress dialog stays open here; queryResult closes it once the save request
                // answers.
                saveWork(fileUrl);
            }

            @Override
            public void onFailure() {
                ProgressDialogUtils.DissProgressDialog();
                ToastUtil.showToast(ReleaseAct.this, "上传失败");
            }
        }, "works/" + System.currentTimeMillis() + ".mp4", url, false);
    }

    private void saveWork(String fileUrl) {
        JSONObject json = new JSONObject();
        try {
            json.put("url", fileUrl);
            // Title and description are trimmed and may be empty; nothing here requires them.
            json.put("name", et_title.getText().toString().trim());
            json.put("description", et_desc.getText().toString().trim());
            json.put("type", 1);
            // Only the first selected music track is sent; with none, musicId is left out.
            if (!TimelineData.instance().getMusicData().isEmpty()) {
                json.put("musicId", TimelineData.instance().getMusicData().get(0).getId());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new UpdateReleasePresenterImpl(this).queryResult(RequestBody.create(MediaType.parse("application/json"), json.toString()));
    }

    @Override
    public void queryResult(int code, String result) {
        // The dialog closes on every answer; for any code other than 200 the screen stays as it
        // is, with no message.
        ProgressDialogUtils.DissProgressDialog();
        if (code != 200) {
            return;
        }
        ToastUtil.showToast(this, "发布成功");
        // All activities are finished before the main page opens, so back does not return into
        // this flow.
        AppManager.getInstance().finishAllActivity();
        // The id comes as a JSON number, which the untyped result turns into e.g. "12.0".
        String id = result.replaceAll("\\.0$", "");
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("arouter://insane/mainactivity?id=" + id)));
    }
}
