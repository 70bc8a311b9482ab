package unnamed;

/**
 * The adapter of an expandable list of grouped options.
 */
public class ExpandableOptionAdapter {

    public interface OnChildClickListener {
        /**
         * The group's index, and the child's index within that group.
         */
        void onChildClick(int groupPosition, int childPosition);
    }
}
