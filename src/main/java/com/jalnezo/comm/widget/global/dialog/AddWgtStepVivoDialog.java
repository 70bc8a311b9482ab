package com.jalnezo.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import unnamed.ClickHandler2;
import unnamed.SwitchClickListener;
import unnamed.WebUtils;

/**
 * The manual steps for launchers of this brand, which only take widgets added from their own
 * widget list.
 */
public class AddWgtStepVivoDialog extends Dialog {
    public AddWgtStepVivoDialog(Context context) {
        super(context);
        // It shares AddWgtStepCommDialog's layout but has its own step text.
        setContentView(R.layout.dialog_add_wgt_step);
        ((TextView) findViewById(R.id.step_text)).setText(R.string.add_widget_step_vivo);
        findViewById(R.id.step_guide_btn).setOnClickListener(new SwitchClickListener(11, getContext()));
        findViewById(R.id.step_ok_btn).setOnClickListener(new ClickHandler2(12, this));
    }

    public static void onOkClick(AddWgtStepVivoDialog dialog, View view) {
        // This only closes the dialog.
        dialog.dismiss();
    }

    /**
     * Opens the guide to adding a widget by hand.
     */
    public static void onGuideClick(Context context, View view) {
        // The common dialog's guide address is used, so both dialogs open the same page.
        WebUtils.openUrl(context, AddWgtStepCommDialog.GUIDE_URL, null);
    }
}
