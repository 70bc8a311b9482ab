package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.view.HomeWidgetViewer;

/**
 * Shows a preview that WidgetPreviewTask built, on the main thread.
 */
public final class ShowPreviewTask implements Runnable {
    public final HomeWidgetViewer viewer;
    public final Class widgetClass;
    public final int appWidgetId;
    /**
     * appWidgetId and position travel with the preview; run checks only widgetClass.
     */
    public final int position;
    public final View preview;

    public ShowPreviewTask(HomeWidgetViewer viewer, Class widgetClass, int appWidgetId, int position, View preview) {
        this.viewer = viewer;
        this.widgetClass = widgetClass;
        this.appWidgetId = appWidgetId;
        this.position = position;
        this.preview = preview;
    }

    /**
     * Compares by reference, so the viewer must still hold the very same Class object.
     */
    @Override
    public final void run() {
        // A viewer recycled for another widget meanwhile keeps what it shows.
        if (viewer.widgetClass == widgetClass) {
            viewer.showPreview(preview);
        }
    }
}
