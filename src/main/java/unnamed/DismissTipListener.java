/*
 * Button handler that stores false under tip_install_widget in AppPrefs, then dismisses the
 * dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class DismissTipListener implements CommAlertDialog.OnBtnClickListener {
    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        AppPrefs.prefs.putBoolean("tip_install_widget", false);
        dialog.dismiss();
    }
}
