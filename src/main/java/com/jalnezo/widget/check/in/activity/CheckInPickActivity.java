package com.jalnezo.widget.check.in.activity;

import android.content.Intent;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.xxxlin.core.activity.BaseActivity;

/**
 * Picks the check-in item a widget shows.
 */
public class CheckInPickActivity extends BaseActivity {

    /**
     * Confirms the picked item: its uid goes back to the caller under "check_in_uid".
     */
    public static void onItemDialogClick(CheckInPickActivity activity, CheckInItem item, CommAlertDialog dialog, TextView v) {
        dialog.dismiss();
        // The result is set before finish, so the caller receives RESULT_OK with the uid.
        activity.setResult(RESULT_OK, new Intent().putExtra("check_in_uid", item.uid));
        activity.finish();
    }
}
