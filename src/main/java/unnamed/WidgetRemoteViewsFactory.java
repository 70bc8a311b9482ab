package unnamed;

import android.widget.RemoteViewsService;

/**
 * The rows of a widget's list view.
 */
public interface WidgetRemoteViewsFactory extends RemoteViewsService.RemoteViewsFactory {
}
