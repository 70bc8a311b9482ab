/*
 * A thin wrapper over android.util.Log: every shortcut writes through log with the DialogWidget
 * tag, at debug, info or error level.
 */
package unnamed;

import android.util.Log;

/**
 * The app's log, under one tag unless a call names its own.
 */
public final class Logger {

    private static final String TAG = "DialogWidget";

    private Logger() {
    }

    public static void log(int priority, String tag, String msg) {
        // String.valueOf turns a null message into the text "null" instead of passing null to Log.
        Log.println(priority, tag, String.valueOf(msg));
    }

    public static void log(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void d(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void debug(String msg) {
        log(Log.DEBUG, TAG, msg);
    }

    public static void i(String msg) {
        log(Log.INFO, TAG, msg);
    }

    public static void e(String msg) {
        log(Log.ERROR, TAG, msg);
    }

    public static void error(String msg) {
        log(Log.ERROR, TAG, msg);
    }
}
