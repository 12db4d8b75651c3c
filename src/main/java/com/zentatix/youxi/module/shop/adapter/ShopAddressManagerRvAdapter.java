/*
 * Lists addresses with receiver, phone, address, an edit link and a default checkbox. Checking a
 * box makes that address the only default, redraws every row and reports the choice through
 * onCheck; edit taps go to OnClick. Both handlers call the listener without a null check, so
 * setOnClickListenr must run before any tap.
 */
package com.zentatix.youxi.module.shop.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.module.shop.entity.AddressBean;

import java.util.List;

public class ShopAddressManagerRvAdapter extends RecyclerView.Adapter<ShopAddressManagerRvAdapter.ViewHolder> {
    private List<AddressBean> addressList;
    private int number = 6;
    private OnClickListenr onClickListenr;
    private Context mContext;
    public ShopAddressManagerRvAdapter(Context context, List<AddressBean> addressList) {
        this.mContext = context;
        this.addressList = addressList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.shop_address_manager_item, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }



    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AddressBean addressBean = getItem(position);
        holder.tv_title.setText(addressBean.getReceiver());
        holder.tv_number.setText(addressBean.getPhoneNumber());
        holder.tv_address.setText(addressBean.getAddress());
        // Detaches the old listener first, so setting the checked state on a recycled holder does
        // not fire the handler bound for an earlier row.
        holder.agree.setOnCheckedChangeListener(null);
        // isDefault 0 marks the default address and shows as checked; any other value shows as
        // unchecked.
        if(addressBean.getIsDefault()==0){
            holder.agree.setChecked(true);
        }else {
            holder.agree.setChecked(false);
        }
        holder.tv_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickListenr.OnClick(position,addressBean);
            }
        });
        holder.agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only checking does anything; unchecking the default changes nothing. Addresses
                // are matched by id: checking id 8 among ids 5, 8 and 9 sets 8 to 0 and sets 5 and
                // 9 to 1.
                if(isChecked){
                    for (AddressBean addressBean1:addressList) {
                        if(addressBean.getId()==addressBean1.getId()){
                            addressBean1.setIsDefault(0);
                        }else {
                            addressBean1.setIsDefault(1);
                        }
                    }
                    // Rebinds every row so the box that was checked before clears.
                    notifyDataSetChanged();
                    onClickListenr.onCheck(position,addressBean);
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list shows no rows.
        return (addressList != null && addressList.size() > 0)
                ? addressList.size() : 0;
    }

    /**
     * Returns null for a position past the end instead of throwing.
     */
    public AddressBean getItem(int position) {
        if (position < addressList.size())
            return addressList.get(position);

        return null;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_title;
        private TextView tv_number;
        private TextView tv_address;
        private TextView tv_edit;
        private CheckBox agree;

        public ViewHolder(View itemView) {
            super(itemView);
            agree = itemView.findViewById(R.id.agree);
            tv_title = itemView.findViewById(R.id.tv_title);
            tv_number = itemView.findViewById(R.id.tv_number);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_edit = itemView.findViewById(R.id.tv_edit);
        }
    }
    public interface OnClickListenr {
        void OnClick(int postion,Object info);
        void onCheck(int postion,Object info);
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

}
