/*
 * Hooks for the text right of the logo; of the shown hooks, only the dialog button acts.
 */
package com.jalnezo.widget.pr.site.logo.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BaseFeature;

public class RightTextContentFeature extends BaseFeature {

    @Override
    public View onCreateView(ViewGroup parent) {
        return null;
    }

    public static void onDialogBtnClick(RightTextContentFeature feature, CommAlertDialog dialog, TextView v) {
        // Closing the dialog is all this button does; no right-text value is stored here.
        dialog.dismiss();
    }

    public static void onViewClick(RightTextContentFeature feature, View v) {
    }
}
