package unnamed;

import androidx.recyclerview.widget.GridLayoutManager;

import com.example.raccoon.dialogwidget.app.activity.main.discover.WidgetGridAdapter;

/**
 * Each search result takes its widget's share of the 6-column grid.
 */
public final class WidgetSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final WidgetGridAdapter adapter;

    public WidgetSpanSizeLookup(WidgetGridAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int getSpanSize(int position) {
        // position indexes adapter.widgets directly. The list must have an entry for every adapter
        // position, or get throws.
        return adapter.widgets.get(position).item.getDiscoverSpanSize();
    }
}
