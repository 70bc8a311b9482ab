package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A preset style: its values in a fixed order.
 */
public final class StyleGroup {
    /**
     * Order matters: a value's position in the list is its rank.
     */
    public final List<StyleItem> items = new ArrayList<>();
}
