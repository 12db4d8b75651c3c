package com.veltatix.shot.edit.music;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.modules.mvpdata.entity.MusicBean;

import java.util.List;

/**
 * Music rows: cover, title (file name), artist (name) and a collect heart. Tapping a row marks it
 * as the playing one (title in red) and reports it; tapping the heart reports the row's id and
 * collect state, where 0 means already collected (red heart) and anything else not collected
 * (grey heart).
 */
public class MusicListAdapter extends RecyclerView.Adapter<MusicListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, MusicBean.Result result);

        void collectItemClick(int position, int id, int isCollect);
    }

    private Context mContext;
    private List<MusicBean.Result> mList;
    private OnItemClickListener mListener;
    /**
     * Row shown as playing; -1 when none.
     */
    private int mPlayPosition = -1;

    public MusicListAdapter(Context context, List<MusicBean.Result> list) {
        mContext = context;
        mList = list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Shows the given list; the callers pass the same list they already gave, after changing it.
     */
    public void updateData(List<MusicBean.Result> list) {
        mList = list;
        // A play mark past the new end is dropped. For example, if row 5 was playing and the list
        // now has 3 rows, the mark becomes -1.
        if (mPlayPosition >= getItemCount()) {
            mPlayPosition = -1;
        }
        notifyDataSetChanged();
    }

    public void clearPlayState() {
        mPlayPosition = -1;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.music_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final MusicBean.Result result = mList.get(position);
        Glide.with(mContext).asBitmap().load(result.getCoverUrl())
                .apply(new RequestOptions().placeholder(R.drawable.shotui_music_cover)
                        .error(R.drawable.shotui_music_cover))
                .into(holder.iv_cover);
        holder.tv_title.setText(result.getFileName());
        holder.tv_artist.setText(result.getName());
        // ARGB colours: red for the playing row, dark grey for the rest, the same pair the tabs
        // use.
        holder.tv_title.setTextColor(position == mPlayPosition ? 0xFFFF4A4A : 0xFF333333);
        // 0 is collected. Any other value shows the grey heart.
        holder.iv_collect.setImageResource(result.getIsCollection() == 0
                ? R.drawable.shotui_music_collected : R.drawable.shotui_music_uncollected);
        holder.layout_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter position at tap time. It is -1 when the row was removed.
                int pos = holder.getAdapterPosition();
                if (pos < 0 || pos >= getItemCount()) {
                    return;
                }
                // Only the old and new rows are redrawn. The old row is skipped when nothing was
                // playing.
                int old = mPlayPosition;
                mPlayPosition = pos;
                if (old >= 0) {
                    notifyItemChanged(old);
                }
                notifyItemChanged(pos);
                if (mListener != null) {
                    mListener.onItemClick(pos, mList.get(pos));
                }
            }
        });
        holder.iv_collect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // Without a listener the tap does nothing.
                if (pos < 0 || pos >= getItemCount() || mListener == null) {
                    return;
                }
                MusicBean.Result item = mList.get(pos);
                // Reports the current state without changing the heart. The row changes only once
                // the list is updated.
                mListener.collectItemClick(pos, item.getId(), item.getIsCollection());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View layout_root;
        ImageView iv_cover;
        TextView tv_title;
        TextView tv_artist;
        ImageView iv_collect;

        ViewHolder(View itemView) {
            super(itemView);
            layout_root = itemView.findViewById(R.id.layout_root);
            iv_cover = itemView.findViewById(R.id.iv_cover);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_artist = itemView.findViewById(R.id.tv_artist);
            iv_collect = itemView.findViewById(R.id.iv_collect);
        }
    }
}
