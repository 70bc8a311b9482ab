package unnamed;

import android.view.View;

/**
 * A tap on a list row; the item is passed untyped.
 */
public interface OnItemActionListener {
    /**
     * The item is untyped, so the listener casts it.
     */
    void onItemAction(View view, int position, Object item);
}
