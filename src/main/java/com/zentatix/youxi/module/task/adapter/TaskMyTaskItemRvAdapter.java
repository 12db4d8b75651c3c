/*
 * Renders the user's own tasks in task_my_task_item rows. Each row shows the task image, the
 * remark as progress, the name, a start–end duration, how the task proceeds, its goal and its
 * score. It can also show up to three labels: one VIP label and two regular ones. Every label view
 * is hidden on each bind and shown again only when it has non-empty text. The task state decides
 * whether the bottom bar appears. Tapping the submit text or the row opens TaskDetailAct with the
 * task and "isUser" set to "1".
 */
package com.zentatix.youxi.module.task.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.module.task.ui.activity.TaskDetailAct;
import com.zentatix.youxi.util.StringUtils;

import java.util.List;

public class TaskMyTaskItemRvAdapter extends RecyclerView.Adapter<TaskMyTaskItemRvAdapter.ViewHolder> {

    private int number = 6;
    private List<TaskListBean.Result> taskList;//任务的数据源
    private Context mContext;

    /**
     * Stores the caller's list reference, so getItemCount and getItem always see its current
     * contents.
     */
    public TaskMyTaskItemRvAdapter(Context context, List<TaskListBean.Result> mlist) {
        mContext = context;
        taskList = mlist;
    }

    @Override
    public TaskMyTaskItemRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with mContext instead of parent.getContext() gives the row the adapter's
        // context and that context's theme.
        View view = LayoutInflater.from(mContext).inflate(R.layout.task_my_task_item, parent, false);
        return new TaskMyTaskItemRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskMyTaskItemRvAdapter.ViewHolder holder, int position) {
        final TaskListBean.Result result = getItem(position);
        // splash_img_2 is shown while the image loads and when it fails, replacing any picture
        // left from a recycled row.
        Glide.with(mContext).asBitmap().load(result.getTaskImage())
                .apply(new RequestOptions()
                        .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2)))
                .into(holder.imageTip);
        // The remark text is what appears in the progress field.
        holder.tv_progress.setText(result.getRemark());
        holder.nameTv.setText(result.getName());
        // Joins the two times with " - ": a start of "A" and an end of "B" shows "A - B". A null
        // value appears as the text "null" through string concatenation.
        holder.tv_duration.setText(result.getStartTime()+" - "+result.getEndTime());
        holder.tv_details.setText(result.getTaskProceedWay());
        holder.tv_goal.setText(result.getTaskGoal());
        // Concatenating with "" turns the score into text. Passing a bare int to setText would be
        // read as a string resource id.
        holder.tv_score.setText(""+result.getScore());
        // All three labels are hidden first because holders are recycled. Without this reset, a
        // row could keep labels from a task it showed earlier.
        holder.tv_label_1.setVisibility(View.GONE);
        holder.tv_label_2.setVisibility(View.GONE);
        holder.tv_label_3.setVisibility(View.GONE);
        // Only the first VIP label is used, and only when the list exists, has an entry and that
        // entry is non-empty according to StringUtils.isEmpty.
        if(result.getVipLaberList() !=null && result.getVipLaberList().size()>0 && !StringUtils.isEmpty(result.getVipLaberList().get(0))){
            holder.tv_label_1.setVisibility(View.VISIBLE);
            holder.tv_label_1.setText(result.getVipLaberList().get(0));
        }

        // The first two regular labels fill tv_label_2 and tv_label_3, and later entries are not
        // shown. For example, ["a", "", "c"] shows "a" only, because index 1 is empty and index 2
        // is never read.
        if(result.getLaberList() !=null) {
            if (result.getLaberList().size() > 0 && !StringUtils.isEmpty(result.getLaberList().get(0))) {
                holder.tv_label_2.setVisibility(View.VISIBLE);
                holder.tv_label_2.setText(result.getLaberList().get(0));
            }

            if (result.getLaberList().size() > 1 && !StringUtils.isEmpty(result.getLaberList().get(1))) {
                holder.tv_label_3.setVisibility(View.VISIBLE);
                holder.tv_label_3.setText(result.getLaberList().get(1));
            }
        }

        // the bottom bar is only shown for task state 3
        if(result.getTaskState() == 3){
            holder.layout_bottom.setVisibility(View.VISIBLE);
        }else{
            // Setting GONE explicitly clears a bar left visible by an earlier bind of this
            // recycled holder.
            holder.layout_bottom.setVisibility(View.GONE);
        }

        holder.tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("task", result);
                // "1" marks the task as belonging to the user, unlike the "0" sent from
                // TaskDataRvAdapter.
                b.putString("isUser","1");
                intent.putExtras(b);
                intent.setClass(mContext, TaskDetailAct.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ACTIVITY_NEW_TASK, set just above, lets this start succeed when mContext is
                // not an Activity.
                mContext.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("task", result);
                b.putString("isUser","1");
                intent.putExtras(b);
                intent.setClass(mContext, TaskDetailAct.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so no bind or click handling happens.
        if (taskList != null && taskList.size() > 0) {
            return taskList.size();
        } else {
            return 0;
        }

    }

    /**
     * Returns null when position is at or past the end; with 5 tasks, getItem(5) is null.
     */
    public TaskListBean.Result getItem(int position) {
        if (position < taskList.size()) {
            return taskList.get(position);
        } else {
            return null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView imageTip;
        private TextView tv_type;
        private TextView tv_progress;
        private TextView nameTv;
        private ImageButton ibtn_web;
        private TextView tv_details;
        TextView tv_duration;
        TextView tv_goal;
        TextView tv_label_1;
        TextView tv_label_2;
        TextView tv_label_3;
        private TextView tv_submit;
        TextView tv_score;
        RelativeLayout layout_bottom;

        public ViewHolder(View itemView) {
            super(itemView);
            imageTip = (ImageView) itemView.findViewById(R.id.imageTip);
            tv_type = (TextView) itemView.findViewById(R.id.tv_type);
            tv_progress = (TextView) itemView.findViewById(R.id.tv_progress);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            ibtn_web = (ImageButton) itemView.findViewById(R.id.ibtn_web);
            tv_details = (TextView) itemView.findViewById(R.id.tv_details);
            tv_duration = (TextView) itemView.findViewById(R.id.tv_duration);
            tv_goal = (TextView) itemView.findViewById(R.id.tv_goal);
            tv_label_1 = (TextView) itemView.findViewById(R.id.tv_label_1);
            tv_label_2 = (TextView) itemView.findViewById(R.id.tv_label_2);
            tv_label_3 = (TextView) itemView.findViewById(R.id.tv_label_3);
            tv_submit = (TextView) itemView.findViewById(R.id.tv_submit);
            tv_score = (TextView) itemView.findViewById(R.id.tv_score);
            layout_bottom = (RelativeLayout) itemView.findViewById(R.id.layout_bottom);
        }
    }

    private OnClickListenr onClickListenr;

    public interface OnClickListenr {
        void OnClick(View v, String code);
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }
}
