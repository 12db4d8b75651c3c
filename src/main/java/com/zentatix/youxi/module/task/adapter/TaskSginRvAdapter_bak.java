/*
 * Shows sign-in nodes through BaseQuickAdapter. The base class inflates task_signin_pop_item for
 * every node and calls convert for each one, so there is no separate footer row. Each node is
 * marked as signed or not by comparing its layout position with siginDays. A callback can be
 * stored through setOnClickListenr.
 */
package com.zentatix.youxi.module.task.adapter;

import android.content.Context;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.entity.SginBean;

import java.util.List;

public class TaskSginRvAdapter_bak extends BaseQuickAdapter<SginBean.SignNodes, BaseViewHolder> {

    private List<SginBean.SignNodes> signNodes;//签到节点的数据源
    private Context mContext;
    private int siginDays = 0;
    private int nowPosition;

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int positions) {
        super.onBindViewHolder(holder, positions);
        nowPosition = positions;
    }

    public TaskSginRvAdapter_bak(Context context, int siginDays, @Nullable List<SginBean.SignNodes> mlist) {
        // The base class receives the same list reference that is stored in signNodes.
        super(R.layout.task_signin_pop_item, mlist);
        mContext = context;
        signNodes = mlist;
        this.siginDays = siginDays;
    }


    @Override
    protected void convert(BaseViewHolder helper, SginBean.SignNodes result) {
        // The day label and the signed check both use the holder's layout position.
        int position = helper.getLayoutPosition();
        if (position < siginDays) {
            // In BaseQuickAdapter, setGone's boolean means visible: true shows the view and false
            // sets it to GONE. For example, with siginDays = 2, position 1 shows "2天" in the ok
            // views.
            helper.setGone(R.id.layout_sgin_ok, true);
            helper.setGone(R.id.tv_day_ok, true);
            helper.setGone(R.id.layout_sgin_no, false);
            helper.setGone(R.id.tv_day_no, false);
            helper.setText(R.id.tv_number_ok, "" + result.getRewardNum());
            helper.setText(R.id.tv_day_ok, (position + 1) + "天");
        } else {
            helper.setGone(R.id.layout_sgin_ok, false);
            helper.setGone(R.id.tv_day_ok, false);
            helper.setGone(R.id.layout_sgin_no, true);
            helper.setGone(R.id.tv_day_no, true);
            helper.setText(R.id.tv_number_no, "" + result.getRewardNum());
            helper.setText(R.id.tv_day_no, (position + 1) + "天");
        }
    }

    private OnClickListenr onClickListenr;

    public interface OnClickListenr {
        void OnClick(int num, int type);
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        this.onClickListenr = onClickListenr;
    }
}
