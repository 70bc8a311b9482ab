package unnamed;

/**
 * A quick-start item: what it opens, in which app, with its icon; id is its key in the registry.
 */
public class PayItem {
    /**
     * The constructor leaves this at 0, and register does not set it either.
     */
    public int id;
    public final String name;
    public final String appName;
    public final int iconRes;

    public PayItem(String name, String appName, int iconRes) {
        this.name = name;
        this.appName = appName;
        this.iconRes = iconRes;
    }
}
