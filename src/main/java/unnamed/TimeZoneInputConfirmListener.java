/*
 * On the dialog's confirm click, reads the typed text, hands it unchanged to the time-zone list
 * activity, and then dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.activity.TimeZoneListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class TimeZoneInputConfirmListener implements CommAlertDialog.OnBtnClickListener {
    public final TimeZoneListActivity activity;

    public TimeZoneInputConfirmListener(TimeZoneListActivity timeZoneListActivity) {
        this.activity = timeZoneListActivity;
    }

    @Override
    public final void onClick(CommAlertDialog commAlertDialog, View view) {
        String string = commAlertDialog.getEditText().getText().toString();
        // The text is read and applied before dismiss, while the dialog and its edit text are
        // still live.
        this.activity.applyTimeZoneInput(string);
        commAlertDialog.dismiss();
    }
}
