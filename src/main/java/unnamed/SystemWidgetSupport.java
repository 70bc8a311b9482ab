package unnamed;

import android.os.Build;

/**
 * Whether the launcher resizes one provider's widget freely (Android 12 and up), so a widget of any
 * size can be pinned through any of the app's providers.
 */
public final class SystemWidgetSupport {
    public static boolean isEnabled() {
        // API 31 and up; older devices report false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
