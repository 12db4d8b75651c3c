// Stand-in for pickerview's TimePickerView: wheels for the enabled date/time fields (years 1900-2100).
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, PickerOptions options) {
        super(context, options, "timepicker");
        if (options.date != null) {
            selected.setTimeInMillis(options.date.getTimeInMillis());
        }
        selected.set(Calendar.MILLISECOND, 0);
        int[] min = {1900, 1, 1, 0, 0, 0};
        int[] max = {2100, 12, 31, 23, 59, 59};
        for (int i = 0; i < 6; i++) {
            if (i < options.type.length && options.type[i]) {
                final int index = i;
                wheels[i] = addWheel(i < options.labels.length ? options.labels[i] : "");
                wheels[i].setMinValue(min[i]);
                wheels[i].setMaxValue(max[i]);
                wheels[i].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        setField(index, newVal);
                    }
                });
            }
        }
        showSelected();
    }

    private void setField(int index, int value) {
        if (index >= 2) {
            selected.set(FIELDS[index], value);
        } else {
            // Year or month: keep the day inside the new month.
            int day = selected.get(Calendar.DAY_OF_MONTH);
            selected.set(Calendar.DAY_OF_MONTH, 1);
            selected.set(FIELDS[index], index == 1 ? value - 1 : value);
            selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
        showSelected();
    }

    private void showSelected() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) {
                if (i == 2) {
                    wheels[i].setMaxValue(selected.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
                int value = selected.get(FIELDS[i]);
                wheels[i].setValue(i == 1 ? value + 1 : value);
            }
        }
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(selected.getTime(), null);
        }
    }
}
