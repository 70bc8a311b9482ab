/*
 * Click hooks for the lyrics-creation screen; the dialog button only dismisses the dialog it was
 * pressed in.
 */
package com.jalnezo.widget.sentence.activity;

import android.view.View;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.activity.BaseActivity;

public class LyricsCreateActivity extends BaseActivity {

    public static void onDialogBtnClick(LyricsCreateActivity activity, CommAlertDialog dialog, TextView v) {
        // Only closes this dialog; nothing is created.
        dialog.dismiss();
    }

    public static void onViewClick(LyricsCreateActivity activity, View v) {
    }
}
