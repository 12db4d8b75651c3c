/*
 * Shows MessageBean.Result entries as rows of the my_message_item layout in a RecyclerView, each
 * with an image, a round avatar, a title, the content and a creation time. onCreateViewHolder
 * inflates each row and caches its child views in ViewHolder. onBindViewHolder then fetches the
 * entry through getItem and fills those views.
 */
package com.zentatix.youxi.module.my.adapter;

import android.content.Context;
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
import com.zentatix.youxi.module.my.entity.MessageBean;

import java.util.List;

public class MessageDataRvAdapter extends RecyclerView.Adapter<MessageDataRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Held by reference, so getItemCount and getItem see the same list the caller passed in.
     */
    private List<MessageBean.Result> messageList;
    private int number = 6;

    public MessageDataRvAdapter(Context mContext, List<MessageBean.Result> messageList) {
        this.mContext = mContext;
        this.messageList = messageList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_message_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Both image views load the same getImage value. The first is a plain bitmap with the
        // splash drawable as placeholder and error image, and the second is cropped to a circle
        // with the head icon.
        final MessageBean.Result result = getItem(position);

        Glide.with(mContext).asBitmap().load(result.getImage()).apply(new RequestOptions()
                .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2))).into(holder.iv_img);

        Glide.with(mContext).asBitmap().load(result.getImage()).apply(new RequestOptions()
                .error(mContext.getResources().getDrawable(R.mipmap.head_icon))
                .placeholder(mContext.getResources().getDrawable(R.mipmap.head_icon)).circleCrop()).into(holder.iv_head);

        // All three texts are set on every bind, so a recycled row shows only the current entry's
        // values.
        holder.tv_info.setText(result.getContent());
        holder.tv_title.setText(result.getTitle());
        holder.tv_time.setText(result.getCreatetime());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so getItem is never reached with a null list. Otherwise
        // the count equals the list size.
        return messageList != null && messageList.size() > 0 ? messageList.size() : 0;
    }

    public MessageBean.Result getItem(int position) {
        return messageList.get(position);
    }

    /**
     * Finds the row's child views once per inflated layout so that binds avoid repeated lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_img, iv_head;
        private TextView tv_title, tv_info, tv_time;


        public ViewHolder(View view) {
            super(view);

            iv_img = view.findViewById(R.id.iv_img);
            iv_head = view.findViewById(R.id.iv_head);

            tv_title = view.findViewById(R.id.tv_title);
            tv_info = view.findViewById(R.id.tv_info);
            tv_time = view.findViewById(R.id.tv_time);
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
