/*
 * Shows selected MediaData items as thumbnails in task_details_media_item rows, each loaded by
 * Glide from its path and marked with a video badge when it is a video. Each thumbnail has a close
 * button. Pressing it removes that item from the list passed to the constructor, which is the
 * caller's own list. The adapter then refreshes every row and tells the registered callback,
 * passing null as the code.
 */
package com.zentatix.youxi.module.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.veltatix.shot.MSApplication;
import com.veltatix.shot.selectmedia.bean.MediaData;

import java.io.File;
import java.util.List;

public class TaskDetailsMediaRvAdapter extends RecyclerView.Adapter<TaskDetailsMediaRvAdapter.ViewHolder> {
    private int number = 6;
    private List<MediaData> mediaList;//任务的数据源
    private Context mContext;

    public TaskDetailsMediaRvAdapter(Context context, List<MediaData> mlist) {
        mContext = context;
        mediaList = mlist;
    }

    @Override
    public TaskDetailsMediaRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_details_media_item, parent, false);
        return new TaskDetailsMediaRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskDetailsMediaRvAdapter.ViewHolder holder, final int position) {
        final MediaData result = getItem(position);
        // The path is handed straight to Glide, and splash_img_2 covers both the loading and the
        // failure state.
        Glide.with(mContext).asBitmap().load(result.getPath())
                .apply(new RequestOptions()
                        .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2)))
                .into(holder.iv_img);
        // Type 1 makes the iv_video indicator visible; any other type hides it.
        if (result.getType() == MediaData.TYPE_VIDEO) {
            holder.iv_video.setVisibility(View.VISIBLE);
        } else {
            holder.iv_video.setVisibility(View.GONE);
        }

        holder.iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This changes the caller's list in place, since the adapter holds that same
                // reference.
                mediaList.remove(position);
                // Every visible row is rebound, so each close listener captures its item's new
                // index. For example, after removing index 1 of three items, the former third item
                // rebinds with position 1.
                notifyDataSetChanged();
                // The callback runs after the removal and refresh, so anything it reads from the
                // shared list already reflects the smaller size; the code argument is always null
                // here.
                onClickListenr.OnClick(v, null);
            }
        });

    }

    /**
     * Loads a local file center-cropped, with bank_thumbnail_local as placeholder, no transition
     * animation and Glide's automatic disk caching. The request uses the context from
     * MSApplication.getmContext() instead of mContext.
     */
    private void setImageByFile(String path, ImageView imageView) {
        File file = new File(path);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.bank_thumbnail_local)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
        Glide.with(MSApplication.getmContext())
                .asBitmap()
                .load(file)
                .apply(options)
                .into(imageView);
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports 0 items, which also means no close buttons can be tapped.
        if (mediaList != null && mediaList.size() > 0) {
            return mediaList.size();
        } else {
            return 0;
        }

    }

    /**
     * Returns null at or past the end; with 2 items, getItem(2) returns null.
     */
    public MediaData getItem(int position) {
        if (position < mediaList.size()) {
            return mediaList.get(position);
        } else {
            return null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_close;
        ImageView iv_video;
        ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_close = (ImageView) itemView.findViewById(R.id.iv_close);
            iv_video = (ImageView) itemView.findViewById(R.id.iv_video);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    private OnClickListenr onClickListenr;

    public interface OnClickListenr {
        void OnClick(View v, String code);
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }
}
