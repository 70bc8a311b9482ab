/*
 * Orders int arrays ascending by their first element, by subtraction.
 */
package unnamed;

import java.util.Comparator;

public final class IntArrayComparator implements Comparator<int[]> {
  @Override
  public int compare(final int[] o1, final int[] o2) {
    return o1[0] - o2[0];
  }
}
