/*
 * Shows a ListView of tasks through TaskChildAdapter, filled with eight freshly made MyTaskBean
 * entries. initView creates and attaches the adapter, then the private initData fills it and
 * refreshes the list.
 */
package com.zentatix.youxi.fragment;

import android.os.Bundle;
import android.widget.ListView;

import butterknife.BindView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.TaskChildAdapter;
import com.zentatix.youxi.base.BaseFragment;
import com.zentatix.youxi.data.MyTaskBean;

import java.util.ArrayList;
import java.util.List;

public class TaskChildFragment extends BaseFragment {

    @BindView(R.id.listView)
    ListView listView;

    private TaskChildAdapter adapter;

    public static TaskChildFragment newInstance() {
        return new TaskChildFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_child;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView() {
        // The adapter is attached before initData fills it, so the notify call below reaches a
        // list that is already showing.
        adapter = new TaskChildAdapter(getContext());
        listView.setAdapter(adapter);
        // Calls the private no-argument overload, not the empty initData(Bundle) override.
        initData();
    }

    private void initData() {
        List<MyTaskBean> list = new ArrayList<>();
        // Eight placeholder beans, each with only its initial id.
        for (int i = 0; i < 8; i++) {
            list.add(new MyTaskBean());
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
    }
}
