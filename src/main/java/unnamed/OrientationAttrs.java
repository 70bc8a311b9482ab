/*
 * Holds a one-entry attribute array, so index 0 of any lookup made with it is orientation.
 */
package unnamed;

public final class OrientationAttrs {
   public static final int[] ORIENTATION_ATTRS = new int[]{android.R.attr.orientation};
}
