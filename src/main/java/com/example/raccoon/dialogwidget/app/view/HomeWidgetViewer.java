package com.example.raccoon.dialogwidget.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.raccoon.dialogwidget.databinding.ViewHomeWidgetViewerBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import unnamed.DiscoverItem;
import unnamed.DispatchRunnable;
import unnamed.WidgetInfo;

/**
 * A widget's live preview in the Home and Discover lists: the widget class drawn through the SDK
 * in its default style. A 2x1 widget sits centred in its own container, any other fills the
 * viewer.
 */
public class HomeWidgetViewer extends FrameLayout {
    public final ViewHomeWidgetViewerBinding binding;
    public Class widgetClass;
    public HomeWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHomeWidgetViewerBinding.inflate(LayoutInflater.from(context), this, true);
    }

    /** Shows the item's widget; context and widgetContext are the list's UI and widget contexts. */
    public void setWidget(Context context, Context widgetContext, DiscoverItem item) {
        setWidget(item.getWidgetClass());
    }

    /** Once laid out, sizes the preview to the cell and draws it off the main thread (DispatchRunnable 18). */
    public void setWidget(Class widgetClass) {
        // Set before posting, because showPreview reads this field when it runs. If setWidget is
        // called twice in a row, both posted tasks see the latest class.
        this.widgetClass = widgetClass;
        // View.post queues the task on the UI thread. If the view is not yet attached, it runs
        // once attachment happens.
        post(new DispatchRunnable(18, this, widgetClass));
    }

    /** Shows a drawn preview of the current widget in place of the one shown. */
    public void showPreview(View preview) {
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(widgetClass);
        // Only exactly 2 cells wide by 1 high counts. A 2x2 or 4x1 widget uses the full-size
        // container.
        boolean is2x1 = info.widthCells == 2 && info.heightCells == 1;
        // Both containers are emptied, so a viewer that switches between a 2x1 and any other size
        // keeps no stale preview in the unused one.
        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        FrameLayout wrap = is2x1 ? binding.wrapWidgetPreview2x1 : binding.wrapWidgetPreview;
        // A null preview leaves both containers empty.
        if (preview != null) {
            wrap.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
