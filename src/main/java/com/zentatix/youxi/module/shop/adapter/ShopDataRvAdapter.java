/*
 * Shows redeemable goods with image, name and score. Tapping an item opens ShopDetailsAct with
 * that item as the serializable "bill" extra. Rows are read straight from the list given to the
 * constructor.
 */
package com.zentatix.youxi.module.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.shop.entity.UserBillBean;
import com.zentatix.youxi.module.shop.ui.activity.ShopDetailsAct;

import java.util.List;

public class ShopDataRvAdapter extends RecyclerView.Adapter<ShopDataRvAdapter.ViewHolder> {
    private List<UserBillBean.Result> ticketList;
    private int number = 6;
    private OnClickListenr onClickListenr;
    private Context mContext;
    public ShopDataRvAdapter(Context context, List<UserBillBean.Result> ticketList) {
        this.mContext = context;
        this.ticketList = ticketList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shop_data_list_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final UserBillBean.Result result = getItem(position);

        // The same splash drawable serves as the placeholder while loading and as the fallback
        // when the load fails.
        RequestOptions options = new RequestOptions()
                .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2));

        Glide.with(mContext)
                .asBitmap()
                .load(result.getImageUrls())
                .apply(options)
                .into(holder.iv_img);
        holder.tv_info.setText(result.getName());
        // Appending an empty string turns the score into text, because setText with an int would
        // look up a string resource.
        holder.tv_integral.setText(result.getScore()+"");
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // Result must be Serializable for this call, and the receiving activity has to
                // read the same "bill" key.
                bundle.putSerializable("bill", result);
                intent.putExtras(bundle);
                intent.setClass(mContext, ShopDetailsAct.class);
                // Required when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives no rows.
        return (ticketList != null && ticketList.size() > 0)
                ? ticketList.size() : 0;
    }

    /**
     * Null past the end of the list.
     */
    public UserBillBean.Result getItem(int position) {
        if (position < ticketList.size())
            return ticketList.get(position);

        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_info;
        private TextView tv_integral;
        private ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_integral = itemView.findViewById(R.id.tv_integral);
            tv_info = itemView.findViewById(R.id.tv_info);
        }
    }

    public interface OnClickListenr {
        void OnClick(View view, String string);
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }
}
