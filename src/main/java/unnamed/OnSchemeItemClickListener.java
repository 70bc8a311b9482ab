/*
 * Callback for a tapped scheme row, given its group and child positions.
 */
package unnamed;

public interface OnSchemeItemClickListener {
    void onSchemeItemClick(int groupPos, int childPos);
}
