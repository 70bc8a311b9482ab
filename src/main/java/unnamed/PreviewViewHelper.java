package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Readies a drawn widget preview for a list item.
 */
public final class PreviewViewHelper {

    private PreviewViewHelper() {
    }

    /**
     * Makes the preview's views take no clicks, so a tap reaches the item instead of the widget's
     * own click actions.
     */
    public static void prepare(ViewGroup group) {
        // Recurses into nested groups; the group passed in keeps its own listener.
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // setOnClickListener makes the view clickable even for null, so setClickable(false)
            // must come after it.
            child.setOnClickListener(null);
            child.setClickable(false);
            if (child instanceof ViewGroup) {
                prepare((ViewGroup) child);
            }
        }
    }
}
