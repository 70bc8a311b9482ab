package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The system pages where the user grants this app's permissions.
 */
public final class PermissionPages {

    /**
     * Static helpers only; never instantiated.
     */
    private PermissionPages() {
    }

    /**
     * Opens this app's details page in the system settings; a device without that page opens
     * nothing.
     */
    public static void open(Context context) {
        // Same target as PermissionIntents.appSettingsIntent, with the URI parsed from text.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            // A failure is only logged with its stack trace; the caller is not told and the user
            // sees nothing.
            Logger.e(PermissionUtils.errorBuilder(e, "open permission page error ").toString());
        }
    }
}
