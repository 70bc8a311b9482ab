package com.jalnezo.widget.mihoyo.activity;

import android.app.Activity;
import android.util.Log;

/** The game-account sign-in page: only the answers of its page scripts are taken here. */
public class MihoyoLoginActivity extends Activity {
    public static final String TAG = "MihoyoLoginActivity";

    /**
     * Script answers are only written to the debug log under TAG; nothing here acts on them.
     */
    public static void onScriptResult(String result) {
        Log.d(TAG, "script result: " + result);
    }

    public static void onScriptValue(String value) {
        Log.d(TAG, "script value: " + value);
    }

    public static void onCookiesCleared(Boolean cleared) {
        Log.d(TAG, "cookies cleared: " + cleared);
    }
}
