package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor1Feature;

/**
 * Gives the colour picked in a ColorPickerDialog to the CommTemplateColor1Feature that opened it, as the template colour.
 */
public final class TemplateColorPickedHandler implements ColorPickerDialog.OnColorPickedListener {
    public final int kind;
    public final BaseFeature feature;

    public TemplateColorPickedHandler(int kind, BaseFeature feature) {
        this.kind = kind;
        this.feature = feature;
    }

    /**
     * feature must be a CommTemplateColor1Feature; any other type throws ClassCastException here.
     */
    @Override
    public void onColorPicked(int color) {
        ((CommTemplateColor1Feature) feature).setBgColor(color);
    }
}
