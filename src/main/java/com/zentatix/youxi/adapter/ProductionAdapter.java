/*
 * Lists the user's videos, each with a Glide-loaded thumbnail, a status label and, for status 3, a
 * play count. The status picks both the label and the tap action. Status 1 shows the id with a
 * draft marker and opens DraftsManagerActivity. Any other status opens PlayActivity with the bean,
 * and statuses 2 and 4 get review labels. downloadImage is a separate loader that reads local
 * video thumbnails or fetches bitmaps over HTTP, caching them by URL in bitmapMap.
 */
package com.zentatix.youxi.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.data.VideoBean;
import com.zentatix.youxi.module.my.ui.activity.DraftsManagerActivity;
import com.zentatix.youxi.module.my.ui.activity.PlayActivity;
import com.zentatix.youxi.util.TextUtil;
import com.zentatix.youxi.widget.CircleImageView;
import com.veltatix.shot.utils.MediaUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.BitmapCallback;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProductionAdapter extends RecyclerView.Adapter<ProductionAdapter.ProductionViewHolder>{
    private Context mContext;
    private List<VideoBean> mWorkList;
    /**
     * Caches bitmaps by URL; only downloadImage reads and fills it.
     */
    private Map<String,Bitmap> bitmapMap = new HashMap<>();
    public ProductionAdapter(Context context, List<VideoBean> videoBeanList) {
        mContext = context;
        mWorkList = videoBeanList;
    }

    @NonNull
    @Override
    public ProductionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ProductionViewHolder(LayoutInflater
                .from(mContext)
                .inflate(R.layout.production_item_holder,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull ProductionViewHolder viewHolder, int position) {
        final VideoBean work = mWorkList.get(position);
        int status =work.getStatus();
        // Every status except 1 gets the PlayActivity handler here; status 1 gets its own handler
        // in the switch below, which replaces any handler left from a recycled binding.
        if(status != 1){
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setClass(mContext, PlayActivity.class);
                    Bundle bundle = new Bundle();
                    // The bean travels as a Serializable extra under the key "video_bean".
                    bundle.putSerializable("video_bean",work);
                    intent.putExtras(bundle);
                    mContext.startActivity(intent);
                }
            });
        }
        // Starts empty; status 3 and any status not listed below leave it empty.
        String statusS = "";
        switch (status){
            case 1:
                // The label is the id, a space and the draft marker.
                statusS += work.getId()+" 草稿";
                viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.setClass(mContext, DraftsManagerActivity.class);
                        mContext.startActivity(intent);
                    }
                });
                break;
            case 2:
                statusS = "审核中";
                break;
            case 3:
                break;
            case 4:
                statusS = "审核失败";
                break;

        }
        // A non-empty label is shown in black for status 1 and in the fixed ARGB color for other
        // statuses. Status 3 hides it; other statuses with an empty label keep whatever the
        // holder's previous binding set.
        if(!TextUtil.isEmpty(statusS)){
            viewHolder.statusTv.setVisibility(View.VISIBLE);
            viewHolder.statusTv.setText(statusS);
            viewHolder.statusTv.setTextColor(status == 1 ? Color.BLACK : 0xfffe4f86);
        }else if(status == 3){
            viewHolder.statusTv.setVisibility(View.GONE);
        }

        // Glide shows the thumbnil drawable while loading and when the load fails.
        Glide.with(mContext)
                .asBitmap()
                .load(work.getImageUrl())
                .apply(new RequestOptions()
                        .error(mContext.getResources().getDrawable(R.drawable.thumbnil))
                        .placeholder(mContext.getResources().getDrawable(R.drawable.thumbnil)))
                .into(viewHolder.thumbnail);

        // The play-count row is visible only for status 3.
        viewHolder.playTimeContainer.setVisibility(status == 3 ? View.VISIBLE : View.GONE);

        if(status == 3){
            // Concatenating with an empty string turns the play count into a String, so setText
            // receives text and not a number.
            viewHolder.playTimeTv.setText(""+work.getPlayTimes());
        }



    }

    /**
     * Shows the placeholder first, then tags the view with the URL. The tag lets an asynchronous
     * response check that the view, which may have been recycled, still wants that URL. A cached
     * non-null bitmap is used at once. A path that exists on disk is decoded synchronously as a
     * 110 by 140 video thumbnail and cached. Anything else is fetched over HTTP with 20-second
     * timeouts, and on error the placeholder stays.
     */
    private void downloadImage(ImageView imageView,String url){
        imageView.setImageResource(R.drawable.thumbnil);
        if(TextUtil.isEmpty(url)){
            return;
        }
        imageView.setTag(url);
        // A cached null bitmap does not return here, so the loader tries to decode or fetch again.
        if(bitmapMap.containsKey(url)){
            Bitmap bitmap = bitmapMap.get(url);
            if(bitmap != null){
                imageView.setImageBitmap(bitmap);
                return;
            }
        }

        if(new File(url).exists()){
            Bitmap bitmap = MediaUtils.getVideoThumbnail(url,110,140, MediaStore.Images.Thumbnails.MINI_KIND);
            imageView.setImageBitmap(bitmap);
            bitmapMap.put(url,bitmap);
        }else{
            OkHttpUtils
                    .get()
                    .url(url)
                    .tag(this)
                    .build()
                    .connTimeOut(20000)
                    .readTimeOut(20000)
                    .writeTimeOut(20000)
                    .execute(new BitmapCallback() {
                        @Override
                        public void onError(Call call, Exception e, int id) {

                        }

                        @Override
                        public void onResponse(Bitmap response, int id) {
                            // The tag check drops responses for a URL this view no longer shows.
                            if(url.equals(imageView.getTag())){
                                if(response != null){
                                    imageView.setImageBitmap(response);
                                    bitmapMap.put(url,response);
                                }
                            }

                        }
                    });
        }
    }

    public void setWorkList(List<VideoBean> workList) {
        // Replaces the list and rebinds every row.
        mWorkList = workList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mWorkList == null ? 0 : mWorkList.size();
    }


    class ProductionViewHolder extends RecyclerView.ViewHolder{

        CircleImageView thumbnail;
        TextView statusTv;
        LinearLayout playTimeContainer;
        TextView playTimeTv;
        public ProductionViewHolder(@NonNull View itemView) {
            super(itemView);
            thumbnail = (CircleImageView) itemView.findViewById(R.id.thumbnail);
            statusTv = (TextView) itemView.findViewById(R.id.status_tv);
            playTimeContainer = (LinearLayout) itemView.findViewById(R.id.playtime_container);
            playTimeTv = (TextView) itemView.findViewById(R.id.playtime_tv);
        }
    }

}
