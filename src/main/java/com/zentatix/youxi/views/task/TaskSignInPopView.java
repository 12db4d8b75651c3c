/*
 * Full-screen daily sign-in popup. It lists the sign-in reward nodes in a horizontal RecyclerView
 * and offers a sign-in button whose look and text depend on isSign. If the user has not signed in
 * and a node exists for the current day count, tapping the button passes that node's reward number
 * and type to the caller's listener and closes the popup. The list is built last in the
 * constructor, after myRecyclerView has been found in the inflated layout.
 */
package com.zentatix.youxi.views.task;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.adapter.TaskSginRvAdapter;
import com.zentatix.youxi.module.task.entity.SginBean;
import com.zentatix.youxi.module.task.entity.TaskListBean;

import java.util.ArrayList;
import java.util.List;

public class TaskSignInPopView extends PopupWindow {

    /**
     * Created in initRecyclerview with the day count and reward nodes taken from the SginBean.
     */
    TaskSginRvAdapter taskSginRvAdapter;
    List<TaskListBean.Result> stringList = new ArrayList<>();


    RecyclerView myRecyclerView;


    /**
     * sginBean and onClickListenr must be non-null, since the sign button reads both when tapped.
     * isSign is fixed for the popup's life, so showing a changed state needs a new popup.
     */
    public TaskSignInPopView(final Context context, String tip, SginBean sginBean, boolean isSign, OnClickListenr onClickListenr) {
        super(context);
        View contentView= ((LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.task_signin_pop, null);
        final LinearLayout layout = (LinearLayout) contentView.findViewById(R.id.layout_top);
        myRecyclerView = (RecyclerView) contentView.findViewById(R.id.recycler_view);

        TextView tvTitle=contentView.findViewById(R.id.tv_title);

        TextView tvSgin=contentView.findViewById(R.id.tv_sgin);

        //关闭
        ImageView iv_close=contentView.findViewById(R.id.iv_close);

        if(isSign){
            tvSgin.setBackgroundResource(R.drawable.shape_border_circular_grey_bg);
            tvSgin.setClickable(false);
            tvSgin.setText("签到成功");
        }else{
            tvSgin.setBackgroundResource(R.drawable.shape_border_circular_red_bg);
            tvSgin.setClickable(true);
            tvSgin.setText("立即签到");
        }


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        tvSgin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With isSign true the tap returns here and nothing is reported, so the caller is
                // not asked to sign in twice.
                if(isSign){
                    return;
                }
                // getSiginDays is used as a zero-based index into getSignNodes, so the count of
                // days already signed picks the next day's node. Example: 2 days signed with 7
                // nodes reads node 2, the third. With 7 days signed and 7 nodes the check fails,
                // nothing is reported and the popup stays open.
                if(sginBean.getSiginDays()<sginBean.getSignNodes().size()){
                    // Arguments go in the order rewardNum then rewardType, matching onClick(int
                    // rewardNum, int rewardType).
                    onClickListenr.onClick(sginBean.getSignNodes().get(sginBean.getSiginDays()).getRewardNum(),sginBean.getSignNodes().get(sginBean.getSiginDays()).getRewardType());
                    dismiss();
                }
            }
        });


        this.setContentView(contentView);
        this.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        this.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.PopupAnimation);
        ColorDrawable dw = new ColorDrawable(0x99000000);
        this.setBackgroundDrawable(dw);

        // Must come after myRecyclerView is assigned above, because initRecyclerview sets its
        // layout manager and adapter through that field.
        initRecyclerview( context, sginBean);
    }


    private void initRecyclerview(Context context, SginBean sginBean){
        List<String> stringList=new ArrayList<>();
        // The adapter receives the day count and the node list as they are, the same values the
        // sign button reads.
        taskSginRvAdapter=new TaskSginRvAdapter(context, sginBean.getSiginDays(), sginBean.getSignNodes());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(context);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        myRecyclerView.setLayoutManager(linearLayoutManager);
        View   footerView = LayoutInflater.from(context).inflate(R.layout.task_signin_pop_footer, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        footerView.setLayoutParams(params);
        myRecyclerView.setAdapter(taskSginRvAdapter);
        taskSginRvAdapter.setOnClickListenr(new TaskSginRvAdapter.OnClickListenr() {
            @Override
            public void OnClick(int pos,int siginDays) {

            }
        });

    }

    /**
     * Callback for a sign-in tap, carrying the chosen node's reward number and reward type.
     */
    public interface OnClickListenr{

        void onClick(int rewardNum,int rewardType);

    }

}
