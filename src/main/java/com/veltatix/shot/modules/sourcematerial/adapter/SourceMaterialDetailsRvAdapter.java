package com.veltatix.shot.modules.sourcematerial.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veltatix.shot.R;
import com.veltatix.shot.greendao.SourceMaterialEntity;

import java.util.List;

/**
 * Materials of one group. Row 0 is the blank header entity and shows the "add material" button
 * (OnClick type "1"); every other row shows the material's preview and description with trim
 * (OnClick type "2" with its URL), up, move and delete buttons. Finishing an edit of the
 * description writes it into the entity and calls OnClickChange.
 */
public class SourceMaterialDetailsRvAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Codes passed back through OnClickListenr. Each callback has its own code, so only OnClick
     * must tell TYPE_ADD from TYPE_TRIM.
     */
    public static final String TYPE_ADD = "1";
    public static final String TYPE_TRIM = "2";
    public static final String TYPE_DELETE = "3";
    public static final String TYPE_MOVE = "4";
    public static final String TYPE_UP = "5";
    public static final String TYPE_CHANGE = "6";

    /**
     * Row 0 is always the header, whatever entity sits at index 0, so the list must keep a blank
     * entity first.
     */
    private static final int VIEW_HEADER = 0;
    private static final int VIEW_ITEM = 1;

    public interface OnClickListenr {
        void OnClick(String type, String url, int position);

        void OnClickDelete(String type, int position);

        void OnClickMove(String type, int position);

        void OnClickUp(String type, int position);

        void OnClickChange(String type, int position);
    }

    private Context mContext;
    /**
     * Kept by reference, not copied: the owner's changes show only after a notify call on this
     * adapter.
     */
    private List<SourceMaterialEntity> mList;
    private OnClickListenr mOnClickListenr;

    public SourceMaterialDetailsRvAdapter(Context context, List<SourceMaterialEntity> list) {
        mContext = context;
        mList = list;
    }

    public void setOnClickListenr(OnClickListenr onClickListenr) {
        mOnClickListenr = onClickListenr;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? VIEW_HEADER : VIEW_ITEM;
    }

    @Override
    public int getItemCount() {
        // Counts the header entity too, so a list of one element shows only the add button.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == VIEW_HEADER) {
            return new HeaderHolder(inflater.inflate(R.layout.source_material_details_header, parent, false));
        }
        final ItemHolder holder = new ItemHolder(inflater.inflate(R.layout.source_material_details_item, parent, false));
        // Set once per holder, not per bind, and the position is read when focus leaves, so a
        // recycled holder saves into the row it currently shows.
        holder.et_desc.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    saveDescription(holder);
                }
            }
        });
        return holder;
    }

    /**
     * Stores the edited text in the row's entity and reports the change, but only when the text
     * really differs, so rebinding a row does not trigger a database update.
     */
    private void saveDescription(ItemHolder holder) {
        int position = holder.getAdapterPosition();
        // Position 0 is the header and a removed holder reports NO_POSITION (-1), so both are
        // ignored.
        if (position <= 0 || position >= getItemCount()) {
            return;
        }
        SourceMaterialEntity entity = mList.get(position);
        String text = holder.et_desc.getText().toString();
        // A null description counts as empty, so leaving an untouched empty field reports no
        // change.
        String old = entity.getDescrption() == null ? "" : entity.getDescrption();
        if (text.equals(old)) {
            return;
        }
        // The entity is changed in place before the listener runs, so OnClickChange can persist
        // mList.get(position) directly.
        entity.setDescrption(text);
        if (mOnClickListenr != null) {
            mOnClickListenr.OnClickChange(TYPE_CHANGE, position);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof HeaderHolder) {
            // The header reports position 0 and a null URL.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnClickListenr != null) {
                        mOnClickListenr.OnClick(TYPE_ADD, null, 0);
                    }
                }
            });
            return;
        }
        final ItemHolder holder = (ItemHolder) viewHolder;
        final SourceMaterialEntity entity = mList.get(position);
        // The index shown is the adapter position, so the first material shows 1 because the
        // header takes 0.
        holder.tv_index.setText(String.valueOf(position));
        Glide.with(mContext).asBitmap().load(entity.getMaterialUrl())
                .apply(new RequestOptions().placeholder(R.drawable.select_media_placeholder)
                        .error(R.drawable.select_media_placeholder).centerCrop())
                .into(holder.iv_img);
        holder.et_desc.setText(entity.getDescrption() == null ? "" : entity.getDescrption());
        // Positions are read at click time, because rows move when others are deleted or moved up.
        holder.iv_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // pos > 0 also excludes NO_POSITION while the row is being removed.
                if (mOnClickListenr != null && pos > 0) {
                    mOnClickListenr.OnClick(TYPE_TRIM, mList.get(pos).getMaterialUrl(), pos);
                }
            }
        });
        holder.tv_trim.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trim reuses the image's handler, so both report TYPE_TRIM with the same URL and
                // position.
                holder.iv_img.performClick();
            }
        });
        holder.tv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnClickListenr != null && pos > 0) {
                    mOnClickListenr.OnClickUp(TYPE_UP, pos);
                }
            }
        });
        holder.tv_move.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnClickListenr != null && pos > 0) {
                    mOnClickListenr.OnClickMove(TYPE_MOVE, pos);
                }
            }
        });
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (mOnClickListenr != null && pos > 0) {
                    mOnClickListenr.OnClickDelete(TYPE_DELETE, pos);
                }
            }
        });
    }

    static class HeaderHolder extends RecyclerView.ViewHolder {
        HeaderHolder(View itemView) {
            super(itemView);
        }
    }

    static class ItemHolder extends RecyclerView.ViewHolder {
        TextView tv_index;
        ImageView iv_img;
        EditText et_desc;
        TextView tv_trim;
        TextView tv_up;
        TextView tv_move;
        TextView tv_delete;

        ItemHolder(View itemView) {
            super(itemView);
            tv_index = itemView.findViewById(R.id.tv_index);
            iv_img = itemView.findViewById(R.id.iv_img);
            et_desc = itemView.findViewById(R.id.et_desc);
            tv_trim = itemView.findViewById(R.id.tv_trim);
            tv_up = itemView.findViewById(R.id.tv_up);
            tv_move = itemView.findViewById(R.id.tv_move);
            tv_delete = itemView.findViewById(R.id.tv_delete);
        }
    }
}
