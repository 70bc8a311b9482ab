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
import unnamed.Style;
import unnamed.WidgetInfo;

/**
 * A widget's live preview in the Home and Discover lists: the widget class drawn through the SDK
 * in its default style. A 2x1 widget sits centred in its own container, any other fills the
 * viewer.
 */
public class HomeWidgetViewer extends FrameLayout {
    public final ViewHomeWidgetViewerBinding binding;
    public Class widgetClass;
    /** The context previews are drawn with (BaseAppActivity.getWidgetContext()). */
    private Context widgetContext;

    public HomeWidgetViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewHomeWidgetViewerBinding.inflate(LayoutInflater.from(context), this, true);
        widgetContext = context;
    }

    /** Draws the item's widget with widgetContext; context is the list's UI context. */
    public void setWidget(Context context, Context widgetContext, DiscoverItem item) {
        this.widgetContext = widgetContext;
        setWidget(item.getWidgetClass());
    }

    public void setWidget(Class widgetClass) {
        this.widgetClass = widgetClass;
        showPreview(AppWidgetCenter.get().getItemPreviewView(widgetContext, widgetClass, Style.fromJson(null)));
    }

    /** Shows a drawn preview of the current widget in place of the one shown. */
    public void showPreview(View preview) {
        WidgetInfo info = AppWidgetCenter.get().getWidgetInfo(widgetClass);
        boolean is2x1 = info.widthCells == 2 && info.heightCells == 1;
        binding.wrapWidgetPreview.removeAllViews();
        binding.wrapWidgetPreview2x1.removeAllViews();
        FrameLayout wrap = is2x1 ? binding.wrapWidgetPreview2x1 : binding.wrapWidgetPreview;
        if (preview != null) {
            wrap.addView(preview, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
