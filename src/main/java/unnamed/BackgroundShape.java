package unnamed;

/**
 * The outline a widget background is drawn with. DEFAULT rounds the corners by the style's
 * bg_radius.
 */
public enum BackgroundShape {
    /**
     * The only shape; the radius comes from the style, not from the enum.
     */
    DEFAULT
}
