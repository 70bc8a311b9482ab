package unnamed;

import android.app.Activity;

public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** True while the activity exists and is neither finishing nor destroyed. */
    public static boolean isActive(Activity activity) {
        // Null counts as inactive. isDestroyed needs API 17 or later.
        return activity != null && !activity.isFinishing() && !activity.isDestroyed();
    }
}
