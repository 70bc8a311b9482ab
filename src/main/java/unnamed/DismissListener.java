package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * A dialog button that only closes its dialog; {@code kind} tells the places apart.
 */
public final class DismissListener implements CommAlertDialog.OnBtnClickListener {

    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        dialog.dismiss();
    }
}
