package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.activity.ShortcutForceRefreshActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * A profile-tab dialog button. Action 0 opens this app's page in the app market to rate it; any
 * other action forces every widget to refresh. The dialog closes first either way.
 */
public final class FragmentActionListener implements CommAlertDialog.OnBtnClickListener {
    public final Fragment fragment;
    public final int action;

    public FragmentActionListener(Fragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // Closed first, so the dialog is already gone when the next screen opens.
        dialog.dismiss();
        // The fragment must still be attached: both branches need this context.
        Context context = fragment.getContext();
        if (action == 0) {
            // The market URI opens the store page for this app's own package.
            WebUtils.openUrl(context, "market://details?id=" + context.getPackageName(), null);
        } else {
            fragment.startActivity(new Intent(context, ShortcutForceRefreshActivity.class));
        }
    }
}
