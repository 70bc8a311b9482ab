package unnamed;

/**
 * A widget type as the Home and Discover lists show it: the widget class and how many of the
 * grid's 6 columns its preview takes.
 */
public interface DiscoverItem {
    Class getWidgetClass();

    /**
     * The preview's share of the grid's 6 columns; 6 fills a row.
     */
    int getDiscoverSpanSize();
}
