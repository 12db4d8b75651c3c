/*
 * Builds the sign-in popup list from SignNodes. Every node except the last is drawn as a day cell,
 * and the last node is drawn as a footer row. A day cell whose zero-based position is below
 * siginDays uses the "ok" layout, and the rest use the "no" layout. Both layouts show the node's
 * reward count and a day label of position + 1 followed by "天". Tapping a day cell sends that
 * node's reward number and type to the registered callback. siginDays is fixed when the adapter is
 * created.
 */
package com.zentatix.youxi.module.task.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zentatix.youxi.R;
import com.zentatix.youxi.module.task.entity.SginBean;

import java.util.List;

public class TaskSginRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private int number = 6;
    private List<SginBean.SignNodes> signNodes;//签到节点的数据源
    private Context mContext;
    /**
     * Number of days already signed, compared against zero-based positions; with 3, positions 0–2
     * show as signed.
     */
    private int siginDays = 0;

    public TaskSginRvAdapter(Context context, int siginDays, List<SginBean.SignNodes> mlist) {
        mContext = context;
        signNodes = mlist;
        this.siginDays = siginDays;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        // viewType 0 gives a day cell, and any other value gives the footer, matching the 0/1
        // values from getItemViewType.
        if (viewType == 0) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_signin_pop_item, parent, false);
            holder = new ViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.task_signin_pop_footer, parent, false);
            holder = new ViewHolderFooter(view);
        }
        return holder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The node is looked up for both kinds of row, but the footer only uses position for its
        // day label.
        final SginBean.SignNodes result = getItem(position);
        if (holder instanceof ViewHolderFooter) {
            ((ViewHolderFooter) holder).tv_day.setText((position + 1) + "天");
        } else if (holder instanceof ViewHolder) {
            // Worked example with siginDays = 3: positions 0–2 show "1天"–"3天" in the ok layout,
            // and position 3 shows "4天" in the no layout. Each branch sets all four visibilities
            // so a recycled holder carries nothing over.
            if (position < siginDays) {
                ((ViewHolder) holder).layout_sgin_ok.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_day_ok.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).layout_sgin_no.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_day_no.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_number_ok.setText("" + result.getRewardNum());
                ((ViewHolder) holder).tv_day_ok.setText((position + 1) + "天");
            } else {
                ((ViewHolder) holder).layout_sgin_ok.setVisibility(View.GONE);
                ((ViewHolder) holder).tv_day_ok.setVisibility(View.GONE);
                ((ViewHolder) holder).layout_sgin_no.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_day_no.setVisibility(View.VISIBLE);
                ((ViewHolder) holder).tv_number_no.setText("" + result.getRewardNum());
                ((ViewHolder) holder).tv_day_no.setText((position + 1) + "天");
            }
            ((ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is attached only to day cells, so tapping the footer reports
                    // nothing.
                    onClickListenr.OnClick(result.getRewardNum(),result.getRewardType());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0 rows, so getItemViewType and onBindViewHolder never run.
        if (signNodes != null && signNodes.size() > 0) {
            return signNodes.size();
        } else {
            return 0;
        }

    }

    @Override
    public int getItemViewType(int position) {  //返回position的type
        int type;
        // The last position becomes the footer. With 7 nodes, position 6 is type 1 and positions
        // 0–5 are type 0. With a single node, that node is drawn as the footer.
        if (position == getItemCount() - 1) {
            type = 1;
        } else {
            type = 0;
        }
        return type;
    }

    /**
     * Returns null when position is at or past the end; with 7 nodes, getItem(7) is null.
     */
    public SginBean.SignNodes getItem(int position) {
        if (position < signNodes.size()) {
            return signNodes.get(position);
        } else {
            return null;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_number_ok;
        TextView tv_number_no;
        TextView tv_day_ok;
        TextView tv_day_no;
        LinearLayout layout_sgin_ok;
        LinearLayout layout_sgin_no;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_number_ok = (TextView) itemView.findViewById(R.id.tv_number_ok);
            tv_number_no = (TextView) itemView.findViewById(R.id.tv_number_no);
            tv_day_ok = (TextView) itemView.findViewById(R.id.tv_day_ok);
            tv_day_no = (TextView) itemView.findViewById(R.id.tv_day_no);
            layout_sgin_ok = (LinearLayout) itemView.findViewById(R.id.layout_sgin_ok);
            layout_sgin_no = (LinearLayout) itemView.findViewById(R.id.layout_sgin_no);
        }
    }

    /**
     * Footer holder with just the day label, which is filled from its position.
     */
    public class ViewHolderFooter extends RecyclerView.ViewHolder {
        TextView tv_day;

        public ViewHolderFooter(View itemView) {
            super(itemView);
            tv_day = (TextView) itemView.findViewById(R.id.tv_day);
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
