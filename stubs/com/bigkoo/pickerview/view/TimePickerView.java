// Stand-in for Android-PickerView's TimePickerView: a bottom dialog with one wheel per time field.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

/**
 * Builds the picker from plain NumberPicker wheels, not the library's own wheel views. The month
 * and day wheels always span their full ranges, even in the first and last allowed years, where
 * the library narrows them. A time outside the allowed range is only pulled back to the nearest
 * bound when the dialog opens or OK is tapped.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final TimePickerBuilder builder;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Dialog dialog;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        start = builder.startDate != null ? builder.startDate : at(1900, Calendar.JANUARY, 1);
        end = builder.endDate != null ? builder.endDate : at(2100, Calendar.DECEMBER, 31);
        dialog = new Dialog(builder.context);
        dialog.setContentView(createContent());
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        Calendar initial = (Calendar) (builder.date != null ? builder.date : Calendar.getInstance()).clone();
        clamp(initial);
        for (int i = 0; i < FIELDS.length; i++) {
            if (i == 2) updateDayRange();
            wheels[i].setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
        }
        dialog.show();
    }

    private LinearLayout createContent() {
        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(builder.context);
        bar.setBackgroundColor(builder.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", 0xFF057DFF);
        cancel.setOnClickListener(v -> dialog.dismiss());
        TextView title = barText(builder.titleText, Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", 0xFF057DFF);
        submit.setOnClickListener(v -> {
            builder.listener.onTimeSelect(picked().getTime(), v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(builder.context);
        row.setGravity(Gravity.CENTER);
        int[][] ranges = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31},
                {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker wheel = new NumberPicker(builder.context);
            wheel.setMinValue(ranges[i][0]);
            wheel.setMaxValue(ranges[i][1]);
            wheel.setWrapSelectorWheel(builder.cyclic);
            String label = LABELS[i];
            boolean padded = i > 0;
            wheel.setFormatter(value -> (padded && value < 10 ? "0" : "") + value + label);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            if (i < 2) wheel.setOnValueChangedListener((picker, oldVal, newVal) -> updateDayRange());
            wheels[i] = wheel;
            // Fields without a wheel keep the initial date's value.
            if (builder.type.length > i && builder.type[i]) {
                row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            }
        }
        root.addView(row);
        return root;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15,
                builder.context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        return view;
    }

    /** The day wheel follows the picked month's length. */
    private void updateDayRange() {
        Calendar month = at(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /** The picked time, kept inside the allowed range. */
    private Calendar picked() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        for (int i = 0; i < FIELDS.length; i++) {
            calendar.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        clamp(calendar);
        return calendar;
    }

    private void clamp(Calendar calendar) {
        if (calendar.before(start)) calendar.setTimeInMillis(start.getTimeInMillis());
        if (calendar.after(end)) calendar.setTimeInMillis(end.getTimeInMillis());
    }

    private static Calendar at(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }
}
