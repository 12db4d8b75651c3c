/*
 * Shows a list of CourseBean entries as rows from task_course_item, each with the course name as
 * title and the course description below it. Tapping a row passes the tapped view and that
 * course's URL to the callback registered through setOnClickListenr.
 */
package com.zentatix.youxi.module.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.entity.CourseBean;

import java.util.List;

public class TaskCourseRvAdapter extends RecyclerView.Adapter<TaskCourseRvAdapter.ViewHolder> {

    private int number = 6;
    private List<CourseBean> courseList;//任务的数据源
    private Context mContext;

    /**
     * Keeps the caller's list reference rather than a copy, so getItemCount and getItem read its
     * current contents each time they run.
     */
    public TaskCourseRvAdapter(Context context, List<CourseBean> mlist) {
        mContext = context;
        courseList = mlist;
    }

    @Override
    public TaskCourseRvAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_course_item, parent, false);
        return new TaskCourseRvAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TaskCourseRvAdapter.ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount, which equals the list size, so
        // getItem returns an element here and not its null fallback.
        final CourseBean result = getItem(position);

        holder.tv_title.setText(result.getName());
        holder.tv_info.setText(result.getCourseDesc());

        // The listener is set again on every bind and captures this row's course, so a recycled
        // holder reports the URL of the course it now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback's second parameter, named code, receives the course URL here.
                onClickListenr.OnClick(v,result.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give 0, so RecyclerView creates and binds no rows in
        // either case.
        if (courseList != null && courseList.size() > 0) {
            return courseList.size();
        } else {
            return 0;
        }

    }

    /**
     * Returns null for positions at or past the end: with 3 courses, getItem(3) gives null. The
     * list must be non-null here, because size() is called on it directly.
     */
    public CourseBean getItem(int position) {
        if (position < courseList.size()) {
            return courseList.get(position);
        } else {
            return null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_title;
        TextView tv_info;
        ImageView iv_img;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_info = (TextView) itemView.findViewById(R.id.tv_info);
            iv_img = (ImageView) itemView.findViewById(R.id.iv_img);
        }
    }

    private OnClickListenr onClickListenr;

    public interface OnClickListenr {
        void OnClick(View v, String code);
    }

    /**
     * onClick calls this callback directly, so it has to be set before users can tap rows.
     */
    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }
}
