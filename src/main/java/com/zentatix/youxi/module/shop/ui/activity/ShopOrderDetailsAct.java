package com.zentatix.youxi.module.shop.ui.activity;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;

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

    }
}
