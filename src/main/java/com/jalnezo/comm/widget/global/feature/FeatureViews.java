/*
 * Builds the views the feature classes put together: a padded vertical column with an optional
 * title, a row of round colour swatches, a ranged ControlSeekbar and an EditText. Each builder
 * takes a single-method listener. Swatch and editor listeners fire only on a tap or on typing
 * while the field has focus, never during building. The caller adds the result to a parent, and dp
 * converts every size used here.
 */
package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.view.ControlSeekbar;

/**
 * The small controls the comm features are built from: a titled column, colour swatches and a
 * slider.
 */
final class FeatureViews {

    /**
     * Reads only the parent's context and does not attach the column, so the caller must add it.
     * Padding is 16 dp at the sides and 8 dp at top and bottom.
     */
    static LinearLayout column(ViewGroup parent, CharSequence title) {
        Context context = parent.getContext();
        int padding = dp(context, 16);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setPadding(padding, padding / 2, padding, padding / 2);
        // A null title adds no header, so the caller's first view becomes the first child.
        if (title != null) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(15);
            titleView.setTextColor(0xFF212121);
            column.addView(titleView);
        }
        return column;
    }

    /**
     * A row of round swatches, one per colour; a tap hands the colour to the listener.
     */
    static LinearLayout swatches(Context context, int[] colors, ColorListener listener) {
        LinearLayout row = new LinearLayout(context);
        // Each swatch is a 32 dp square that its oval background turns into a circle.
        int size = dp(context, 32);
        for (int color : colors) {
            View swatch = new View(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color);
            // A faint 1 dp outline keeps a swatch visible when its colour matches the background
            // behind it, such as white.
            circle.setStroke(dp(context, 1), 0x1F000000);
            swatch.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Spacing goes on the top and right only, so the first swatch lines up with the
            // column's left padding.
            params.setMargins(0, dp(context, 8), dp(context, 8), 0);
            // The listener is only read on a tap, so a null listener works when the caller sets
            // its own click listener on each child, as CommNetworkStatsStyleFeature does.
            swatch.setOnClickListener(v -> listener.onColor(color));
            row.addView(swatch, params);
        }
        return row;
    }

    /**
     * A slider over min..max with minus and plus steps; only the user's moves reach the listener.
     */
    static ControlSeekbar slider(Context context, int min, int max, ValueListener listener) {
        ControlSeekbar seekbar = new ControlSeekbar(context, null);
        seekbar.setRange(min, max);
        // The method reference adapts ValueListener to ControlSeekbar's onChangeListener field.
        seekbar.onChangeListener = listener::onValue;
        return seekbar;
    }

    /**
     * A text field; only the user's typing (while it has focus) reaches the listener.
     */
    static EditText editor(Context context, TextListener listener) {
        EditText edit = new EditText(context);
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps setText calls made during a style refresh from reaching
                // the listener and being written back as if they were typed.
                if (edit.hasFocus()) {
                    listener.onText(s.toString());
                }
            }
        });
        return edit;
    }

    static int dp(Context context, int dp) {
        // Rounded to the nearest pixel: 16 dp at density 2.75 gives 44, and 1 dp at density 1.5
        // gives 2.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    interface ColorListener {
        void onColor(int color);
    }

    interface ValueListener {
        void onValue(int value);
    }

    interface TextListener {
        void onText(String text);
    }
}
