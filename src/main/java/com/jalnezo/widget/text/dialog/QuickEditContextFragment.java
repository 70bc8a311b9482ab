/*
 * Dialog hook for the quick-edit fragment, whose button only closes the dialog.
 */
package com.jalnezo.widget.text.dialog;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public class QuickEditContextFragment extends Fragment {

    public static void onDialogBtnClick(QuickEditContextFragment fragment, CommAlertDialog dialog, TextView v) {
        // Nothing is saved here.
        dialog.dismiss();
    }
}
