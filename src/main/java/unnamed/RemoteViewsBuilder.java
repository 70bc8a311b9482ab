package unnamed;

import android.widget.RemoteViews;

/**
 * Builds the RemoteViews of one cell or row of a widget's grid or list from its index and item.
 */
public interface RemoteViewsBuilder<T> {

    /**
     * Gets the item together with its index, so a builder can vary by position.
     */
    RemoteViews build(int index, T item);
}
