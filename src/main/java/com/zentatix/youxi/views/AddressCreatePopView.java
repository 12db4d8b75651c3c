package com.zentatix.youxi.views;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.jalvorix.wireless.tools.utils.ToastUtil;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.shop.entity.AddressBean;
import com.zentatix.youxi.network.api.ShopMainService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Bottom popup that creates (isCreate) or edits an address: receiver, phone, address and the
 * "default" switch. "保存" checks the fields, saves them through yx/address/save and, once the
 * server accepts, closes the popup and calls onSubmit. "取消" closes and calls onCancel; "删除"
 * (shown only when editing) closes and calls onDelete.
 */
public class AddressCreatePopView extends PopupWindow {

    private AddressBean addressBean;

    public AddressCreatePopView(final Context context, AddressBean bean, final boolean isCreate,
                                final View.OnClickListener onSubmit, final View.OnClickListener onCancel,
                                final View.OnClickListener onDelete) {
        super(context);
        // A null bean is replaced with a new AddressBean, so the rest of the code never checks for
        // null.
        this.addressBean = bean != null ? bean : new AddressBean();
        View contentView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.pop_address_create, null);

        TextView tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
        final EditText etReceiver = (EditText) contentView.findViewById(R.id.et_receiver);
        final EditText etPhone = (EditText) contentView.findViewById(R.id.et_phone);
        final EditText etAddress = (EditText) contentView.findViewById(R.id.et_address);
        final CheckBox cbDefault = (CheckBox) contentView.findViewById(R.id.cb_default);
        Button btnSubmit = (Button) contentView.findViewById(R.id.btn_submit);
        TextView tvCancel = (TextView) contentView.findViewById(R.id.tv_cancel);
        TextView tvDelete = (TextView) contentView.findViewById(R.id.tv_delete);

        tvTitle.setText(isCreate ? "新建收货地址" : "编辑收货地址");
        tvDelete.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        // The fields are filled only when editing. For a create, they start empty even if a bean
        // was passed.
        if (!isCreate) {
            etReceiver.setText(addressBean.getReceiver());
            etPhone.setText(addressBean.getPhoneNumber());
            etAddress.setText(addressBean.getAddress());
        }
        // isDefault 0 means "default", so the box is ticked for 0 and left clear for any other
        // value.
        cbDefault.setChecked(addressBean.getIsDefault() == 0);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The values are trimmed, so whitespace-only input fails the checks below. Only
                // the first empty field is reported.
                String receiver = etReceiver.getText().toString().trim();
                String phone = etPhone.getText().toString().trim();
                String address = etAddress.getText().toString().trim();
                if (TextUtils.isEmpty(receiver)) {
                    ToastUtil.toast("请输入收货人");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.toast("请输入手机号码");
                    return;
                }
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.toast("请输入详细地址");
                    return;
                }
                // The bean passed in is changed in place before the request is sent, even if the
                // save then fails.
                addressBean.setReceiver(receiver);
                addressBean.setPhoneNumber(phone);
                addressBean.setAddress(address);
                // Keeps the same mapping used for the checkbox: ticked gives 0, clear gives 1.
                addressBean.setIsDefault(cbDefault.isChecked() ? 0 : 1);

                Call<HttpResult> call = RDClient.getService(ShopMainService.class).addressSave(toBody(addressBean));
                NetworkUtil.showCutscenes(call);
                // The popup closes and onSubmit runs only in onSuccess. Otherwise the popup stays
                // open with the entered values.
                call.enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        ToastUtil.toast("地址保存成功");
                        dismiss();
                        if (onSubmit != null) {
                            // onSubmit receives the save button's view, not the popup.
                            onSubmit.onClick(v);
                        }
                    }
                });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup closes before the callback runs, so a callback that opens another
                // popup does not stack it on this one.
                dismiss();
                if (onCancel != null) {
                    onCancel.onClick(v);
                }
            }
        });
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onDelete != null) {
                    onDelete.onClick(v);
                }
            }
        });

        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // 0x99 alpha is 153/255, about 60% black, which dims the whole screen behind the full-size
        // popup. The background also lets a back press or outside tap close it.
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);
    }

    /**
     * JSON body for yx/address/save: the bean's fields, with "id" only for an address the server
     * already knows (id > 0).
     */
    static RequestBody toBody(AddressBean bean) {
        JSONObject object = new JSONObject();
        try {
            // A new address with id 0 or below sends no "id" at all. For example, id 5 gives
            // {"id":5,"receiver":…,"phoneNumber":…,"address":…,"isDefault":0}.
            if (bean.getId() > 0) {
                object.put("id", bean.getId());
            }
            // JSONObject.put with a null value leaves the key out, so null fields are simply
            // missing from the body.
            object.put("receiver", bean.getReceiver());
            object.put("phoneNumber", bean.getPhoneNumber());
            object.put("address", bean.getAddress());
            object.put("isDefault", bean.getIsDefault());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // No charset is given, so OkHttp encodes the body as UTF-8.
        return RequestBody.create(MediaType.parse("application/json"), object.toString());
    }
}
