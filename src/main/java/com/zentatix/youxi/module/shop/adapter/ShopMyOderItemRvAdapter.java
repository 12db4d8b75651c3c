/*
 * Binds each order row: the cover image through Glide, place, quantity and usage time rendered
 * from the text_myorder format string, and a status label with its own color. Quantity is always
 * "1" and usage time is a fixed text, whatever the order holds. The use button opens a
 * VideoUsePopView built from the order name and redeem code, centered on screen.
 */
package com.zentatix.youxi.module.shop.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.shop.entity.UserBillBean;
import com.zentatix.youxi.module.shop.ui.activity.ShopOrderDetailsAct;
import com.zentatix.youxi.views.VideoUsePopView;

import java.util.List;

/**
 * List of the user's orders, showing status and, on tap of the use button, the redeem code in a
 * popup; a tap on the row opens ShopOrderDetailsAct with the order as the "bill" extra.
 */
public class ShopMyOderItemRvAdapter extends RecyclerView.Adapter<ShopMyOderItemRvAdapter.ViewHolder> {
    private List<UserBillBean.Result> orderList;
    private int number = 6;
    private OnClickListenr onClickListenr;
    private Context mContext;
    public ShopMyOderItemRvAdapter(Context context, List<UserBillBean.Result> orderList) {
        this.mContext = context;
        this.orderList = orderList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_my_order_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }



    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final UserBillBean.Result result = getItem(position);
        // The splash drawable is both the placeholder and the error image.
        RequestOptions options = new RequestOptions()
                .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2));

        Glide.with(mContext)
                .asBitmap()
                .load(result.getImageUrls())
                .apply(options)
                .into(holder.iv_img);
        // text_myorder takes a label and a value; Html.fromHtml renders whatever markup the string
        // resource puts around them.
        holder.tv_address.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.text_myorder), "地点：", result.getCity())));
        holder.tv_number.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.text_myorder), "数量：", "1")));
        holder.tv_time.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.text_myorder), "使用时间：", "无限制")));
        holder.tv_title.setText(result.getName());
        // Statuses 3, 2 and 4 are handled; for any other status, the label, its color and the
        // button keep whatever an earlier bind of this holder set.
        if(result.getStatus()==3){
            holder.tv_station.setText("已使用");
            holder.tv_station.setTextColor(mContext.getResources().getColor(R.color.yellow_24));
            // The button is hidden for used and expired orders, and status 2 makes it
            // visible again for a reused holder.
            holder.btn_use.setVisibility(View.GONE);
        }else if(result.getStatus()==2){
            holder.tv_station.setText("待使用");
            holder.tv_station.setTextColor(mContext.getResources().getColor(R.color.blue_3c));
            holder.btn_use.setVisibility(View.VISIBLE);
        }else if(result.getStatus()==4){
            holder.tv_station.setText("已过期");
            holder.tv_station.setTextColor(mContext.getResources().getColor(R.color.text_grey_90));
            holder.btn_use.setVisibility(View.GONE);
        }
        holder.btn_use.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup gets the order name, the literal "2" and the redeem code; its own
                // click handler does nothing.
                VideoUsePopView usePopView = new VideoUsePopView(mContext, result.getName(), "2", result.getRedeemCode(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                // The button's root view gives the window to attach to; CENTER with offsets 0, 0
                // places the popup in the middle.
                usePopView.showAtLocation(holder.btn_use.getRootView(), Gravity.CENTER, 0, 0);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopOrderDetailsAct.class);
                // Result has to be Serializable or Parcelable for putExtra to accept it; "bill" is
                // the same key ShopDataRvAdapter uses.
                intent.putExtra("bill", result);
                // Needed when mContext is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return (orderList != null && orderList.size() > 0)
                ? orderList.size() : 0;
    }

    /**
     * Null past the end of the list.
     */
    public UserBillBean.Result getItem(int position) {
        if (position < orderList.size())
            return orderList.get(position);

        return null;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_img;
        private TextView tv_title;
        private TextView tv_time;
        private TextView tv_address;
        private TextView tv_number;
        private TextView tv_station;
        private Button btn_use;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_img = itemView.findViewById(R.id.iv_img);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_station = itemView.findViewById(R.id.tv_station);
            btn_use = itemView.findViewById(R.id.btn_use);
        }
    }
    public interface OnClickListenr {
        void OnClick(View view,String string);
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

}
