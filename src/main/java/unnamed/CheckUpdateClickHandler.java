package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.xxxlin.core.BaseApplication;
import com.xxxlin.core.utils.ToastUtils;

/**
 * The "check for updates" button of the version-too-low dialog: closes it and asks the update
 * server, as the profile tab's row does.
 */
public final class CheckUpdateClickHandler implements CommAlertDialog.OnBtnClickListener {
    public final Fragment fragment;
    public final int kind;

    public CheckUpdateClickHandler(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // kind is not read; every instance behaves the same.
        dialog.dismiss();
        ToastUtils.show(fragment.getString(R.string.check_latest_version_ing));
        // CheckUpdateRunnable does network I/O and posts its own answer, so it is run on the
        // application's executor.
        BaseApplication.execute(new CheckUpdateRunnable(fragment));
    }
}
