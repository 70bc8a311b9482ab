package unnamed;

import android.widget.RemoteViews;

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
        return context.getRemoteViews();
    }

    public void setVisibility(int visibility) {
        getRemoteViews().setViewVisibility(viewId, visibility);
    }

    public void setGravity(int gravity) {
        getRemoteViews().setInt(viewId, "setGravity", gravity);
    }

    public void removeAllViews() {
        getRemoteViews().removeAllViews(viewId);
    }

    public void addView(RemoteViews child) {
        getRemoteViews().addView(viewId, child);
    }
}
