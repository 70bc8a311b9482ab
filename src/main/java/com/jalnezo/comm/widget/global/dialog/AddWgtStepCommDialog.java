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
 * Tells the user how to add a widget by hand when the launcher cannot pin one.
 */
public class AddWgtStepCommDialog extends Dialog {
    /**
     * It is public so AddWgtStepVivoDialog opens the same guide.
     */
    public static final String GUIDE_URL = "https://dw-docs.example/dw/docs/guides/hand_add_widget.html";

    public AddWgtStepCommDialog(Context context) {
        super(context);
        // This must precede the findViewById calls below, which find nothing until the layout is
        // set.
        setContentView(R.layout.dialog_add_wgt_step);
        ((TextView) findViewById(R.id.step_text)).setText(R.string.add_widget_step_comm);
        findViewById(R.id.step_guide_btn).setOnClickListener(new ClickHandler2(11, getContext()));
        findViewById(R.id.step_ok_btn).setOnClickListener(new SwitchClickListener(10, this));
    }

    /**
     * Opens the guide to adding a widget by hand.
     */
    public static void onGuideClick(Context context, View view) {
        WebUtils.openUrl(context, GUIDE_URL, null);
    }

    public static void onOkClick(AddWgtStepCommDialog dialog, View view) {
        // This only closes the dialog, and the user follows the steps on their own.
        dialog.dismiss();
    }
}
