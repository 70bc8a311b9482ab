package com.jalnezo.widget.check.in.activity;

import android.app.Activity;

/**
 * Sorts the check-in items.
 */
public class CheckSortActivity extends Activity {
}
