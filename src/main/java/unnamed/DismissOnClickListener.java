/*
 * Dialog button listener whose only action is closing the dialog it was clicked in.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissOnClickListener implements CommAlertDialog.OnBtnClickListener {
    @Override
    public final void onClick(CommAlertDialog dialog, View v) {
        dialog.dismiss();
    }
}
