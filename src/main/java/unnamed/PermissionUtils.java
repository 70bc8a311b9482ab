package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import com.jalnezo.comm.widget.global.remoteviews.rview.RVFrameLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVImageView;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVLinearLayout;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;

import com.jalnezo.jni.RaccoonComm;

import java.util.Map;

/**
 * Binder steps that register the view just built under its id and return the view for the next
 * id, and small helpers of the dispatch classes.
 */
public final class PermissionUtils {

    private PermissionUtils() {
    }

    /**
     * Each binder stores the view under id, then returns a new wrapper for nextId on the same
     * context, so the calls chain one view to the next.
     */
    public static RVLinearLayout bindImageLayout(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        // A later put with the same id replaces the earlier view.
        map.put(id, view);
        return new RVLinearLayout(context, nextId);
    }

    public static RVFrameLayout bindFrameLayout(Map map, int id, RVImageView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVFrameLayout(context, nextId);
    }

    public static RVTextView bindTextView(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    public static RVTextView bindListLayout(Map map, int id, RVFrameLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    public static RVLinearLayout bindLinearLayout(Map map, int id, RVTextView view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVLinearLayout(context, nextId);
    }

    public static RVTextView bindTextLayout(Map map, int id, RVLinearLayout view, RemoteContext context, int nextId) {
        map.put(id, view);
        return new RVTextView(context, nextId);
    }

    /**
     * Starts an error message; the exception's stack trace goes to the log.
     */
    public static StringBuilder errorBuilder(Throwable e, String text) {
        // The stack trace is printed on every call, even if the returned message is never used.
        e.printStackTrace();
        return new StringBuilder(text);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    /**
     * Whether the user may use paid items: only a VIP account may.
     */
    /**
     * Whether the app may read the installed apps: systems that guard the list with their own
     * permission must have granted it; elsewhere the list is open.
     */
    public static boolean checkAppListPermission(Context context) {
        try {
            // This throws when the system does not define this permission, and then the list is
            // not guarded.
            context.getPackageManager().getPermissionInfo("com.android.permission.GET_INSTALLED_APPS", 0);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        // The permission exists, so the list is readable only once the user has granted it.
        return context.checkSelfPermission("com.android.permission.GET_INSTALLED_APPS") == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The context is not used; the answer rests only on the VIP state.
     */
    public static boolean isAllowed(Context context) {
        return RaccoonComm.isVip();
    }
}
