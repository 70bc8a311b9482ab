package unnamed;

import com.jalnezo.comm.widget.global.feature.CommFontColorFeature;

/**
 * Gives the colour picked in a ColorPickerDialog to the CommFontColorFeature that opened it, as the font colour.
 */
public final class FontColorPickedHandler implements ColorPickerDialog.OnColorPickedListener {
    public final int kind;
    public final BaseFeature feature;

    public FontColorPickedHandler(int kind, BaseFeature feature) {
        this.kind = kind;
        this.feature = feature;
    }

    /**
     * feature must be a CommFontColorFeature whatever kind holds; the colour goes through its
     * setBgColor.
     */
    @Override
    public void onColorPicked(int color) {
        ((CommFontColorFeature) feature).setBgColor(color);
    }
}
