package unnamed;

/**
 * Where a screen opened for a result answers: the feature that opened it and the request code.
 */
public final class ActivityResultListener {
    public final BaseFeature feature;
    public final int requestCode;

    public ActivityResultListener(BaseFeature feature, int requestCode) {
        this.feature = feature;
        this.requestCode = requestCode;
    }
}
