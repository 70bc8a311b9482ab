package com.jalnezo.widget.express.activity;

import android.app.Activity;

/**
 * Sorts the parcels of an express widget.
 */
public class ExpressSortActivity extends Activity {
}
