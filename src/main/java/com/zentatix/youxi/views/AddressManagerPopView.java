package com.zentatix.youxi.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.shop.adapter.ShopAddressManagerRvAdapter;
import com.zentatix.youxi.module.shop.entity.AddressBean;
import com.zentatix.youxi.network.api.ShopMainService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bottom popup listing the user's addresses (yx/address/queryList). Ticking a row's checkbox makes
 * it the default and saves that through yx/address/save. "新增地址" closes and calls onAdd, a row's
 * "编辑" closes and calls onEdit with the row's AddressBean, "确认" (needs at least one address)
 * closes and calls onConfirm, "取消" closes and calls onCancel. The three texts replace the title,
 * the empty-list hint and the confirm label when not empty.
 */
public class AddressManagerPopView extends PopupWindow {

    /**
     * The adapter holds this same list, so it must only be cleared and refilled, never replaced,
     * or notifyDataSetChanged shows nothing new.
     */
    private List<AddressBean> addressList = new ArrayList<>();
    private ShopAddressManagerRvAdapter adapter;
    private TextView tvEmpty;

    public AddressManagerPopView(final Context context, String title, String emptyHint, String confirmText,
                                 final View.OnClickListener onAdd, final OnClickListenr onEdit,
                                 final View.OnClickListener onConfirm, final View.OnClickListener onCancel) {
        super(context);
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_address_manager, null);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        tvEmpty = (TextView) contentView.findViewById(R.id.tv_empty_address);
        RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_address);
        TextView tvAdd = (TextView) contentView.findViewById(R.id.tv_add_address);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        Button btnConfirm = (Button) contentView.findViewById(R.id.btn_confirm);

        // A null or empty text keeps the text from the layout. The same applies to the hint and
        // the confirm label.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        if (!TextUtils.isEmpty(emptyHint)) {
            tvEmpty.setText(emptyHint);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            btnConfirm.setText(confirmText);
        }

        adapter = new ShopAddressManagerRvAdapter(context, addressList);
        adapter.setOnClickListenr(new ShopAddressManagerRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(int postion, Object info) {
                dismiss();
                if (onEdit != null) {
                    onEdit.OnClick(postion, info);
                }
            }

            @Override
            public void onCheck(int postion, Object info) {
                saveDefault((AddressBean) info);
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onAdd != null) {
                    onAdd.onClick(v);
                }
            }
        });
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is also empty while the first load is still running, so confirm is refused
                // until addresses arrive.
                if (addressList.isEmpty()) {
                    ToastUtil.toast("请先添加收货地址");
                    return;
                }
                dismiss();
                if (onConfirm != null) {
                    onConfirm.onClick(v);
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onCancel != null) {
                    onCancel.onClick(v);
                }
            }
        });

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);

        // The list loads on its own after setup, and the result can arrive after the popup has
        // already closed.
        loadAddressList();
    }

    private void loadAddressList() {
        RDClient.getService(ShopMainService.class).queryAddressList()
                .enqueue(new RequestCallBack<HttpResult<List<AddressBean>>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<List<AddressBean>>> call, Response<HttpResult<List<AddressBean>>> response) {
                        // Clearing first makes a reload replace the rows, not append to them. Null
                        // data leaves an empty list and shows the hint.
                        addressList.clear();
                        if (response.body().getData() != null) {
                            addressList.addAll(response.body().getData());
                        }
                        adapter.notifyDataSetChanged();
                        tvEmpty.setVisibility(addressList.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
    }

    private void saveDefault(AddressBean bean) {
        // Saves only a bean whose isDefault is already 0 (default). A null bean or any other value
        // sends nothing.
        if (bean == null || bean.getIsDefault() != 0) {
            return;
        }
        // Uses the same body as AddressCreatePopView, so an existing address (id > 0) is resent
        // with all its fields. The list is not reloaded afterwards, so the other rows keep their
        // local flags.
        RDClient.getService(ShopMainService.class).addressSave(AddressCreatePopView.toBody(bean))
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast("已设为默认地址");
                    }
                });
    }

    public interface OnClickListenr {
        void OnClick(int position, Object object);
    }
}
