package unnamed;

/**
 * What the background-picture sheet reports to: the picture chosen there becomes the feature's
 * widget background.
 */
public final class SheetListener {
    public final BaseFeature feature;

    public SheetListener(BaseFeature feature) {
        this.feature = feature;
    }

    /**
     * The chosen path is saved as the style's "bg" value.
     */
    public void onSelected(String path) {
        feature.notifyStyle("bg", path);
    }
}
