package unnamed;

import java.util.Comparator;

/**
 * Puts first the box whose population times volume is largest.
 */
public final class BoxComparator implements Comparator<ColorQuantizer.Box> {

    @Override
    public int compare(ColorQuantizer.Box a, ColorQuantizer.Box b) {
        // Longs keep the product from overflowing int. Putting b before a gives the descending
        // order.
        return Long.compare((long) b.population * b.volume(), (long) a.population * a.volume());
    }
}
