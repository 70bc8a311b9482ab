package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.widget.RemoteViews;

import com.jalnezo.comm.widget.sdk.utils.CyIntent;

/**
 * Wraps one view id of a RemoteContext's layout; every call is applied to that context's
 * RemoteViews.
 */
public abstract class RView implements ViewNode {

    public final RemoteContext context;
    public final int viewId;

    public RView(RemoteContext context, int viewId) {
        this.context = context;
        this.viewId = viewId;
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    public RemoteViews getRemoteViews() {
        // All wrappers on one context get the same RemoteViews, so their calls add up on it.
        return context.getRemoteViews();
    }

    public void setVisibility(int visibility) {
        getRemoteViews().setViewVisibility(viewId, visibility);
    }

    public void setGravity(int gravity) {
        // The host calls setGravity on the view by name, so the view must support that method.
        getRemoteViews().setInt(viewId, "setGravity", gravity);
    }

    public void removeAllViews() {
        getRemoteViews().removeAllViews(viewId);
    }

    public void addView(RemoteViews child) {
        getRemoteViews().addView(viewId, child);
    }

    /**
     * Makes a tap on this view come back to the widget's onClick with this view id.
     */
    public void setOnClick() {
        WidgetRes res = context.res;
        // Null when the system knows no widget with this id; then no click is set.
        AppWidgetProviderInfo info = AppWidgetManager.getInstance(res.context).getAppWidgetInfo(res.systemWidgetId);
        if (info != null) {
            // The intent carries the provider, both widget ids and this view id.
            getRemoteViews().setOnClickPendingIntent(viewId,
                    CyIntent.clickPendingIntent(res.context, info.provider, res.systemWidgetId, res.serialId, viewId));
        }
    }
}
