package unnamed;

import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature;

/**
 * Gives the colour picked in a ColorPickerDialog to the CommTemplateColor0Feature that opened it, as the template colour.
 */
public final class FeatureActionDispatcher implements ColorPickerDialog.OnColorPickedListener {
    public final int kind;
    public final BaseFeature feature;

    public FeatureActionDispatcher(int kind, BaseFeature feature) {
        this.kind = kind;
        this.feature = feature;
    }

    /**
     * feature must be a CommTemplateColor0Feature whatever kind holds; any other feature fails the
     * cast.
     */
    @Override
    public void onColorPicked(int color) {
        ((CommTemplateColor0Feature) feature).setBgColor(color);
    }
}
