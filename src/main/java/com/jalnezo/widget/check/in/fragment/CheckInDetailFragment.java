package com.jalnezo.widget.check.in.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * A check-in item's detail page.
 */
public class CheckInDetailFragment extends Fragment {

    /**
     * The item's settings page.
     */
    public static class SettingsFragment extends Fragment {

        /**
         * Confirming closes the settings dialog and the dialog that was tapped.
         */
        public static void onDialogConfirm(CommAlertDialog settingsDialog, SettingsFragment fragment, CommAlertDialog dialog, TextView v) {
            // The settings dialog closes before the tapped one, the reverse of
            // CheckInManagerActivity.onSettingDialogClick.
            settingsDialog.dismiss();
            dialog.dismiss();
        }
    }
}
