/*
 * Builds a widget preview and hands it on for display. run asks AppWidgetCenter for the preview
 * view of widgetClass, using freshly created preview styles. It prepares the view when it is a
 * ViewGroup, then posts a ShowPreviewTask carrying the viewer, id, position and view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.xxxlin.core.BaseApplication;

public final class WidgetPreviewTask implements Runnable {
    public final HomeWidgetViewer viewer;
    public final Class widgetClass;
    public final int appWidgetId;
    public final int position;

    public WidgetPreviewTask(HomeWidgetViewer viewer, Class widgetClass, int appWidgetId, int position) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
        this.appWidgetId = appWidgetId;
        this.position = position;
    }

    @Override
    public final void run() {
        View itemPreviewView = AppWidgetCenter.get().getItemPreviewView(viewer.getContext(), widgetClass, PreviewStyles.create());
        if (itemPreviewView instanceof ViewGroup) {
            PreviewViewHelper.prepare((ViewGroup) itemPreviewView);
        }
        // A preview that is not a ViewGroup, or is null, is still forwarded, just without the
        // prepare step.
        BaseApplication.post(new ShowPreviewTask(viewer, widgetClass, appWidgetId, position, itemPreviewView));
    }
}
