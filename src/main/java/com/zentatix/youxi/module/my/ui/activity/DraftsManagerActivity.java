/*
 * Shows saved drafts in a three-column grid. The user can toggle a selection mode and delete the
 * checked drafts after a confirmation dialog. Drafts come from
 * SourceMaterialManagerUtil.dataDraftsList, and after deletion the list is read again and passed
 * to the adapter. All wiring happens in initView; loadData is empty.
 */
package com.zentatix.youxi.module.my.ui.activity;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.DraftsAdapter;
import com.zentatix.youxi.adapter.FourSpacesItemDecoration;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.util.DeviceUtils;
import com.zentatix.youxi.views.DeleteConfirmDialog;
import com.veltatix.shot.utils.SourceMaterialManagerUtil;

import java.util.List;

public class DraftsManagerActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView mBtnBack;
    @BindView(R.id.action_choose)
    TextView mActionChoose;
    @BindView(R.id.recycler_drafts)
    RecyclerView mDraftsRecycler;
    @BindView(R.id.action_delete)
    ImageView mBtnDelete;
    @BindView(R.id.action_downloade)
    ImageView mBtnDownload;

    /**
     * Holds the draft list and the selection state; the button handlers read and toggle it.
     */
    private DraftsAdapter mDraftsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.act_drafts_manage;
    }

    @Override
    protected void initView() {
        mDraftsAdapter = new DraftsAdapter(DraftsManagerActivity.this, SourceMaterialManagerUtil.dataDraftsList());
        mDraftsRecycler.setAdapter(mDraftsAdapter);
        mDraftsRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing of 4 dp and 15 dp is converted to pixels for the device. The span of 3 matches
        // the GridLayoutManager's column count.
        mDraftsRecycler.addItemDecoration(new FourSpacesItemDecoration(DeviceUtils.dp2px(this, 4), DeviceUtils.dp2px(this, 15), 3));
        mBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mActionChoose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips selection mode. Inside it, delete and download are fully opaque
                // and clickable; outside, they sit at half alpha and ignore taps.
                boolean inSelectMode = !mDraftsAdapter.isInSelectMode();
                mDraftsAdapter.setInSelectMode(inSelectMode);
                mBtnDelete.setAlpha(inSelectMode ? 1f : .5f);
                mBtnDelete.setClickable(inSelectMode);
                mBtnDownload.setAlpha(inSelectMode ? 1f : .5f);
                mBtnDownload.setClickable(inSelectMode);
            }
        });
        mBtnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DeleteConfirmDialog(DraftsManagerActivity.this, new DeleteConfirmDialog.OnConfirmListener() {
                    @Override
                    public void onConfirm(boolean ok) {
                        // Drafts are removed only when the dialog reports ok.
                        if (ok) deleteDrafts();
                    }
                }).show();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    private void deleteDrafts() {
        // Nothing happens when the checked list is null or empty. Otherwise each id is deleted
        // through the util, and the list is cleared. The grid is refreshed by re-reading all
        // drafts rather than removing items one by one.
        List<Long> checkedList = mDraftsAdapter.getChecked();
        if (checkedList != null && !checkedList.isEmpty()) {
            for (Long id : checkedList) {
                SourceMaterialManagerUtil.dataDraftsDeleter(id);
            }
            checkedList.clear();
            // update ui
            mDraftsAdapter.setDrafts(SourceMaterialManagerUtil.dataDraftsList());
        }
    }
}
