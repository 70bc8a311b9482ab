package unnamed;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

/**
 * Whether the app holds the usage-access grant (AppOps GET_USAGE_STATS) that network stats need.
 */
public final class UsageAccessChecker {

    public static boolean isGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName());
        // Only MODE_ALLOWED counts; MODE_DEFAULT, which leaves it to the permission, reads as not
        // granted.
        return mode == AppOpsManager.MODE_ALLOWED;
    }
}
