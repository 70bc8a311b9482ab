package unnamed;

import android.content.Context;

import com.jalnezo.comm.widget.global.app.BaseApp;

/**
 * The application context, for code that holds no context of its own.
 */
public final class GlobalContextProvider {

    private GlobalContextProvider() {
    }

    public static Context get() {
        // Read on each call, so it returns whatever BaseApp.instance holds then.
        return BaseApp.instance;
    }

    public static Context getContext() {
        return get();
    }
}
