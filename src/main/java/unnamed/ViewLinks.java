/*
 * Further static steps for the same kind of chain as ViewChains, covering other pairs of view
 * types. Each step stores the finished view in the map under id, then builds and returns a view of
 * the type named after "Then" from the same context and nextId. This lets a layout be assembled in
 * one expression.
 */
package unnamed;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVRelativeLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import java.util.Map;

/**
 * Chain steps that put the view just built into the id map and return the next view.
 */
public final class ViewLinks {

    /**
     * Only the static steps are used, so the class has no instances.
     */
    private ViewLinks() {
    }

    public static RVRelativeLayout putRelativeLayoutThenRelativeLayout(Map map, int id, RVRelativeLayout view, RemoteContext context, int nextId) {
        // Putting under an id that is already a key replaces the earlier view, so each id in a
        // chain should be distinct for every view to stay reachable.
        map.put(id, view);
        // For example, with id 3 and nextId 4, the passed layout goes under key 3 and a new
        // RVRelativeLayout is built with 4.
        return new RVRelativeLayout(context, nextId);
    }

    public static RVImageView putRelativeLayoutThenImage(Map map, int id, RVRelativeLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVFrameLayout putTextThenFrameLayout(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVFrameLayout(context, nextId);
    }

    public static RVTextView putImageThenText(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        // The returned view is not stored here; it enters the map only when a later step receives
        // it as view.
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    public static RVImageView putFrameLayoutThenImage(Map map, int id, RVFrameLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVImageView putImageThenImage(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVImageView putLinearLayoutThenImage(Map map, int id, RVLinearLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }

    public static RVImageView putTextThenImage(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVImageView(context, nextId);
    }
}
