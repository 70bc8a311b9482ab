package unnamed;

import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Called when permissions were denied for good and only the settings screen can grant them.
 */
public interface ForwardToSettingsListener extends ForwardToSettingsCallback {

    /**
     * The raw ArrayList form that implementers write.
     */
    void onForwardToSettings(ForwardScope scope, ArrayList deniedList);

    @Override
    default void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // Copied so the implementer gets an ArrayList of its own, and the library's list is left
        // untouched.
        ArrayList<?> list = new ArrayList<>(deniedList);
        onForwardToSettings(scope, list);
    }
}
