// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView, not served here): a
// year-month-day DatePicker in a dialog, limited to the builder's range, starting at its date kept
// inside that range.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.util.TypedValue;
import android.widget.DatePicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {
    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    /**
     * Opens as a centred AlertDialog; the library's picker instead rises from the bottom of the
     * screen unless isDialog(true) was set.
     */
    public void show() {
        final DatePicker picker = new DatePicker(options.context);
        picker.setCalendarViewShown(false);
        if (options.startDate != null) {
            picker.setMinDate(options.startDate.getTimeInMillis());
        }
        if (options.endDate != null) {
            picker.setMaxDate(options.endDate.getTimeInMillis());
        }
        Calendar date = options.date != null ? options.date : Calendar.getInstance();
        if (options.startDate != null && date.before(options.startDate)) {
            date = options.startDate;
        } else if (options.endDate != null && date.after(options.endDate)) {
            date = options.endDate;
        }
        picker.updateDate(date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
        TextView title = new TextView(options.context);
        title.setText(options.titleText);
        if (options.titleSize > 0) {
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, options.titleSize);
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context)
                .setCustomTitle(title)
                .setView(picker)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, (d, w) -> {
                    Calendar picked = Calendar.getInstance();
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth(), 0, 0, 0);
                    picked.set(Calendar.MILLISECOND, 0);
                    options.listener.onTimeSelect(picked.getTime(), picker);
                })
                .create();
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        dialog.show();
    }
}
