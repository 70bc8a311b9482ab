/*
 * Gives the 6-span home grid each position's width: widget previews and issued-widget items use
 * their own SpanSize width, and everything else spans the full row. Because it reads the adapter's
 * live item list, it always matches refreshContent's latest list.
 */
package com.example.raccoon.dialogwidget.app.activity.main.home;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HomeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final HomeAdapter adapter;

    public HomeSpanSizeLookup(HomeAdapter adapter) {
        this.adapter = adapter;
    }


    @Override
    public final int getSpanSize(int position) {
        Object item = this.adapter.items.get(position);
        if (item instanceof HomeAdapter.WidgetPreviewItem) {
            return ((HomeAdapter.WidgetPreviewItem) item).mySpanSize.w;
        }

        if (item instanceof HomeAdapter.IssuedWidget2Item) {
            return ((HomeAdapter.IssuedWidget2Item) item).mySpanSize.w;
        }

        // full row of the 6-column grid
        return 6;
    }
}
