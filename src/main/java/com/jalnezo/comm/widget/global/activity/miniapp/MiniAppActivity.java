package com.jalnezo.comm.widget.global.activity.miniapp;

import android.app.Activity;

/**
 * Opens a mini program in its own task; {@code requestCode} is the code it is opened with.
 */
public class MiniAppActivity extends Activity {
    /**
     * It is static, so one value is shared by every instance and outlives any single one.
     */
    public static int requestCode;
}
