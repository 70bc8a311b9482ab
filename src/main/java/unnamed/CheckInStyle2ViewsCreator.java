package unnamed;

import android.widget.RemoteViews;

import com.jalnezo.widget.check.in.CheckInStyle2Widget;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds each list row's RemoteViews from fixed context, entry, item list and index captured at
 * creation.
 */
public final class CheckInStyle2ViewsCreator implements RemoteViewsListHelper.ViewsCreator {
    public final CheckInEntry data;
    public final List items;
    public final WidgetContext context;
    public final int index;

    public CheckInStyle2ViewsCreator(WidgetContext context, CheckInEntry data, ArrayList items, int index) {
        this.context = context;
        this.data = data;
        this.items = items;
        this.index = index;
    }

    @Override
    public final RemoteViews createViews(int position, Object item) {
        // The item must be a CheckInEntry or the cast fails.
        return CheckInStyle2Widget.createItemViews(context, data, items, index, position, (CheckInEntry) item);
    }
}
