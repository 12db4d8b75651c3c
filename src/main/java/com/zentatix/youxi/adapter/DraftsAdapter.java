/*
 * Shows saved draft videos, each with a thumbnail, a saved-time label and a checkbox that appears
 * only in select mode. Checked drafts are tracked by id in mChecked, which getChecked hands out as
 * the live list. In select mode a row tap toggles its checkbox; otherwise it opens VideoEditAct
 * with the draft's file path. setDrafts swaps the data and arms clearCheck, so the binds that
 * follow uncheck their rows and drop those ids.
 */
package com.zentatix.youxi.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.widget.CircleImageView;
import com.veltatix.shot.greendao.DraftsEntity;
import com.veltatix.shot.modules.videoedit.VideoEditAct;
import com.veltatix.shot.utils.MediaUtils;

import java.util.ArrayList;
import java.util.List;

public class DraftsAdapter extends RecyclerView.Adapter<DraftsAdapter.VideoItemHolder>{
    private Context mContext;
    private List<DraftsEntity> mDrafts;
    private boolean isInSelectMode;

    /**
     * Ids of the checked drafts; the checkbox listener adds an id only if it is missing, so each
     * id appears at most once.
     */
    private List<Long> mChecked = new ArrayList<>();
    /**
     * Number of upcoming binds that must clear their row's check. setDrafts sets it to the new
     * list size, and each bind decrements it once, whatever the result.
     */
    private int clearCheck;
    public DraftsAdapter(Context context, List<DraftsEntity> draftsEntityList) {
        mContext = context;
        mDrafts = draftsEntityList;
    }

    @NonNull
    @Override
    public VideoItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new VideoItemHolder(LayoutInflater
                .from(mContext)
                .inflate(R.layout.my_video_item_holder,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull VideoItemHolder viewHolder, int position) {
        DraftsEntity draftsEntity = mDrafts.get(position);
        // The thumbnail is decoded from the video file on every bind, at 110 by 140 as a mini-kind
        // thumbnail.
        viewHolder.thumbnail.setImageBitmap(MediaUtils
                .getVideoThumbnail(draftsEntity.getFileUrl(),110,140, MediaStore.Images.Thumbnails.MINI_KIND));

        viewHolder.time.setText(draftsEntity.getSvaTime());
        viewHolder.checkBox.setVisibility(isInSelectMode ?View.VISIBLE : View.GONE );
        // The listener is removed first so that restoring the checked state below does not fire a
        // listener left over from a draft this recycled holder showed earlier.
        viewHolder.checkBox.setOnCheckedChangeListener(null);
        viewHolder.checkBox.setChecked(mChecked.contains(draftsEntity.getId()));

        // Post-decrement: after setDrafts with 3 drafts, binds see 3, 2 and 1 and clear their
        // checks; the fourth bind sees 0 and leaves the check alone.
        if(clearCheck-->0){

            // No listener is attached here, so the shown draft's id is dropped from mChecked
            // directly.
            viewHolder.checkBox.setChecked(false);
            mChecked.remove(draftsEntity.getId());
        }

        // The listener captures this bind's draft, so it always edits the id of the draft now
        // shown in the row.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    if(!mChecked.contains(draftsEntity.getId())){
                        mChecked.add(draftsEntity.getId());
                    }
                }else{

                    if(mChecked.contains(draftsEntity.getId())){
                        mChecked.remove(draftsEntity.getId());
                    }
                }
            }
        });




        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(isInSelectMode){

                    // performClick toggles the checkbox, and the listener attached above then
                    // updates mChecked.
                    viewHolder.checkBox.performClick();
                }else{

                    Intent intent = new Intent();
                    // NEW_TASK lets startActivity work even when mContext is not an Activity
                    // context.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(mContext, VideoEditAct.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("file_url",draftsEntity.getFileUrl());
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }

            }
        });
    }

    public boolean isInSelectMode() {
        return isInSelectMode;
    }

    public void setInSelectMode(boolean inSelectMode) {
        isInSelectMode = inSelectMode;
        // Rebinds every row so each checkbox is shown or hidden to match the new mode.
        notifyDataSetChanged();
    }

    public List<Long> getChecked() {
        // Returns the adapter's own list, so a caller that changes it also changes what the
        // adapter treats as checked.
        return mChecked;
    }

    public void setDrafts(List<DraftsEntity> drafts) {
        mDrafts = drafts;
        // The new list must be non-null, because its size is read here.
        clearCheck = mDrafts.size();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDrafts == null ? 0 : mDrafts.size();
    }


    class VideoItemHolder extends RecyclerView.ViewHolder{

        CircleImageView thumbnail;
        CheckBox checkBox;
        TextView time;
        public VideoItemHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = (CircleImageView) itemView.findViewById(R.id.thumbnail);
            checkBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            time = (TextView) itemView.findViewById(R.id.time);
        }
    }

}
