/*
 * Holds a single shared, untyped ArrayList created with initial capacity 20.
 */
package unnamed;

import java.util.ArrayList;

public final class ListPool {

    public static final ArrayList pool = new ArrayList(20);

}
