/*
 * Named item with a fixed sort order. Comparison uses only the order, so two items with equal
 * order compare as 0 whatever their names.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class OrderedItem implements SortableItem {
    public static final Logger LOGGER = Logger.getLogger(OrderedItem.class.getName());
    public final int order;
    public final String name;

    public OrderedItem(String name, int order) {
        this.name = name;
        this.order = order;
    }

    @Override
    public final int compareTo(SortableItem o) {
        int otherOrder = o.getSortOrder();
        // Integer.compare avoids the overflow that subtraction would hit, for example when
        // MIN_VALUE is compared with 1.
        return Integer.compare(order, otherOrder);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final int getSortOrder() {
        return order;
    }
}
