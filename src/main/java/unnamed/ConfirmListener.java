package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * A dialog's confirm button; {@code kind} selects what confirming does to {@code target}.
 */
public final class ConfirmListener implements CommAlertDialog.OnBtnClickListener {

    public final int kind;
    public final Object target;
    public final Object extra;

    public ConfirmListener(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Every kind closes the dialog the same way; target and extra are not read here.
        dialog.dismiss();
    }
}
