/*
 * Click hooks for the lyrics screen; the dialog button only dismisses the dialog it was pressed
 * in.
 */
package com.jalnezo.widget.sentence.activity;

import android.view.View;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

public class LyricsActivity extends BaseActivity {

    public static void onDialogBtnClick(LyricsActivity activity, CommAlertDialog dialog, TextView v) {
        // Only closes this dialog; no lyrics data changes.
        dialog.dismiss();
    }

    public static void onViewClick(LyricsActivity activity, View v) {
    }
}
