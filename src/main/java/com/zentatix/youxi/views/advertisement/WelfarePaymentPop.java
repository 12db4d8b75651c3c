/*
 * Full-screen popup that offers a welfare reward. Tapping the use button asks the server to record
 * the claim through registerReceive. Only after that request succeeds does it call the caller's
 * listener and close. The close button just dismisses. The constructor builds everything, so the
 * popup is ready as soon as it is created, and showing it is left to the caller.
 */
package com.zentatix.youxi.views.advertisement;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.R;
import com.zentatix.youxi.network.api.TaskMainService;

import retrofit2.Call;
import retrofit2.Response;

public class WelfarePaymentPop extends PopupWindow {

    private OnClickListenr onClickListenr;


    /**
     * itemsOnClickOne must be non-null. It runs only after a successful claim and receives null as
     * its View argument.
     */
    public WelfarePaymentPop(final Context context, final View.OnClickListener itemsOnClickOne) {
        super(context);
        View contentView=((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.welfare_payment_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);

        ImageButton useButton=(ImageButton) contentView.findViewById(R.id.ibtn_use);
         ImageButton close=(ImageButton) contentView.findViewById(R.id.ibtn_close);

        useButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                claimRegisterWelfare(itemsOnClickOne);
            }
        });


        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });



        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        // ARGB color with alpha 0x99 (153 of 255) over black, which dims everything behind the
        // full-screen window. Because setFocusable is on and a background is set, the popup takes
        // Back presses and dismisses on them.
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);



    }
    /**
     * Nothing outside onSuccess dismisses the popup. If the request does not succeed, the popup
     * stays open so the user can try again or use the close button.
     */
    private void claimRegisterWelfare(final View.OnClickListener itemsOnClickOne) {
        Call<HttpResult> httpResultCall = RDClient.getService(TaskMainService.class).registerReceive();
        NetworkUtil.showCutscenes(httpResultCall);
        httpResultCall.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
               // The listener runs before dismiss, so the popup is still showing while the caller
               // reacts.
               itemsOnClickOne.onClick(null);
                dismiss();
            }
        });

    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }

    public interface OnClickListenr{

        void onClick(String data,String cannondata);

    }

}
