package com.jalnezo.widget.mihoyo.activity;

import android.app.Activity;
import android.util.Log;
import android.view.View;

/** The game-account web page: only the answer of its page script is taken here. */
public class MihoyoWebActivity extends Activity {
    public static final String TAG = "MihoyoWebActivity";

    /**
     * The script's answer only goes to the debug log; closing the page sets no result.
     */
    public static void onScriptResult(String result) {
        Log.d(TAG, "script result: " + result);
    }

    /** The page's close button. */
    public static void onViewClick(MihoyoWebActivity activity, View v) {
        activity.finish();
    }
}
