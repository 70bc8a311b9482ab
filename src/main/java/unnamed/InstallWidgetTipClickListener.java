/*
 * Dialog button handler that stores false under the tip_install_widget preference key, then
 * dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class InstallWidgetTipClickListener implements CommAlertDialog.OnBtnClickListener {
    @Override
    public final void onClick(CommAlertDialog alertDialog, View view) {
        AppPrefs.prefs.putBoolean("tip_install_widget", false);
        alertDialog.dismiss();
    }
}
