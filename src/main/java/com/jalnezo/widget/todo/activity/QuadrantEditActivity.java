package com.jalnezo.widget.todo.activity;

import android.app.Activity;

/**
 * Edits the four quadrants of a to-do widget.
 */
public class QuadrantEditActivity extends Activity {

    /**
     * Tells the caller the quadrants changed.
     */
    public void applyChanges() {
        // Only sets the result; the activity is not finished here.
        setResult(RESULT_OK);
    }
}
