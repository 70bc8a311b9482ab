package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the colour picker library's ColorPickerView (not on Maven Central): it keeps the
 * current colour and tells its listener when setColor changes it; it draws no picker.
 */
public class ColorPickerView extends View {
    private int color = 0xFF000000;
    private OnColorChangedListener listener;

    public ColorPickerView(Context context) {
        super(context);
    }

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        if (listener != null) {
            listener.onColorChanged(color);
        }
    }

    public void setOnColorChangedListener(OnColorChangedListener listener) {
        this.listener = listener;
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
