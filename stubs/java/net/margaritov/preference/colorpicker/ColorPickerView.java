package net.margaritov.preference.colorpicker;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the colour picker library's ColorPickerView (not on Maven Central): only its
 * colour-change callback is used here.
 */
public class ColorPickerView extends View {
    public ColorPickerView(Context context) {
        super(context);
    }

    public interface OnColorChangedListener {
        void onColorChanged(int color);
    }
}
