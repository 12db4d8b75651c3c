package com.veltatix.shot.edit.animatesticker;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.modules.mvpdata.entity.StickersBean;
import com.veltatix.shot.utils.DownLoadUtil;
import com.veltatix.shot.utils.ToastUtil;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sticker grid. An item whose download status is not 1 shows a download mark; tapping it
 * downloads and unzips its package (sourceFile) into the "stickers" folder, hands the package
 * to the listener's onInstall(packagePath, licencePath, sourceId, unzipDir), marks it downloaded
 * and selects it. Tapping a downloaded item selects it and calls onItemClick. The selected item is
 * framed, in red while its sticker is being played.
 */
public class StickerRecycleViewAdaper extends RecyclerView.Adapter<StickerRecycleViewAdaper.ViewHolder> {

    /**
     * onInstall receives the adapter item's sourceId, not the id the download reports.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, StickersBean.Result result, int pos);

        void onInstall(String packagePath, String licencePath, String sourceId, File unzipDir);
    }

    private Context mContext;
    private List<StickersBean.Result> mAssetList;
    private OnItemClickListener mListener;
    /**
     * -1 means no item is selected.
     */
    private int mSelectedPos = -1;
    private boolean mIsStickerInPlay;
    /**
     * sourceIds being downloaded, so a second tap does not start a second download.
     */
    private final Set<String> mDownloading = new HashSet<>();

    public StickerRecycleViewAdaper(Context context) {
        mContext = context;
    }

    public void setAssetList(List<StickersBean.Result> assetList) {
        mAssetList = assetList;
        notifyDataSetChanged();
    }

    public void setSelectedPos(int selectedPos) {
        mSelectedPos = selectedPos;
        notifyDataSetChanged();
    }

    public void setIsStickerInPlay(boolean isStickerInPlay) {
        mIsStickerInPlay = isStickerInPlay;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getItemCount() {
        return mAssetList == null ? 0 : mAssetList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_asset_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final StickersBean.Result result = mAssetList.get(position);
        Glide.with(mContext).asBitmap().load(result.getImageUrl())
                .apply(new RequestOptions().placeholder(R.drawable.select_media_placeholder)
                        .error(R.drawable.select_media_placeholder))
                .into(holder.iv_sticker);
        holder.tv_name.setText(result.getName());
        // An item with a null sourceId never counts as downloading.
        boolean downloading = result.getSourceId() != null && mDownloading.contains(result.getSourceId());
        holder.pb_downloading.setVisibility(downloading ? View.VISIBLE : View.GONE);
        // The download mark is hidden while the spinner shows.
        holder.iv_download.setVisibility(!downloading && result.getDownloadStatus() != 1 ? View.VISIBLE : View.GONE);
        if (position == mSelectedPos) {
            holder.layout_frame.setBackgroundResource(mIsStickerInPlay
                    ? R.drawable.shotui_sticker_playing_bg : R.drawable.shotui_sticker_selected_bg);
        } else {
            // Clears the frame, because recycled holders keep the background from their last item.
            holder.layout_frame.setBackgroundResource(0);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, since items can move after binding. A removed
                // item gives -1.
                int pos = holder.getAdapterPosition();
                if (pos < 0 || pos >= getItemCount()) {
                    return;
                }
                StickersBean.Result item = mAssetList.get(pos);
                if (item.getDownloadStatus() == 1) {
                    select(v, item, pos);
                } else {
                    download(v, item);
                }
            }
        });
    }

    private void select(View view, StickersBean.Result item, int pos) {
        setSelectedPos(pos);
        if (mListener != null) {
            mListener.onItemClick(view, item, pos);
        }
    }

    private void download(final View view, final StickersBean.Result item) {
        final String sourceId = item.getSourceId();
        // A null sourceId cannot be tracked and is ignored. A second tap during a running download
        // is also ignored.
        if (sourceId == null || mDownloading.contains(sourceId)) {
            return;
        }
        mDownloading.add(sourceId);
        // Redraws so that the spinner replaces the download mark.
        notifyDataSetChanged();
        DownLoadUtil.downloadFile(item.getSourceFile(), sourceId, "stickers", ".zip", new DownLoadUtil.OnClickDownloadFile() {
            @Override
            public void onSuccess(String path) {
                // A .zip download always ends in onInstall or onFail.
                mDownloading.remove(sourceId);
                notifyDataSetChanged();
            }

            @Override
            public void onFail() {
                mDownloading.remove(sourceId);
                notifyDataSetChanged();
                ToastUtil.showToast(mContext, "贴纸下载失败");
            }

            @Override
            public void onInstall(String packagePath, String licencePath, String id, File unzipDir) {
                // The id is removed before the listener runs, so a redraw from the listener no
                // longer shows the spinner.
                mDownloading.remove(sourceId);
                if (mListener != null) {
                    mListener.onInstall(packagePath, licencePath, sourceId, unzipDir);
                }
                // The item becomes tappable for selection only after the package has been handed
                // over.
                item.setDownloadStatus(1);
                // The item is looked up again because the list may have been replaced or reordered
                // during the download. If it is gone, a redraw still drops the spinner.
                int pos = mAssetList == null ? -1 : mAssetList.indexOf(item);
                if (pos >= 0) {
                    select(view, item, pos);
                } else {
                    notifyDataSetChanged();
                }
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        View layout_frame;
        ImageView iv_sticker;
        ImageView iv_download;
        ProgressBar pb_downloading;
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            layout_frame = itemView.findViewById(R.id.layout_frame);
            iv_sticker = itemView.findViewById(R.id.iv_sticker);
            iv_download = itemView.findViewById(R.id.iv_download);
            pb_downloading = itemView.findViewById(R.id.pb_downloading);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }
}
