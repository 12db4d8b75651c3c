package com.veltatix.shot.modules.sourcematerial.popwind;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.veltatix.shot.R;

/**
 * Popup listing the material groups by name; tapping one reports that group's id (the entry of
 * ids at the same index) to the listener. Names without a matching id are not listed. The popup
 * stays open until the caller dismisses it or the user taps cancel or outside.
 */
public class MoveSourceMaterialPop extends PopupWindow {

    public interface OnClickListenr {
        void onClick(String groupId);
    }

    /**
     * Items are built only for indexes present in both arrays; if either array is null the popup
     * shows nothing but the cancel entry.
     */
    public MoveSourceMaterialPop(Context context, String[] names, final String[] ids, final OnClickListenr listenr) {
        super(context);
        View root = LayoutInflater.from(context).inflate(R.layout.pop_move_source_material, null);
        LinearLayout layoutGroups = root.findViewById(R.id.layout_groups);
        TextView tvCancel = root.findViewById(R.id.tv_cancel);
        int count = (names == null || ids == null) ? 0 : Math.min(names.length, ids.length);
        for (int i = 0; i < count; i++) {
            // Copied per pass so each item's click reports its own id rather than the last one.
            final String id = ids[i];
            TextView item = (TextView) LayoutInflater.from(context)
                    .inflate(R.layout.pop_move_source_material_item, layoutGroups, false);
            item.setText(names[i]);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a group does not close the popup; with no listener the tap does
                    // nothing.
                    if (listenr != null) {
                        listenr.onClick(id);
                    }
                }
            });
            layoutGroups.addView(item);
        }
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(root);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is set so outside taps and back can dismiss the popup; being transparent,
        // it leaves the layout's own look.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }
}
