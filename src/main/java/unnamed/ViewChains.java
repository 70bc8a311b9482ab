/*
 * Static steps for a chain that builds remote views. Each step stores the view just built in the
 * map under id, then builds and returns a new view of the type named after "Then" from the same
 * context and nextId. A layout can therefore be built one view after another, moving from one view
 * type to another.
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
public final class ViewChains {

    /**
     * Only the static steps are used, so the class has no instances.
     */
    private ViewChains() {
    }

    public static RVFrameLayout putImageThenFrameLayout(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        // The map is raw, so id is boxed to an Integer key, and an earlier entry under the same id
        // is replaced.
        map.put(id, view);
        // The returned view is not in the map yet; it is stored only when a later step receives it
        // as its view.
        return new RVFrameLayout(context, nextId);
    }

    public static RVTextView putTextThenText(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        // For example, putTextThenText(map, 5, t, context, 6) stores t under 5 and returns a new
        // RVTextView built with 6.
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    public static RVRelativeLayout putTextThenRelativeLayout(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVRelativeLayout(context, nextId);
    }

    public static RVTextView putLinearLayoutThenText(Map map, int id, RVLinearLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    public static RVLinearLayout putImageThenLinearLayout(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVLinearLayout(context, nextId);
    }

    public static RVFrameLayout putFrameLayoutThenFrameLayout(Map map, int id, RVFrameLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVFrameLayout(context, nextId);
    }

    public static RVTextView putFrameLayoutThenText(Map map, int id, RVFrameLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVTextView(context, nextId);
    }
}
