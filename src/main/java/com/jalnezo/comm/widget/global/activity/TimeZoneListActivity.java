package com.jalnezo.comm.widget.global.activity;

import android.content.Intent;

import com.xxxlin.core.activity.BaseActivity;

/**
 * Picks a widget's time zone; one can also be typed in.
 */
public class TimeZoneListActivity extends BaseActivity {

    /**
     * The typed time zone goes back to the caller under "time_zone", as the feature stores it.
     */
    public void applyTimeZoneInput(String input) {
        // The input goes back exactly as typed, and nothing here checks it against known zones.
        setResult(RESULT_OK, new Intent().putExtra("time_zone", input));
        finish();
    }
}
