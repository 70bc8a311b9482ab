package unnamed;

import android.view.View;

/**
 * The adapter of a plain item list.
 */
public class ListItemAdapter {

    /**
     * The item arrives untyped; the listener casts it.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Object item);
    }
}
