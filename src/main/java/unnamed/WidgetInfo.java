package unnamed;

/**
 * A registered widget class as its @WidgetMeta and @WidgetDesign describe it. Some values are
 * read under several names by the screens (widgetId and widgetType, minSdk and minSdkVersion,
 * vip, requiresVip and needVip, visible and enabled); each group holds the same value.
 */
public class WidgetInfo {

    public final Class<?> widgetClass;
    public final Class<? extends BaseWidgetDesign> designClass;
    public final int widgetId;
    public final int widgetType;
    /** The key search results are told apart by: the widget id. */
    public final Object key;
    public final String name;
    public final String description;
    /** The number the widget search finds the widget by. */
    public final int number;
    public final String[] aliases;
    public final boolean visible;
    public final boolean enabled;
    public final int minSdk;
    public final int minSdkVersion;
    public final boolean vip;
    public final boolean requiresVip;
    public final boolean needVip;
    public final boolean isNew;
    public final int widthCells;
    public final int heightCells;
    /** The size in cells the widget takes when placed. */
    public final int width;
    public final int height;

    /**
     * meta must not be null, since every field reads from it. design may be null.
     */
    public WidgetInfo(Class<?> widgetClass, WidgetMeta meta, WidgetDesign design) {
        this.widgetClass = widgetClass;
        // A widget without @WidgetDesign has no design screen: designClass is null.
        this.designClass = design == null ? null : design.value();
        this.widgetId = meta.widgetId();
        this.widgetType = meta.widgetId();
        // The id is boxed into an Integer, so keys compare by id value rather than by reference.
        this.key = meta.widgetId();
        this.name = meta.widgetName();
        this.description = meta.widgetDescription();
        // Taken from searchId, which defaults to 0 when the annotation does not set it.
        this.number = meta.searchId();
        this.aliases = meta.aliases();
        this.visible = meta.visible();
        // enabled copies visible. It is not a separate flag, so set visible to change both.
        this.enabled = meta.visible();
        this.minSdk = meta.minSdk();
        this.minSdkVersion = meta.minSdk();
        this.vip = meta.needVip();
        // All three VIP fields read needVip. A screen may check any one of them.
        this.requiresVip = meta.needVip();
        this.needVip = meta.needVip();
        this.isNew = meta.isNew();
        // widthCells and heightCells are the preview size, and width and height the placed size.
        // All four default to 2.
        this.widthCells = meta.previewWidth();
        this.heightCells = meta.previewHeight();
        this.width = meta.needWidth();
        this.height = meta.needHeight();
    }
}
