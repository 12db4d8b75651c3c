/*
 * Binds TaskListBean.Result entries to task_main_item rows, each showing the task image, the task
 * name and its score with a leading plus sign. Tapping the submit image or anywhere else on the
 * row opens TaskDetailAct. Both taps send the same extras: the whole task serialized under "task",
 * and "isUser" set to "0". The context given to the constructor is used both for Glide requests
 * and to start the activity.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.entity.TaskListBean;
import com.zentatix.youxi.module.task.ui.activity.TaskDetailAct;

import java.util.List;

public class TaskDataRvAdapter extends RecyclerView.Adapter<TaskDataRvAdapter.ViewHolder> {

    private int number = 6;
    private List<TaskListBean.Result> taskList;//任务的数据源
    private Context mContext;

    /**
     * The list reference is stored as is, so later changes to the caller's list appear once
     * RecyclerView is notified.
     */
    public TaskDataRvAdapter(Context context, List<TaskListBean.Result> mlist) {
        mContext = context;
        taskList = mlist;
    }

    @Override
    public TaskDataRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_main_item, parent, false);
        return new TaskDataRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskDataRvAdapter.ViewHolder holder, int position) {
        final TaskListBean.Result result = getItem(position);
        // Glide decodes the image as a bitmap and shows splash_img_2 while it loads and when
        // loading fails. This also keeps a recycled row from showing the previous task's picture
        // during the load.
        Glide.with(mContext).asBitmap().load(result.getTaskImage())
                .apply(new RequestOptions()
                        .error(mContext.getResources().getDrawable(R.mipmap.splash_img_2))
                        .placeholder(mContext.getResources().getDrawable(R.mipmap.splash_img_2)))
                .into(holder.imageTip);
        holder.nameTv.setText(result.getName());
        // For a score of 10, the text shown is "+10".
        holder.scourTv.setText("+"+result.getScore());
        // The submit image and the whole row build the same intent, so either tap opens the same
        // detail screen for this task.
        holder.ibtn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                // putSerializable needs a Serializable value, so TaskListBean.Result has to
                // implement Serializable for this call to compile.
                b.putSerializable("task", result);
                // "0" marks an open task from the general list, while TaskMyTaskItemRvAdapter
                // passes "1" for the user's own tasks.
                b.putString("isUser","0");
                intent.putExtras(b);
                intent.setClass(mContext, TaskDetailAct.class);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when mContext is not an
                // Activity, such as an application context.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                Bundle b = new Bundle();
                b.putSerializable("task", result);
                b.putString("isUser","0");
                intent.putExtras(b);
                intent.setClass(mContext, TaskDetailAct.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields 0 rows, so onBindViewHolder and getItem are never reached.
        if (taskList != null && taskList.size() > 0) {
            return taskList.size();
        } else {
            return 0;
        }

    }

    /**
     * Returns null when position is at or past the end; with 4 tasks, getItem(4) is null.
     */
    public TaskListBean.Result getItem(int position) {
        if (position < taskList.size()) {
            return taskList.get(position);
        } else {
            return null;
        }
    }

    /**
     * Each view is looked up once when its row is inflated, and later binds of recycled rows reuse
     * the cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageTip;
         TextView nameTv;
        ImageButton ibtn_web;
        TextView scourTv;
        ImageView ibtn_submit;

        public ViewHolder(View itemView) {
            super(itemView);
            imageTip = (ImageView) itemView.findViewById(R.id.imageTip);
            nameTv = (TextView) itemView.findViewById(R.id.nameTv);
            scourTv = (TextView) itemView.findViewById(R.id.scourTv);
            ibtn_submit = (ImageView) itemView.findViewById(R.id.ibtn_submit);
            ibtn_web =  (ImageButton) itemView.findViewById(R.id.ibtn_web);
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
