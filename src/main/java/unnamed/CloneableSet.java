/*
 * Base for a holder of a hash set whose subclasses supply their own copy.
 */
package unnamed;

import java.util.HashSet;

public abstract class CloneableSet<C> {
    public final HashSet items = new HashSet<>();

    @Override
    public abstract CloneableSet<C> clone();
}
