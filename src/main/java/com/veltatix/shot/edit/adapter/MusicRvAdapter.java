/*
 * Shows a list of MusicTypeBean entries as rows of icon and title, and reports a tapped row to one
 * OnClickListenr. The list given to the constructor backs every count and bind. onBindViewHolder
 * loads the icon through Glide, sets the name, and attaches a click handler that sends the entry's
 * id, a type code and its name. setOnClickListenr must be called before any row is tapped.
 */
package com.veltatix.shot.edit.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.modules.mvpdata.entity.MusicTypeBean;

import java.util.List;

public class MusicRvAdapter extends RecyclerView.Adapter<MusicRvAdapter.ViewHolder> {
    private Context mContext;
    private List<MusicTypeBean> musicTypeList;
    private int number = 6;

    public MusicRvAdapter(Context context, List<MusicTypeBean> list) {
        mContext = context;
        musicTypeList = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.music_rv_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MusicTypeBean musicTypeBean = getItem(position);
        // Loads the icon URL as a bitmap; the same mipmap icon is shown while loading and when the
        // load fails, so a missing or bad URL still leaves an image in the row.
        Glide.with(mContext).asBitmap().load(musicTypeBean.getIconUrl())
                .apply(new RequestOptions().error(mContext.getResources().getDrawable(R.mipmap.music_item_icon))
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.music_item_icon))).into(holder.img_icon);
        holder.tv_title.setText(musicTypeBean.getName());
        holder.layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A name equal to the fixed label gives type "1", any other name gives "2";
                // getName() must not be null, or equals throws.
                if (musicTypeBean.getName().equals("更多")) {
                    onClickListenr.OnClick(musicTypeBean.getId(), "1", musicTypeBean.getName());
                } else {
                    onClickListenr.OnClick(musicTypeBean.getId(), "2", musicTypeBean.getName());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound and getItem is never reached.
        return musicTypeList == null ? 0 : musicTypeList.size();
    }

    public MusicTypeBean getItem(int pos) {
        return musicTypeList.get(pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img_icon;
        private TextView tv_title;
        private LinearLayout layout_root;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item layout must hold views with these ids and of these types, or the casts fail
            // when rows are created.
            layout_root = (LinearLayout) itemView.findViewById(R.id.layout_root); img_icon = (ImageView) itemView.findViewById(R.id.iv_img);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
        }
    }

    public interface OnClickListenr {
        /**
         * type is the code chosen in onBindViewHolder, either "1" or "2".
         */
        void OnClick(int id, String type, String typeDisplaytName);
    }

    private OnClickListenr onClickListenr;

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }


}
