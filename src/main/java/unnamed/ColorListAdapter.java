package unnamed;

import android.view.View;

/**
 * The adapter of a colour list.
 */
public class ColorListAdapter {

    public interface OnColorItemClickListener {
        /**
         * position is the clicked row. data arrives as Object, so listeners cast it themselves.
         */
        void onColorItemClick(View view, int position, Object data);
    }
}
