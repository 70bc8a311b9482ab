package com.loper7.date_time_picker.number_picker;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * Stand-in for the date-time-picker library's NumberPicker (not on Maven Central): only its
 * value-change listener type is used here, and no code calls through it.
 */
public class NumberPicker extends LinearLayout {
    public NumberPicker(Context context) {
        super(context);
    }

    public interface OnValueChangeListener {
    }
}
