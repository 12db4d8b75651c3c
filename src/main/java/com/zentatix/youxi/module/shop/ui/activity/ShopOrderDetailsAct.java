package com.zentatix.youxi.module.shop.ui.activity;

import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.module.shop.entity.UserBillBean;

/**
 * One order, opened from a row of ShopMyOrderItemFragment with the order as the "bill" extra: its
 * name, city and redeem code.
 */
public class ShopOrderDetailsAct extends BaseActivity{
    @Override
    protected int getLayoutId() {
        return R.layout.act_shop_order_details;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void loadData() {
        UserBillBean.Result result = (UserBillBean.Result) getIntent().getSerializableExtra("bill");
        if (result != null) {
            ((TextView) findViewById(R.id.tv_title)).setText(result.getName());
            ((TextView) findViewById(R.id.tv_address)).setText(result.getCity());
            ((TextView) findViewById(R.id.tv_code)).setText(result.getRedeemCode());
        }
    }
}
