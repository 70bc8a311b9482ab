package com.jalnezo.widget.todo.activity;

import android.app.Activity;

/**
 * Edits the title of one quadrant of a to-do widget.
 */
public class QuadrantTitleEditActivity extends Activity {

    /**
     * Always returns this instance, never another activity.
     */
    public Activity getActivity() {
        return this;
    }
}
