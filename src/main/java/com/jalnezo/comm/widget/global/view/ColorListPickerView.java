package com.jalnezo.comm.widget.global.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A list of preset colours; a tap on one sends it to {@link #listener}.
 */
public class ColorListPickerView extends FrameLayout {

    public OnColorPickedListener listener;

    /**
     * The (Context, AttributeSet) constructor lets the view be inflated from XML.
     */
    public ColorListPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnColorPickedListener {
        void onColorChanged(int color);
    }
}
