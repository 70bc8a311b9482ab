package unnamed;

import android.app.Activity;
import android.os.Build;

import java.util.Locale;

/**
 * What the running device is: its brand (lower case, for vendor checks) and whether it is too old
 * for shared-element transitions.
 */
public final class DeviceInfo {
    /**
     * Lower-cased with the root locale so comparisons don't change with the user's language; empty
     * when the brand is unset.
     */
    public static final String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);

    /**
     * Shared-element activity transitions need Android 5.0.
     */
    public static boolean isLowVersion(Activity activity) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP;
    }
}
