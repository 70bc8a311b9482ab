/*
 * Collection-widget factory with nothing to show. getCount returns 0, both view lookups return
 * null, and the create and data-change hooks only log an empty debug message. The single shared
 * INSTANCE can serve every caller because it holds no state.
 */
package unnamed;

import android.widget.RemoteViews;

public final class EmptyRemoteViewsFactory implements WidgetRemoteViewsFactory {

    public static final EmptyRemoteViewsFactory INSTANCE = new EmptyRemoteViewsFactory();

    @Override
    public final void onCreate() {
        Logger.d("");
    }

    @Override
    public final int getCount() {
        return 0;
    }

    @Override
    public final void onDataSetChanged() {
        Logger.d("");
    }

    @Override
    public final int getViewTypeCount() {
        return 1;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    /**
     * The item id is simply the position, which agrees with hasStableIds returning true since
     * there are no rows.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final RemoteViews getViewAt(int position) {
        return null;
    }

    @Override
    public final RemoteViews getLoadingView() {
        return null;
    }

}
