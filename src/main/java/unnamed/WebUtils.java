package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.xxxlin.core.utils.ToastUtils;

public final class WebUtils {

    private WebUtils() {
    }

    /** Opens the page in the user's browser; the title is what a browser screen would show. */
    public static void openUrl(Context context, String url, String title) {
        // Uri.parse does not validate the url. A url that no app can open ends in the toast below.
        start(context, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    /** Opens a system settings screen by its action. */
    public static void openSettings(Context context, String action) {
        start(context, new Intent(action));
    }

    private static void start(Context context, Intent intent) {
        // NEW_TASK lets a context that is not an Activity, such as the application, start the
        // activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(e.getMessage());
        }
    }
}
