package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

/**
 * The "view in browser" button of Home's help dialogs: kind 0 opens the first-use tips page, 1
 * the FAQ page; the dialog is closed.
 */
public final class BrowserClickListener implements CommAlertDialog.OnBtnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public BrowserClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(CommAlertDialog dialog, View view) {
        // The dialog closes before the browser opens, whatever the kind.
        dialog.dismiss();
        // Any kind other than 0 opens the FAQ page.
        if (kind == 0) {
            WebUtils.openUrl(fragment.getContext(), "https://help.example/first-use", null);
        } else {
            WebUtils.openUrl(fragment.getContext(), "https://docs.app.example/dw/docs/questions/list.html", null);
        }
    }
}
