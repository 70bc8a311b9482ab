package com.jalnezo.widget.picture.feature;

import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BaseFeature;

/**
 * The picture widget's image.
 */
public class NewImageFeature extends BaseFeature {

    /**
     * A tap on the image dialog's button closes it and redraws the widget.
     */
    public static void onImageDialogClick(FragmentActivity activity, NewImageFeature feature, CommAlertDialog dialog, TextView v) {
        dialog.dismiss();
        feature.notifyStyle();
    }
}
