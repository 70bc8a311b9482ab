/*
 * Handles a button press in a dialog shown from SearchActivity. The action code fixed at
 * construction decides whether the dialog closes into the login screen or into the screen built by
 * AppNavUtils.getRenewalIntent.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class SearchDialogListener implements CommAlertDialog.OnBtnClickListener {
   public final int action;
   public final SearchActivity owner;

   public SearchDialogListener(SearchActivity owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(CommAlertDialog dialog, View view) {
      int action = this.action;
      SearchActivity owner = this.owner;
      // Only 0 goes to login; every other code, negative ones included, takes the default branch.
      switch (action) {
         case 0: {
            // Opens the login screen.
            dialog.dismiss();
            SearchActivity activity = owner;
            Activity context = activity.getContext();
            // An explicit Intent that names LoginActivity and is built on the activity returned by
            // getContext.
            activity.startActivity(new Intent(context, LoginActivity.class));
            return;
         }
         default: {
            // Any action other than 0 opens the membership purchase screen.
            dialog.dismiss();
            SearchActivity activity = owner;
            activity.startActivity(AppNavUtils.getRenewalIntent(activity.getContext()));
            return;
         }
      }
   }
}
