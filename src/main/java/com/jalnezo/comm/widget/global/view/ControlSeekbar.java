package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.SeekBar;

import unnamed.Task;

/**
 * A seek bar between {@code min} and {@code max} with minus and plus steps; the listener hears a
 * stepped value only once the taps pause.
 */
public class ControlSeekbar extends FrameLayout {
    public final Binding binding;
    public int min;
    public int max = 100;
    public OnChangeListener onChangeListener;
    public Task<Integer> pendingCallback;

    public ControlSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = new Binding(new SeekBar(context));
        binding.indicatorSeekBar.setMax(max);
        addView(binding.indicatorSeekBar);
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
            seekbar.pendingCallback = null;
            if (seekbar.onChangeListener != null) {
                seekbar.onChangeListener.onChange(progress);
            }
        }
    }
}
