package com.zentatix.youxi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zentatix.youxi.data.MyTaskBean;

import java.util.List;

/**
 * ListView adapter for the task child page. A MyTaskBean holds no visible field, so each row shows
 * a numbered placeholder title.
 */
public class TaskChildAdapter extends BaseAdapter {
    private Context context;
    private List<MyTaskBean> list;

    public TaskChildAdapter(Context context) {
        this.context = context;
    }

    /**
     * Does not notify; callers refresh after setting the list.
     */
    public void setList(List<MyTaskBean> list) {
        // The list is kept as given, not copied. Changes to it show after notifyDataSetChanged.
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public MyTaskBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused as they are; only the title text is set each time.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView title = (TextView) convertView.findViewById(android.R.id.text1);
        // Numbering is 1-based: position 0 shows "任务 1".
        title.setText("任务 " + (position + 1));
        return convertView;
    }
}
