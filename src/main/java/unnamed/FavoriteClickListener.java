/*
 * Forwards a view click to one of two static handlers on MainFavoriteFragment, picked by the
 * action code fixed at construction, so one class can serve two click targets.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.favorite.MainFavoriteFragment;

public final class FavoriteClickListener implements View.OnClickListener {
   public final int action;
   public final MainFavoriteFragment fragment;

   public FavoriteClickListener(MainFavoriteFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View view) {
      // Only 0 selects the primary handler; any other code, negative ones included, goes to the
      // secondary handler.
      switch (action) {
         case 0:
            MainFavoriteFragment.onPrimaryClick(fragment, view);
            return;
         default:
            MainFavoriteFragment.onSecondaryClick(fragment, view);
            return;
      }
   }
}
