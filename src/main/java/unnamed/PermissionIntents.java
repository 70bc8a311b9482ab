package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Intents that lead to the places where the user grants this app a permission.
 */
public final class PermissionIntents {
    /**
     * Copied once, when this class loads.
     */
    public static final String brand = DeviceInfo.brand;

    /**
     * The system's details page of this app, where every vendor lists its permissions.
     */
    public static Intent appSettingsIntent(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // Builds the URI package:<name> from this app's own package.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        // Needed when the context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }
}
