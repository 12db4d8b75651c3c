package com.veltatix.shot.selectmedia.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.selectmedia.bean.MediaData;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Media grid split into one section per day: a full-width date header followed by that day's
 * pictures and videos. Tapping an item selects or unselects it; selected items show their order
 * number, and the selection is capped at maxCount (below 1 means no cap).
 */
public class AgendaSimpleSectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public interface OnSelectChangeListener {
        void onSelectChange(List<MediaData> selectList);

        /**
         * The tap was refused because maxCount items are already selected.
         */
        void onSelectLimit(int maxCount);
    }

    private Context mContext;
    /**
     * Flattened rows: a String is a section header, a MediaData is an item.
     */
    private List<Object> mRows = new ArrayList<>();
    private ArrayList<MediaData> mSelectList = new ArrayList<>();
    /**
     * -1, or any value below 1, means no cap.
     */
    private int maxCount = -1;
    private OnSelectChangeListener mListener;

    public AgendaSimpleSectionAdapter(Context context) {
        mContext = context;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setOnSelectChangeListener(OnSelectChangeListener listener) {
        mListener = listener;
    }

    /**
     * Replaces the media list, which must already be sorted newest first; a header is inserted
     * whenever the day changes. Selections that are no longer in the list are dropped.
     */
    public void setMediaList(List<MediaData> list) {
        mRows.clear();
        // Days follow the device's default time zone, so one item can fall on different days on
        // different devices.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String lastDay = null;
        ArrayList<MediaData> kept = new ArrayList<>();
        if (list != null) {
            for (MediaData data : list) {
                // A header is added only when the day differs from the previous item, so unsorted
                // input repeats days.
                String day = format.format(new Date(data.getDate()));
                if (!day.equals(lastDay)) {
                    mRows.add(day);
                    lastDay = day;
                }
                mRows.add(data);
            }
            // Selections are matched by path and replaced with the new list's objects, keeping the
            // old pick order. Lookups elsewhere compare by identity, so old objects would never
            // match again. If a path appears twice in the new list, both copies are kept.
            for (MediaData selected : mSelectList) {
                for (MediaData data : list) {
                    if (selected.getPath() != null && selected.getPath().equals(data.getPath())) {
                        kept.add(data);
                    }
                }
            }
        }
        mSelectList = kept;
        notifyDataSetChanged();
    }

    /**
     * The items picked so far, in the order they were picked. This is the list itself, an
     * ArrayList, so it can be put into a Bundle as Serializable.
     */
    public ArrayList<MediaData> getSelectList() {
        return mSelectList;
    }

    public boolean isHeader(int position) {
        // Out-of-range positions count as items, so the span lookup never throws.
        return position >= 0 && position < mRows.size() && mRows.get(position) instanceof String;
    }

    /**
     * Span lookup that gives headers the whole row of a grid with spanCount columns.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup(final int spanCount) {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return isHeader(position) ? spanCount : 1;
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        return isHeader(position) ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        return mRows.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.select_media_header_item, parent, false));
        }
        return new ItemHolder(inflater.inflate(R.layout.select_media_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = mRows.get(position);
        if (holder instanceof HeaderHolder) {
            ((HeaderHolder) holder).tv_date.setText((String) row);
            return;
        }
        final MediaData data = (MediaData) row;
        ItemHolder itemHolder = (ItemHolder) holder;
        Glide.with(mContext).asBitmap().load(data.getPath())
                .apply(new RequestOptions().placeholder(R.drawable.select_media_placeholder)
                        .error(R.drawable.select_media_placeholder).centerCrop())
                .into(itemHolder.iv_media);
        if (data.getType() == MediaData.TYPE_VIDEO) {
            itemHolder.tv_duration.setVisibility(View.VISIBLE);
            itemHolder.tv_duration.setText(formatDuration(data.getDuration()));
        } else {
            itemHolder.tv_duration.setVisibility(View.GONE);
        }
        // The order number is the 1-based position in the pick order, found by object identity.
        int index = mSelectList.indexOf(data);
        if (index >= 0) {
            itemHolder.tv_select_num.setText(String.valueOf(index + 1));
            itemHolder.tv_select_num.setBackgroundResource(R.drawable.select_media_checked);
        } else {
            itemHolder.tv_select_num.setText("");
            itemHolder.tv_select_num.setBackgroundResource(R.drawable.select_media_unchecked);
        }
        // The click handler is reset on every bind, so a recycled view always toggles its current
        // item.
        itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(data);
            }
        });
    }

    private void toggle(MediaData data) {
        if (mSelectList.contains(data)) {
            mSelectList.remove(data);
        } else {
            // The cap applies only when adding; unselecting is always allowed. A refused tap does
            // not call onSelectChange.
            if (maxCount > 0 && mSelectList.size() >= maxCount) {
                if (mListener != null) {
                    mListener.onSelectLimit(maxCount);
                }
                return;
            }
            mSelectList.add(data);
        }
        // Order numbers of the other selected items may have moved, so every row is rebound.
        notifyDataSetChanged();
        if (mListener != null) {
            // The listener gets the live list, not a copy.
            mListener.onSelectChange(mSelectList);
        }
    }

    /**
     * Milliseconds to mm:ss. For example, 125,000 ms gives "02:05".
     */
    private static String formatDuration(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        TextView tv_date;

        HeaderHolder(View itemView) {
            super(itemView);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView iv_media;
        TextView tv_duration;
        TextView tv_select_num;

        ItemHolder(View itemView) {
            super(itemView);
            iv_media = itemView.findViewById(R.id.iv_media);
            tv_duration = itemView.findViewById(R.id.tv_duration);
            tv_select_num = itemView.findViewById(R.id.tv_select_num);
        }
    }
}
