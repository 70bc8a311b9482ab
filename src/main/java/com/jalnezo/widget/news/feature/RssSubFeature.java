/*
 * Click and dialog hooks for an RSS subscription option; of the shown hooks, only the dialog
 * button acts.
 */
package com.jalnezo.widget.news.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BaseFeature;

public class RssSubFeature extends BaseFeature {

    @Override
    public View onCreateView(ViewGroup parent) {
        return null;
    }

    public static void onDialogBtnClick(RssSubFeature feature, CommAlertDialog dialog, TextView v) {
        // Dismisses just this dialog; the button writes no style value and changes no
        // subscription.
        dialog.dismiss();
    }

    public static void onSubClick(RssSubFeature feature, View v) {
    }

    public static void onViewClick(RssSubFeature feature, View v) {
    }
}
