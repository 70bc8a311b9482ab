package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Kind 0: the "study" quick entry shows the first-use tips; kind 1: "show more" switches to the
 * Discover tab, where every widget type is listed.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int kind;

    public HomeClickListener(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Any kind but 0 takes the else branch. The casts need adapter.callback to be a
        // HomeFragment and adapter.activity to be a MainActivity, or they throw
        // ClassCastException.
        if (kind == 0) {
            ((HomeFragment) adapter.callback).onHelpOptionSelected(2);
        } else {
            ((MainActivity) adapter.activity).switchTab(1);
        }
    }
}
