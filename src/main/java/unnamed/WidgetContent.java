package unnamed;

import android.widget.RemoteViews;

/**
 * The RemoteViews a widget draws, as returned by SDKWidget.onUpdateView.
 */
public class WidgetContent extends RemoteViews {

    /**
     * layoutId has to be a layout resource of packageName, because the host inflates it from
     * there.
     */
    public WidgetContent(String packageName, int layoutId) {
        super(packageName, layoutId);
    }
}
