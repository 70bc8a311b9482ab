package unnamed;

import android.provider.Settings;
import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * A dialog's "go to open" button: closes the dialog and opens the system settings screen that
 * {@code kind} names (1 Bluetooth, 10 usage access, otherwise notification access).
 */
public final class GoSettingsButtonListener implements CommAlertDialog.OnBtnClickListener {
    public final int kind;
    public final Object target;

    public GoSettingsButtonListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Dismissed before settings open, so the dialog is not still showing when the user comes
        // back.
        dialog.dismiss();
        if (kind == 1) {
            WebUtils.openSettings(dialog.getContext(), Settings.ACTION_BLUETOOTH_SETTINGS);
        } else if (kind == 10) {
            WebUtils.openSettings(dialog.getContext(), Settings.ACTION_USAGE_ACCESS_SETTINGS);
        } else {
            WebUtils.openSettings(dialog.getContext(), Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        }
    }
}
