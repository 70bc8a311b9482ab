package com.jalnezo.comm.widget.global.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import com.example.raccoon.dialogwidget.R;

/**
 * A dialog whose button hands the dialog to an {@link OnActionListener}; the listener decides
 * whether it closes.
 */
public class ActionDialog extends Dialog {

    /**
     * The listener gets the dialog so it can dismiss it or leave it open.
     */
    public interface OnActionListener {
        void onAction(ActionDialog dialog);
    }

    public final Binding binding;

    public ActionDialog(Context context) {
        super(context);
        // This reuses the alert dialog's layout, and only its first button is bound here.
        binding = new Binding(LayoutInflater.from(context).inflate(R.layout.dialog_comm_alert, null));
        setContentView(binding.root);
    }

    /**
     * The dialog's views.
     */
    public static final class Binding {
        public final View root;
        public final Button firstBtn;

        Binding(View root) {
            this.root = root;
            this.firstBtn = root.findViewById(R.id.first_btn);
        }
    }
}
