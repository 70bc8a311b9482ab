package unnamed;

/**
 * A tap on a child row of a grouped list.
 */
public interface OnChildClickListener {
    /**
     * The positions are the group's index and the child's index within that group.
     */
    void onChildClick(int groupPosition, int childPosition);
}
