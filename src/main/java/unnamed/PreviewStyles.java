package unnamed;

/**
 * The style a catalogue preview is drawn in.
 */
public final class PreviewStyles {

    private PreviewStyles() {
    }

    /** A fresh default style, so previews never share or change a widget's saved style. */
    public static Style create() {
        // Each call makes a new style; nothing is cached.
        return Style.fromJson(null);
    }
}
