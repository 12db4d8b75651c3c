/*
 * Renders a task home feed in which each HomeTaskBean's type string picks the row layout. Type "1"
 * becomes an auto-playing image banner, and type "0" becomes a task row whose image opens
 * TaskDetailAct. setList only stores the list and does not notify, so the caller must refresh the
 * adapter afterwards. Both holders read the outer list and item count directly.
 */
package com.zentatix.youxi.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.data.BannerBean;
import com.zentatix.youxi.data.HomeTaskBean;
import com.zentatix.youxi.module.task.ui.activity.TaskDetailAct;
import com.zentatix.youxi.util.GlideImageLoader;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

public class TaskHomeAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * Null until setList is called; getItemCount then reports zero rows.
     */
    private List<HomeTaskBean> list;

    public TaskHomeAdapter(Context context) {
        this.context = context;
    }

    public List<HomeTaskBean> getList() {
        return list;
    }

    public void setList(List<HomeTaskBean> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        // View type 1 builds the banner holder and view type 2 builds the task row holder; any
        // other view type gets null.
        switch (viewType){
            case 1:
                 view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item_1_view, parent, false);
                 holder = new BannerHolderView(view);
                 break;
            case 2:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_item_2_view, parent, false);
                holder = new ItemHolderView(view);
                break;

        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if(holder instanceof BannerHolderView){
            BannerHolderView holder1 = (BannerHolderView) holder;
            holder1.setData(position);
        }else if(holder instanceof ItemHolderView){
            ItemHolderView holder1 = (ItemHolderView) holder;
            holder1.setData(position);
        }

    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: type "1" gives view type 1 and "0" gives 2; any other string falls back to the
        // base view type, 0.
        String type = list.get(position).getType();
        if("1".equals(type)){
            return 1;
        }else if("0".equals(type)){
            return 2;
        }
        return super.getItemViewType(position);
    }

    class BannerHolderView extends RecyclerView.ViewHolder{
        List<String> imageList = null;
        Banner banner;
        BannerHolderView(@NonNull View itemView) {
            super(itemView);
            // The banner is set up once per holder: circle indicator, Glide image loader, default
            // transition, autoplay every 3000 ms, indicator centred.
            this.banner = itemView.findViewById(R.id.banner);

            this.banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片加载器
            this.banner.setImageLoader(new GlideImageLoader());
            //设置轮播的动画效果
            this.banner.setBannerAnimation(Transformer.Default);
            //设置轮播是否可以自动播放
           this.banner .isAutoPlay(true);
           this.banner.setDelayTime(3000);
           this.banner.setIndicatorGravity(BannerConfig.CENTER);

        }

        void setData(int position){
            // The image list is filled only while it is empty, so a holder that already has images
            // keeps them on later binds, even for other positions.
            if(imageList == null){
                imageList = new ArrayList<>();
            }
            if(imageList.size() == 0 ){
                HomeTaskBean bean = list.get(position);
                // A bean without banner entries leaves the list empty, so the next bind tries to
                // fill it again.
                if(bean.getBannerBeans() != null && bean.getBannerBeans().size() > 0){
                    for(BannerBean bannerBean : bean.getBannerBeans()){
                        imageList.add(bannerBean.getImageUrl());
                    }
                }
                this.banner.setImages(imageList);
                this.banner.start();

            }

        }


    }

    class ItemHolderView extends RecyclerView.ViewHolder{
        ImageView imageTip,imageTask;
        TextView nameTv,scourTv;
        View line2;
        ItemHolderView(@NonNull View itemView) {
            super(itemView);
            imageTip=itemView.findViewById(R.id.imageTip);
            nameTv=itemView.findViewById(R.id.nameTv);
            scourTv=itemView.findViewById(R.id.scourTv);
            imageTask=itemView.findViewById(R.id.imageTask);
            line2=itemView.findViewById(R.id.line2);
        }
        void setData(int position){
            // getItemCount here is the outer adapter's count, so only the last row shows line2:
            // with 5 rows, only position 4 shows it.
            if((getItemCount()-1)==position){
                line2.setVisibility(View.VISIBLE);
            }else{
                line2.setVisibility(View.GONE);
            }

            // Only the task image is clickable, and it opens TaskDetailAct without any extras.
            imageTask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, TaskDetailAct.class));
                }
            });
        }

    }
}
