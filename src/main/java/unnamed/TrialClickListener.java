package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The set-widget dialogs' trial buttons (codes 0 and 1, signed out and not VIP) and confirm
 * button (code 2): each closes the dialog and puts the chosen widget on the system widget.
 */
public final class TrialClickListener implements CommAlertDialog.OnBtnClickListener {
    public final SearchActivity activity;
    public final WidgetInfo info;
    public final int systemWidgetId;
    public final int code;

    public TrialClickListener(SearchActivity activity, WidgetInfo info, int systemWidgetId, int code) {
        this.activity = activity;
        this.info = info;
        this.systemWidgetId = systemWidgetId;
        this.code = code;
    }

    /**
     * All three codes take the same path.
     */
    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // Closed first, so the dialog is gone whatever applyWidget does.
        dialog.dismiss();
        SearchActivity.applyWidget(activity, info, systemWidgetId);
    }
}
