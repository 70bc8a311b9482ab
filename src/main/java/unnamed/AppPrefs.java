/*
 * A singleton over the private preferences file, opened through the context GlobalContextProvider
 * gives; writes use apply, so they are saved asynchronously.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own preferences ("app_prefs").
 */
public final class AppPrefs {

    public static final AppPrefs prefs = new AppPrefs();

    private AppPrefs() {
    }

    /**
     * Looked up on every call instead of being kept in a field.
     */
    private SharedPreferences sp() {
        return GlobalContextProvider.get().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }
}
