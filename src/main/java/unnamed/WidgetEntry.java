package unnamed;

/**
 * One widget cell of the Discover list and of the search results.
 */
public final class WidgetEntry {
    /**
     * The grid span of this cell comes from this item's getDiscoverSpanSize.
     */
    public final DiscoverItem item;

    public WidgetEntry(DiscoverItem item) {
        this.item = item;
    }
}
