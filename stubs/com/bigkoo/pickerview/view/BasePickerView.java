// Stand-in for pickerview's BasePickerView: a bottom dialog holding the custom layout and a row of NumberPicker wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;

/**
 * The wheels go into the custom layout's ViewGroup whose id is named wheelContainerName
 * ("timepicker" / "optionspicker") when it has one, otherwise below the custom layout.
 */
public abstract class BasePickerView {
    protected final Context context;
    protected final PickerOptions options;
    private final Dialog dialog;
    private final LinearLayout wheels;
    private boolean keyBackCancelable = true;

    protected BasePickerView(Context context, PickerOptions options, String wheelContainerName) {
        this.context = context;
        this.options = options;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        ViewGroup wheelParent = root;
        View custom = root;
        if (options.layoutRes != 0) {
            custom = LayoutInflater.from(context).inflate(options.layoutRes, root, false);
            root.addView(custom);
            int id = context.getResources().getIdentifier(wheelContainerName, "id", context.getPackageName());
            View container = id != 0 ? custom.findViewById(id) : null;
            if (container instanceof ViewGroup) {
                wheelParent = (ViewGroup) container;
            }
        }
        wheelParent.addView(divider());
        wheels = new LinearLayout(context);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        wheels.setGravity(Gravity.CENTER);
        wheelParent.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        wheelParent.addView(divider());

        // Always a Dialog in this stub. Pickerview by default adds the picker to the activity's
        // decor view and uses a dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface d, int keyCode, KeyEvent event) {
                return keyCode == KeyEvent.KEYCODE_BACK && !keyBackCancelable;
            }
        });
        if (options.customListener != null) {
            options.customListener.customLayout(custom);
        }
    }

    private View divider() {
        View line = new View(context);
        line.setBackgroundColor(options.dividerColor);
        line.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /** Adds one wheel, followed by its label when the label is not empty. */
    protected NumberPicker addWheel(String label) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, options.contentTextSize,
                context.getResources().getDisplayMetrics()));
        wheel.setTextColor(options.textColorCenter);
        LinearLayout cell = new LinearLayout(context);
        cell.setGravity(Gravity.CENTER);
        cell.addView(wheel);
        if (label != null && label.length() > 0) {
            TextView text = new TextView(context);
            text.setText(label);
            text.setTextColor(options.textColorCenter);
            cell.addView(text);
        }
        wheels.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Makes the wheel show the given texts (an empty list shows one blank entry) at the selected index. */
    protected static void setEntries(NumberPicker wheel, String[] entries, int selected) {
        String[] shown = entries.length > 0 ? entries : new String[]{""};
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(shown.length - 1);
        wheel.setDisplayedValues(shown);
        wheel.setValue(Math.max(0, Math.min(selected, shown.length - 1)));
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setKeyBackCancelable(boolean cancelable) {
        keyBackCancelable = cancelable;
    }

    /** Hands the current selection to the select listener. */
    public abstract void returnData();
}
