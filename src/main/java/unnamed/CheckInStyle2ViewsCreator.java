/*
 * Adapts CheckInStyle2Widget.createItemViews to the RemoteViewsBuilder interface. The constructor
 * captures the widget resources, the entry, the item list and an index. build forwards these, plus
 * the row position and the item cast to CheckInEntry, to produce each row's RemoteViews.
 */
package unnamed;

import android.widget.RemoteViews;

import com.jalnezo.widget.check.in.CheckInStyle2Widget;

import java.util.ArrayList;
import java.util.List;

public final class CheckInStyle2ViewsCreator implements RemoteViewsBuilder {
    public final CheckInEntry data;
    public final List items;
    public final WidgetRes context;
    public final int index;

    public CheckInStyle2ViewsCreator(WidgetRes context, CheckInEntry data, ArrayList items, int index) {
        this.context = context;
        this.data = data;
        this.items = items;
        this.index = index;
    }

    @Override
    public final RemoteViews build(int position, Object item) {
        return CheckInStyle2Widget.createItemViews(context, data, items, index, position, (CheckInEntry) item);
    }
}
