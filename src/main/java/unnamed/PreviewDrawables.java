package unnamed;

import android.os.Looper;
import android.view.View;

import androidx.annotation.DrawableRes;

import com.example.raccoon.dialogwidget.R;
import com.xxxlin.core.BaseApplication;

import java.util.concurrent.Executor;

/**
 * View lookups for the binding classes, and the thread helpers of the preview code.
 */
public final class PreviewDrawables {

    private PreviewDrawables() {
    }

    /** The outline shown for a widget preview of the given span width and height (grid cells). */
    @DrawableRes
    public static int getPreviewDrawable(int spanWidth, int spanHeight) {
        // Only a strictly wider span counts as wide: 4×2 is wide, while 2×2 and 2×4 are square.
        return spanWidth > spanHeight ? R.drawable.ic_preview_wide : R.drawable.ic_preview_square;
    }

    /** The child with the given id, or null when the layout lacks it. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findRequiredView(int id, View rootView) {
        // The cast is unchecked, so a wrong T fails where the result is assigned.
        return (T) rootView.findViewById(id);
    }

    public static void checkMainThread() {
        // A thread with no looper also fails this check.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Not in application's main thread");
        }
    }

    /** Runs each task on the main thread. */
    public static Executor mainThreadExecutor() {
        return BaseApplication::post;
    }

    /** Runs each task at once on the calling thread. */
    public static Executor directExecutor() {
        // Exceptions from a task reach the caller of execute.
        return Runnable::run;
    }
}
