/*
 * Screen for the user agreement or the privacy policy. The "type" extra picks the title, the back
 * image finishes the screen, and text_msg is made scrollable; loadData does nothing.
 */
package com.zentatix.youxi.activity;

import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.base.BaseActivity;

public class UserXyActivity extends BaseActivity {



    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {

        final String type = getIntent().getStringExtra("type");

        ImageView backImage = (ImageView) findViewById(R.id.backImage);

        TextView titleTv = (TextView) findViewById(R.id.titleTv);

        TextView textMsg = (TextView) findViewById(R.id.text_msg);

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserXyActivity.this.finish();
            }
        });

        // Only the exact string "0" selects the agreement title; any other value, or no extra at
        // all, gives the privacy policy title.
        if("0".equals(type)){
            titleTv.setText("用户协议");
        }else{
            titleTv.setText("隐私政策");
        }

        textMsg.setMovementMethod(ScrollingMovementMethod.getInstance());

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_xy;
    }

}
