package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity$1;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

public final class SearchDialogListener implements CommAlertDialog.OnBtnClickListener {
   public final int action;
   public final SearchActivity$1 owner;

   public SearchDialogListener(SearchActivity$1 owner, int action) {
      this.action = action;
      this.owner = owner;
   }

   @Override
   public final void onClick(CommAlertDialog dialog, View view) {
      // Action 0 leads to login. Every other value falls through to the default branch.
      int action = this.action;
      SearchActivity$1 owner = this.owner;
      switch (action) {
         case 0: {
            // Opens the login screen.
            dialog.dismiss();
            SearchActivity activity = owner.this$0;
            Activity context = activity.getContext();
            activity.startActivity(new Intent(context, LoginActivity.class));
            return;
         }
         default: {
            // Any action other than 0 opens the intent built by IntentUtils from the activity's
            // context.
            dialog.dismiss();
            SearchActivity activity = owner.this$0;
            activity.startActivity(IntentUtils.createIntent(activity.getContext()));
            return;
         }
      }
   }
}
