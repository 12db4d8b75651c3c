/*
 * Lets the user pick media items and returns the picked list to whichever activity started this
 * one. initViews reads the click type, the selection limit and a media type index from the
 * launching Intent's extras, then wires the title bar. initData either builds the MediaFragment at
 * once or first requests external storage write permission, and builds it only once that
 * permission is granted. The fragment reports selection changes through
 * onTotalNumChangeForActivity, which shows or hides the right-hand title text. Tapping that text
 * sends the adapter's selected list back as a serializable result.
 */
package com.veltatix.shot.modules.media;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.veltatix.shot.R;
import com.veltatix.shot.base.ShotBaseActivity;
import com.veltatix.shot.edit.interfaces.OnTitleBarClickListener;
import com.veltatix.shot.edit.view.CustomTitleBar;
import com.veltatix.shot.selectmedia.adapter.AgendaSimpleSectionAdapter;
import com.veltatix.shot.selectmedia.bean.MediaData;
import com.veltatix.shot.selectmedia.fragment.MediaFragment;
import com.veltatix.shot.selectmedia.interfaces.OnTotalNumChangeForActivity;
import com.veltatix.shot.utils.MediaConstant;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The three int fields are filled in initViews and copied into the fragment's arguments by
 * initMedia, so the fragment sees whatever values they held when initMedia ran.
 */
public class SelectMediaAct extends ShotBaseActivity implements OnTotalNumChangeForActivity {

    CustomTitleBar mTitleBar;
    MediaFragment mediaFragment;
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;
    //最大的上传个数
    private int limitMediaCount;
    //点击的类型
    private int clickType;
    //媒体类型，作为 MediaConstant.MEDIATYPECOUNT 的下标
    private int type;

    @Override
    protected int initRootView() {
        return R.layout.act_select_media;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            // Bundle.getInt yields 0 for a missing key, and with no extras at all the fields keep
            // their default 0; type 0 then selects the first entry of
            // MediaConstant.MEDIATYPECOUNT.
            clickType = bundle.getInt("clickType");
            limitMediaCount = bundle.getInt("limitMediaCount");
            type = bundle.getInt("type");
        }
        mTitleBar = (CustomTitleBar) findViewById(R.id.title_bar);
        mTitleBar.setTextCenter(R.string.selectMedia);
        mTitleBar.setOnTitleBarClickListener(new OnTitleBarClickListener() {

            @Override
            public void OnBackImageClick() {
                finish();
            }

            @Override
            public void OnCenterTextClick() {

            }

            @Override
            public void OnRightTextClick() {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The list goes under the key mediaList with RESULT_OK. Before the fragment or its
                // adapter exists, getMediaDataList gives a new empty ArrayList, so the caller
                // receives an empty list rather than a missing extra.
                bundle.putSerializable("mediaList", (Serializable) getMediaDataList());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    protected void initData() {
        // Below Android M there are no runtime permissions, so media loads straight away. From M
        // onward it loads only when WRITE_EXTERNAL_STORAGE is already granted, or later through
        // onRequestPermissionsResult with request code 1.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat
                .checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat
                    .requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
        } else {
            initMedia();
        }

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initTitle() {

    }

    @Override
    public void onClick(View v) {

    }

    /**
     * type indexes MediaConstant.MEDIATYPECOUNT, so it must lie inside that array's bounds or an
     * ArrayIndexOutOfBoundsException is thrown. mediaFragment stays null until this runs, which is
     * the case getMediaDataList checks for. The fragment is placed in R.id.layout_bottom.
     */
    private void initMedia() {
        mediaFragment = new MediaFragment();

        Bundle bundle = new Bundle();
        bundle.putInt("media_type", MediaConstant.MEDIATYPECOUNT[type]);
        bundle.putInt("limitMediaCount", limitMediaCount);
        bundle.putInt("clickType", clickType);
        bundle.putBoolean("isThreeCount", true);
        mediaFragment.setArguments(bundle);
        fragmentManager = getSupportFragmentManager();
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.add(R.id.layout_bottom, mediaFragment);
        fragmentTransaction.commit();

    }

    //更新标题栏文案
    public void setTitleText(int total) {
        // Example: with total 3, R.string.setSelectMedia is formatted with 3 and shown as the
        // visible right text. With 0, the right text is set to GONE and the centre title is reset,
        // so the confirm text can't be tapped while nothing is selected.
        if(total>0){
            String setSelectMedia = getResources().getString(R.string.setSelectMedia);
            mTitleBar.setTextRightVisible(View.VISIBLE);
            String title = String.format(setSelectMedia,total);
            mTitleBar.setTextRight(title);
        }else{
            mTitleBar.setTextCenter(R.string.selectMedia);
            mTitleBar.setTextRightVisible(View.GONE);
        }
    }

    /**
     * Returns the adapter's selection list itself, or a new empty list while the fragment or its
     * adapter doesn't exist yet, for example while permission is still pending or was denied.
     */
    public List<MediaData> getMediaDataList(){
        if(mediaFragment==null){
            return new ArrayList<>();
        }
        AgendaSimpleSectionAdapter agendaSimpleSectionAdapter = null;
        if (mediaFragment != null) {
            agendaSimpleSectionAdapter = mediaFragment.getAdapter();
            if(agendaSimpleSectionAdapter!=null){
                return agendaSimpleSectionAdapter.getSelectList();
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void onTotalNumChangeForActivity(List mediaDataList, Object totalNum) {
        // totalNum must be an Integer at runtime because it is unboxed through a cast. The title
        // count is taken from mediaDataList.size(), not from total.
        int total = (int) totalNum;
        setTitleText(mediaDataList.size());
    }

    /**
     * 请求权限结果
     *
     * @param requestCode  请求码
     * @param permissions
     * @param grantResults 结果
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 1, the one initData uses, is handled. Only grantResults[0] is read
        // because a single permission was requested. An empty results array counts as a denial and
        // shows a toast instead of loading media.
        if (requestCode == 1) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initMedia();
            } else {
                ToastUtil.toast("权限申请失败");
            }
        }
    }
}
