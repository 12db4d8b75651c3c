/*
 * Binds a list of VideoBean items to rows of the my_collect_item layout, each with a cover image,
 * a round avatar, a name, a creator and a like count. onCreateViewHolder inflates a row and
 * ViewHolder caches its views. onBindViewHolder reads the bean through getItem and fills those
 * views. Tapping a row starts PlayActivity with that bean attached.
 */
package com.zentatix.youxi.module.my.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.ui.activity.PlayActivity;

import java.util.List;

public class CollectDataRvAdapter extends RecyclerView.Adapter<CollectDataRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Kept by reference, so getItemCount and getItem both read the caller's list.
     */
    private List<VideoBean> videoList;
    private int number = 6;

    public CollectDataRvAdapter(Context mContext, List<VideoBean> videoList) {
        this.mContext = mContext;
        this.videoList = videoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_collect_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click listener below can capture it. Each bind installs a new listener, so
        // a recycled row opens the bean it now shows.
        final VideoBean result = getItem(position);

        // A cover load starts only when a URL is present. The splash drawable shows while loading
        // and when the load fails.
        if(result.getImageUrl() != null)
            Glide.with(mContext).asBitmap().load(""+result.getImageUrl()).apply(new RequestOptions()
                    .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                    .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2))).into(holder.iv_img);

        if(result.getImage() != null)
            Glide.with(mContext).asBitmap().load(""+result.getImage()).apply(new RequestOptions()
                    .error(mContext.getResources().getDrawable(R.mipmap.head_icon))
                    .placeholder(mContext.getResources().getDrawable(R.mipmap.head_icon)).circleCrop()).into(holder.iv_head);

        // Null name and creator are written as empty text, so a recycled row does not keep the
        // previous item's text.
        holder.tv_info.setText(result.getName() == null ? "": result.getName());

        if(result.getCreateUserName() == null)
            holder.tv_nick.setText("");
        else holder.tv_nick.setText(result.getCreateUserName());

        // Prefixing an empty string produces a String, so the CharSequence overload of setText
        // shows the number. An int argument would be read as a string resource id.
        holder.tv_number.setText(""+result.getLikeTimes());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Needed when mContext is not an Activity, because starting an activity from any
                // other context requires a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setClass(mContext, PlayActivity.class);
                Bundle bundle = new Bundle();
                // The bean is sent as a Serializable extra under the key video_bean, and the
                // receiver must read it with the same key.
                bundle.putSerializable("video_bean", result);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound and getItem is never called. Otherwise
        // three beans give three rows.
        return videoList != null && videoList.size() > 0 ? videoList.size() : 0;
    }

    public VideoBean getItem(int position) {
        return videoList.get(position);
    }

    /**
     * Looks up the row's views once when the row is inflated, and later binds reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img, iv_head, iv_love;
        private TextView tv_nick, tv_info, tv_number;

        public ViewHolder(View view) {
            super(view);

            iv_img = view.findViewById(R.id.iv_img);
            iv_head = view.findViewById(R.id.iv_head);
            iv_love = view.findViewById(R.id.iv_love);

            tv_nick = view.findViewById(R.id.tv_nick);
            tv_info = view.findViewById(R.id.tv_info);
            tv_number = view.findViewById(R.id.tv_number);
        }
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    private OnClickListenr onClickListenr;

    public interface OnClickListenr {

        void OnClick(View view, String content);
    }
}
