package unnamed;

import android.content.Context;

/**
 * One remote layout of a widget: the widget's res and the RemoteViews that the RV* wrappers
 * built on it write to.
 */
public class RemoteContext {

    public final WidgetRes res;
    public final int layoutId;
    private final WidgetContent remoteViews;

    public RemoteContext(WidgetRes res, int layoutId) {
        this.res = res;
        this.layoutId = layoutId;
        // Created once here; every wrapper on this context writes into this one instance.
        this.remoteViews = new WidgetContent(res.context.getPackageName(), layoutId);
    }

    public Context getContext() {
        return res.context;
    }

    public WidgetContent getRemoteViews() {
        return remoteViews;
    }
}
