// Stand-in for pickerview's OptionsPickerView: up to three linked option wheels.
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

/**
 * Column 2 lists options2Items.get(option1), column 3 options3Items.get(option1).get(option2); an item
 * shows its getPickerViewText() when it has one, else toString().
 */
public class OptionsPickerView<T> extends BasePickerView {
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(Context context, PickerOptions options) {
        super(context, options, "optionspicker");
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        items1 = options1Items != null ? options1Items : Collections.<T>emptyList();
        items2 = options2Items;
        items3 = options3Items;
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                if (picker == wheel1 && wheel2 != null) {
                    setEntries(wheel2, texts(column2()), 0);
                }
                if (wheel3 != null) {
                    setEntries(wheel3, texts(column3()), 0);
                }
            }
        };
        if (wheel1 == null) {
            wheel1 = addWheel("");
            wheel1.setOnValueChangedListener(relink);
        }
        if (items2 != null && wheel2 == null) {
            wheel2 = addWheel("");
            wheel2.setOnValueChangedListener(relink);
        }
        if (items3 != null && wheel3 == null) {
            wheel3 = addWheel("");
        }
        setEntries(wheel1, texts(items1), 0);
        if (wheel2 != null) {
            setEntries(wheel2, texts(column2()), 0);
        }
        if (wheel3 != null) {
            setEntries(wheel3, texts(column3()), 0);
        }
    }

    private static int index(NumberPicker wheel) {
        return wheel != null ? wheel.getValue() : 0;
    }

    private List<T> column2() {
        int i = index(wheel1);
        return items2 != null && i < items2.size() && items2.get(i) != null ? items2.get(i) : Collections.<T>emptyList();
    }

    private List<T> column3() {
        int i = index(wheel1);
        int j = index(wheel2);
        if (items3 == null || i >= items3.size() || items3.get(i) == null || j >= items3.get(i).size()
                || items3.get(i).get(j) == null) {
            return Collections.emptyList();
        }
        return items3.get(i).get(j);
    }

    private static String[] texts(List<?> items) {
        String[] out = new String[items.size()];
        for (int i = 0; i < out.length; i++) {
            Object item = items.get(i);
            String text = item == null ? "" : String.valueOf(item);
            try {
                // Here any item with a public getPickerViewText() is read by reflection.
                // Pickerview itself calls it only on items implementing IPickerViewData.
                Method m = item.getClass().getMethod("getPickerViewText");
                text = String.valueOf(m.invoke(item));
            } catch (Exception ignored) {
                // no getPickerViewText: toString() it is
            }
            out[i] = text;
        }
        return out;
    }

    @Override
    public void returnData() {
        if (options.optionsSelectListener != null) {
            options.optionsSelectListener.onOptionsSelect(index(wheel1), index(wheel2), index(wheel3), null);
        }
    }
}
