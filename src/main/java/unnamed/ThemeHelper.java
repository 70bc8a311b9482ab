/*
 * Holds one shared ThemeHelper, reached through Holder.INSTANCE because the constructor is
 * private. Its one method paints an activity's status bar white and sets whether the icons are
 * dark.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

public final class ThemeHelper {

    private ThemeHelper() {
    }

    /** Paints the status bar white, with dark icons when {@code lightBar} is set. */
    public void setStatusBarColor(Activity activity, boolean lightBar) {
        activity.getWindow().setStatusBarColor(Color.WHITE);
        View decorView = activity.getWindow().getDecorView();
        // The current flags are read first so every other system UI flag stays as it is and only
        // the light-status-bar bit changes.
        int flags = decorView.getSystemUiVisibility();
        if (lightBar) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    public static final class Holder {
        /**
         * The instance is built when Holder is first used, by class loading, so no locking is
         * needed.
         */
        public static final ThemeHelper INSTANCE = new ThemeHelper();

        private Holder() {
        }
    }
}
