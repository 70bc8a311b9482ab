package unnamed;

import android.view.View;

/**
 * A layout's views, looked up once; {@link #getRoot()} is the inflated layout.
 */
public interface ViewBinding {
    /**
     * The top view of the inflated layout; each looked-up view lies somewhere below it.
     */
    View getRoot();
}
