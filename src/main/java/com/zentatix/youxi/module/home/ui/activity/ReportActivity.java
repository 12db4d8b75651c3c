/*
 * Shows a report screen where the user ticks reasons in a three-column grid, types a note of at
 * most 200 characters and submits both with the work id from the launching intent. initView wires
 * the close and two submit buttons and installs the adapter over the shared reasons list. It also
 * watches the text box to cap its length, update the counter and toggle the second submit button.
 * Either submit button runs submit, which reads the ticked boxes back from the grid's item views,
 * posts the report and closes the screen after a successful answer.
 */
package com.zentatix.youxi.module.home.ui.activity;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jalvorix.wireless.network.entity.HttpResult;
import com.jalvorix.wireless.network.manager.NetworkUtil;
import com.jalvorix.wireless.network.manager.RDClient;
import com.jalvorix.wireless.network.manager.RequestCallBack;
import com.zentatix.youxi.R;
import com.zentatix.youxi.adapter.FourSpacesItemDecoration;
import com.zentatix.youxi.base.BaseActivity;
import com.zentatix.youxi.network.api.HomeService;
import com.zentatix.youxi.util.DeviceUtils;
import com.zentatix.youxi.util.TextUtil;
import com.veltatix.shot.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 举报
 */
public class ReportActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ReportActivity";
    /**
     * Shared by the adapter and submit: an item's adapter position is also its index here, which
     * is how a ticked box is turned back into its label.
     */
    private static List<String> reasons = new ArrayList<>();
    private static final int MAX_LENGTH = 200;

    @BindView(R.id.report_rv)
    RecyclerView reportRV;
    @BindView(R.id.action_close)
    ImageView btnClose;
    @BindView(R.id.btn_submit_1)
    Button submit1;
    @BindView(R.id.btn_submit_2)
    Button submit2;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.length_text)
    TextView lengthText;


    @Override
    protected void initView() {
        btnClose.setOnClickListener(this);
        submit1.setOnClickListener(this);
        submit2.setOnClickListener(this);
        // Must come after setOnClickListener, which makes a view clickable again; the text watcher
        // below re-enables the button once the note has text.
        submit2.setClickable(false);

        reportRV.setAdapter(new ReportAdapter(reasons));
        reportRV.setLayoutManager(new GridLayoutManager(this, 3));
        reportRV.addItemDecoration(new FourSpacesItemDecoration(DeviceUtils.dp2px(this, 24.5f), DeviceUtils.dp2px(this, 21.5f), 3));

        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtil.isEmpty(s)) {
                    // Deleting from the Editable inside afterTextChanged fires the watcher again;
                    // that second pass sees exactly 200 characters and deletes nothing. Pasting
                    // 230 characters thus leaves 200, and the counter reads 200/200.
                    if (s.length() > MAX_LENGTH) {
                        s.delete(MAX_LENGTH, etReason.length());
                    }
                }
                int count = s == null ? 0 : s.length();
                lengthText.setText(count + "/" + MAX_LENGTH);
                // An empty note disables the second submit button and greys it; any text enables
                // it with the pink background.
                submit2.setClickable(count > 0);
                submit2.setBackgroundResource(count > 0 ? R.drawable.corner_bg_pink : R.drawable.corner_bg_gray);
            }
        });

    }

    @Override
    protected void loadData() {

    }

    static {
        // Runs when the class is loaded, after the reasons field initializer above, so the list
        // already exists; the six labels are added once for all instances, and their order sets
        // the grid order.
        reasons.add("色情低俗");
        reasons.add("政治敏感");
        reasons.add("违法犯罪");
        reasons.add("侮辱谩骂");
        reasons.add("垃圾广告");
        reasons.add("造谣传谣");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_report;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.action_close) {
            finish();
        } else if (v.getId() == R.id.btn_submit_1) {
            submit();
        } else if (v.getId() == R.id.btn_submit_2) {
            submit();
        }
    }

    /**
     * 保存举报数据: sends the work's id, the reasons ticked and the text typed, then closes.
     */
    private void submit() {
        JSONArray chosen = new JSONArray();
        // Reads the item views currently attached to the RecyclerView and maps each back to its
        // adapter position to fetch the label from reasons, so the ticked state is taken from the
        // views, not the adapter.
        for (int i = 0; i < reportRV.getChildCount(); i++) {
            View item = reportRV.getChildAt(i);
            if (((CheckBox) item.findViewById(R.id.item_checkbox)).isChecked()) {
                chosen.put(reasons.get(reportRV.getChildAdapterPosition(item)));
            }
        }
        JSONObject object = new JSONObject();
        try {
            // A missing workId extra is sent as 0.
            object.put("workId", getIntent().getIntExtra("workId", 0));
            object.put("reasons", chosen);
            // The note is sent as typed, empty text included, and chosen is an empty array when
            // nothing is ticked.
            object.put("content", etReason.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Call<HttpResult> call = RDClient.getService(HomeService.class)
                .doReport(RequestBody.create(MediaType.parse("application/json"), object.toString()));
        NetworkUtil.showCutscenes(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The screen closes only from this success callback.
                ToastUtil.showToast(mContext, "举报成功");
                finish();
            }
        });
    }

    class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.ReportItemHolder> {
        private List<String> reasonItems;

        public ReportAdapter(List<String> reasonItems) {
            this.reasonItems = reasonItems;
        }

        @NonNull
        @Override
        public ReportItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates without attaching to the parent, leaving the RecyclerView to place the item
            // itself.
            return new ReportItemHolder(LayoutInflater.from(mContext).inflate(R.layout.report_reason_item, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ReportItemHolder holder, int position) {
            holder.textView.setText(reasonItems.get(position));
        }

        @Override
        public int getItemCount() {
            // A null list yields an empty grid instead of an error.
            return reasonItems == null ? 0 : reasonItems.size();
        }

        class ReportItemHolder extends RecyclerView.ViewHolder {
            TextView textView;
            CheckBox checkBox;

            public ReportItemHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.item_desc);
                checkBox = itemView.findViewById(R.id.item_checkbox);
                // The label and checkbox are made non-clickable so that a tap anywhere in the row
                // goes to the row's listener below.
                textView.setClickable(false);
                checkBox.setClickable(false);

                // 点击整行切换复选框
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // performClick on a CheckBox toggles it even though it is not clickable,
                        // and that checked state is what submit later reads.
                        checkBox.performClick();
                    }
                });

            }
        }
    }

}
