package com.veltatix.shot.modules.sourcematerial.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.modules.kit.ui.KitAddOtherInfoAct;
import com.veltatix.shot.modules.mvpdata.entity.SuiteAssemblyBean;
import com.veltatix.shot.modules.sourcematerial.SourceMaterialDetailsAct;
import com.veltatix.shot.utils.AppManager;
import com.veltatix.shot.utils.Util;

import java.util.List;

/**
 * The groups (fragments) of a suite: name (or "片段 n"), the group's video preview and its subtitle. Tapping a
 * group opens SourceMaterialDetailsAct for request 101 with the group's video (fileUrl), its
 * position (filePosition), its id (fragmentId) and the names and ids of all groups (strings,
 * strIds) as move targets; the screen answers with localPath and filePosition. A long press opens
 * KitAddOtherInfoAct with the group's video (fileUrl) and name.
 */
public class SourceMaterialManagerRvAdapter extends RecyclerView.Adapter<SourceMaterialManagerRvAdapter.ViewHolder> {

    /**
     * The caller's onActivityResult must match this code and read localPath and filePosition from
     * the answer.
     */
    public static final int REQUEST_DETAILS = 101;

    private Context mContext;
    private List<SuiteAssemblyBean> mList;

    public SourceMaterialManagerRvAdapter(Context context, List<SuiteAssemblyBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.source_material_manager_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        SuiteAssemblyBean bean = mList.get(position);
        // groupName also supplies the name for the long press, so the list label and the name
        // passed to the editor agree.
        holder.tv_name.setText(groupName(position));
        holder.tv_subtitles.setText(Util.isEmpty(bean.getSubtitles()) ? "" : bean.getSubtitles());
        boolean hasVideo = !Util.isEmpty(bean.getFileurl());
        holder.tv_state.setText(hasVideo ? R.string.shotui_group_has_video : R.string.shotui_group_no_video);
        // With no video a null model is loaded, so Glide shows the placeholder drawable instead of
        // a recycled row's old image.
        Glide.with(mContext).asBitmap().load(hasVideo ? bean.getFileurl() : null)
                .apply(new RequestOptions().placeholder(R.drawable.select_media_placeholder)
                        .error(R.drawable.select_media_placeholder).centerCrop())
                .into(holder.iv_img);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // Skips NO_POSITION (-1) when the row is removed between the tap and the handler.
                if (pos >= 0 && pos < getItemCount()) {
                    openDetails(pos);
                }
            }
        });
        // A long press takes the group's video alone to the editor (KitAddOtherInfoAct).
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("fileUrl", mList.get(holder.getAdapterPosition()).getFileurl());
                bundle.putString("name", groupName(holder.getAdapterPosition()));
                AppManager.getInstance().jumpActivity((Activity) mContext, KitAddOtherInfoAct.class, bundle);
                return true;
            }
        });
    }

    /**
     * The group's own name, or "片段 n" when it has none.
     */
    private String groupName(int position) {
        String name = mList.get(position).getName();
        // The fallback uses position + 1, so the first group is numbered 1.
        return Util.isEmpty(name) ? mContext.getString(R.string.shotui_group_name, position + 1) : name;
    }

    /**
     * The server's group id, or the position when the group has none.
     */
    private String groupId(int position) {
        long id = mList.get(position).getId();
        // A group without a server id gets its position, e.g. the third group with id 0 gets "2".
        return String.valueOf(id > 0 ? id : position);
    }

    private void openDetails(int position) {
        // The details screen must return its result to an Activity; with any other Context the tap
        // does nothing.
        if (!(mContext instanceof Activity)) {
            return;
        }
        int count = getItemCount();
        String[] names = new String[count];
        String[] ids = new String[count];
        // All groups are listed, including the tapped one, so names[position] and ids[position]
        // describe it.
        for (int i = 0; i < count; i++) {
            names[i] = groupName(i);
            ids[i] = groupId(i);
        }
        Bundle bundle = new Bundle();
        bundle.putString("fileUrl", mList.get(position).getFileurl());
        bundle.putInt("filePosition", position);
        // The same value as strIds[filePosition].
        bundle.putString("fragmentId", ids[position]);
        bundle.putStringArray("strings", names);
        bundle.putStringArray("strIds", ids);
        AppManager.getInstance().jumpActivityForResult((Activity) mContext, SourceMaterialDetailsAct.class, bundle, REQUEST_DETAILS);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_img;
        TextView tv_name;
        TextView tv_subtitles;
        TextView tv_state;

        ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_subtitles = itemView.findViewById(R.id.tv_subtitles);
            tv_state = itemView.findViewById(R.id.tv_state);
        }
    }
}
