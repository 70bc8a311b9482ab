/*
 * Static queries of the package manager for launchable activities.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;

public final class AppQueryUtils {

    private AppQueryUtils() {
    }

    /**
     * The launcher entries of the installed apps.
     */
    public static ArrayList<ResolveInfo> queryApps(Context context) {
        // MAIN plus LAUNCHER matches the entries a launcher shows; with flags 0, the result is
        // copied into a new mutable list.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return new ArrayList<>(context.getPackageManager().queryIntentActivities(intent, 0));
    }
}
