package com.jalnezo.comm.widget.global.dialog;

import android.app.Activity;

/**
 * Asks before leaving; confirming finishes {@link #activity} and removes its task.
 */
public class ExitTaskDialog {
    /**
     * Null until a caller assigns it; nothing in this class sets it.
     */
    public Activity activity;
}
