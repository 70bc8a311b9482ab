/*
 * The minus and plus views each get a click listener built from this seek bar and a number.
 * ProgressTask is the deferred report of a stepped value: it carries the progress and, when run,
 * clears pendingCallback before calling onChangeListener. Drags skip this path and reach the
 * listener straight from the SeekBar callback.
 */
package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import unnamed.ClickDispatcher;
import unnamed.SwitchClickListener;
import unnamed.Task;

/**
 * A seek bar between {@code min} and {@code max} with minus and plus steps; its progress is the
 * value itself. The listener hears a drag at once and a stepped value only once the taps pause.
 */
public class ControlSeekbar extends LinearLayout {
    public final Binding binding;
    public int min;
    /**
     * Starts at 100 so the SeekBar gets the same maximum in the constructor before any setRange
     * call.
     */
    public int max = 100;
    public OnChangeListener onChangeListener;
    /**
     * Only ProgressTask.run is shown touching it, and it sets it back to null.
     */
    public Task<Integer> pendingCallback;

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER_VERTICAL);
        binding = new Binding(new SeekBar(context));
        // The SeekBar's own range starts at 0, and min is not passed to it, so the bar can reach
        // values below min.
        binding.indicatorSeekBar.setMax(max);
        binding.indicatorSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Progress set from code is not reported, only moves made by the user.
                if (fromUser && onChangeListener != null) {
                    // Clamps to min: with min 10, a drag to 3 reports 10.
                    onChangeListener.onChange(Math.max(min, progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        addView(step("-", new ClickDispatcher(2, this)));
        // Zero width and weight 1 make the bar fill the space left between the two steps.
        addView(binding.indicatorSeekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(step("+", new SwitchClickListener(24, this)));
    }

    private TextView step(String text, OnClickListener listener) {
        TextView step = new TextView(getContext());
        step.setText(text);
        step.setTextSize(20);
        // Padding is in pixels, while the text size above is in sp.
        step.setPadding(24, 0, 24, 0);
        step.setOnClickListener(listener);
        return step;
    }

    /**
     * Only max goes to the SeekBar; min is kept here and used when a drag is reported.
     */
    public void setRange(int min, int max) {
        this.min = min;
        this.max = max;
        binding.indicatorSeekBar.setMax(max);
    }

    public interface OnChangeListener {
        void onChange(int progress);
    }

    public static final class Binding {
        public final SeekBar indicatorSeekBar;

        Binding(SeekBar indicatorSeekBar) {
            this.indicatorSeekBar = indicatorSeekBar;
        }
    }

    /**
     * Tells the listener the progress a step left.
     */
    public static final class ProgressTask extends Task<Integer> {
        public final ControlSeekbar seekbar;
        public final int progress;

        public ProgressTask(ControlSeekbar seekbar, int progress) {
            this.seekbar = seekbar;
            this.progress = progress;
        }

        @Override
        public void run() {
            // Cleared before the listener runs, so the listener already sees no report pending.
            seekbar.pendingCallback = null;
            // With no listener, the stepped value is dropped.
            if (seekbar.onChangeListener != null) {
                seekbar.onChangeListener.onChange(progress);
            }
        }
    }
}
