package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.jalnezo.comm.widget.global.activity.AppListActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The "done" button of the pick-app dialog: returns the app's package name ("pkg") to the screen
 * that opened the list and closes it.
 */
public final class PickAppConfirmHandler implements CommAlertDialog.OnBtnClickListener {
    public final int kind;
    public final Context context;
    public final AppListActivity.AppItem appInfo;

    public PickAppConfirmHandler(int kind, Context context, AppListActivity.AppItem appInfo) {
        this.kind = kind;
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Dismissing before finish keeps the dialog's window from outliving the activity.
        dialog.dismiss();
        // context must be the list activity itself, or this cast fails.
        Activity activity = (Activity) context;
        // The result must be set before finish to reach the opener; packageName must not be null.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("pkg", appInfo.packageName.toString()));
        activity.finish();
    }
}
