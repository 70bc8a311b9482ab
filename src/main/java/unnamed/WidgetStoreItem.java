package unnamed;

/**
 * One widget_store row: a value under a key, in the store of the widget with that serial id.
 */
public class WidgetStoreItem {
    /**
     * Stays 0 until a stored row's id is copied in, as save does when the key exists.
     */
    public long id;
    public String serialId;
    public String key;
    public String val;
}
