/*
 * Static click handlers for the manager screen. A tapped item opens a CommAlertDialog titled with
 * its uid, with cancel through DismissListener(0) and confirm through onItemDialogClick.
 * onItemDialogClick only dismisses that dialog, and onSettingDialogClick closes a dialog and then
 * the settings dialog.
 */
package com.jalnezo.widget.check.in.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;

import unnamed.DismissListener;

/**
 * Manages the check-in items; tapping an item opens its dialog.
 */
public class CheckInManagerActivity extends AppCompatActivity {

    public static void onItemClick(CheckInManagerActivity activity, CheckInItem item, View view) {
        // The confirm lambda casts the clicked view to TextView. A button view of another type
        // would throw ClassCastException.
        new CommAlertDialog(activity, true).setTitle(item.uid)
                .setFirstBtn(R.string.cancel, new DismissListener(0))
                .setSecondlyBtn(R.string.done, (dialog, v) -> onItemDialogClick(activity, item, dialog, (TextView) v)).show();
    }

    /** The item dialog's button: closes the dialog. */
    public static void onItemDialogClick(CheckInManagerActivity activity, CheckInItem item, CommAlertDialog dialog, TextView view) {
        dialog.dismiss();
    }

    /** The settings dialog's button: closes both dialogs. */
    public static void onSettingDialogClick(CommAlertDialog settingDialog, CheckInManagerActivity activity, CommAlertDialog dialog, TextView view) {
        // The tapped dialog is dismissed first, then the settings dialog.
        dialog.dismiss();
        settingDialog.dismiss();
    }
}
