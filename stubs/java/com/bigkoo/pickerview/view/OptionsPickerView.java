// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView (Android-PickerView, not served here): one
// wheel (a NumberPicker) of options in a dialog with cancel / confirm.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.List;

public class OptionsPickerView {
    private final Context context;
    private final OnOptionsSelectListener listener;
    private List<String> items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Takes one string list only; the library's setPicker is generic, with overloads for linked
     * second and third wheels.
     */
    public void setPicker(List<String> items) {
        this.items = items;
    }

    public void show() {
        final NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(0);
        wheel.setMaxValue(items.size() - 1);
        wheel.setDisplayedValues(items.toArray(new String[0]));
        wheel.setWrapSelectorWheel(false);
        new AlertDialog.Builder(context)
                .setView(wheel)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, w) -> listener.onOptionsSelect(wheel.getValue(), 0, 0, wheel))
                .show();
    }
}
