/*
 * Chained registration steps for RemoteViews wrappers. Each method stores the view it was given in
 * the map under id, then builds and returns a new wrapper of the next view's type for nextId in
 * the same context. The caller passes that wrapper to the following step. The parameter and return
 * types fix which step may follow which: bindLabel takes an image and yields a text view that
 * bindText or bindBox accepts.
 */
package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.Map;

/**
 * Binder steps of the music, progress and social layouts: each registers the view just built
 * under its id and returns the view for the next id.
 */
public final class LayoutBinder {

    private LayoutBinder() {
    }

    public static RVRelativeLayout bindRoot(Map map, int id, RVRelativeLayout view, RemoteContext context, int nextId) {
        // A repeated id replaces the view stored earlier for it.
        map.put(id, view);
        return new RVRelativeLayout(context, nextId);
    }

    public static RVImageView bindWrapper(Map map, int id, RVRelativeLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVImageView bindIcon(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVImageView bindFrame(Map map, int id, RVLinearLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVTextView bindLabel(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    public static RVImageView bindText(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVImageView bindImage(Map map, int id, RVFrameLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVFrameLayout bindBox(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVFrameLayout(context, nextId);
    }

    /**
     * This is plain concatenation with the decimal value: format("Lv", 3) gives "Lv3", and -3
     * gives "Lv-3".
     */
    public static String format(String text, int value) {
        return text + value;
    }
}
