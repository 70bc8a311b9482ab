package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.main.home.HomeAdapter;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Home's quick entries: kind 0 (feedback) opens the group page, 1 (question) the FAQ, as the help
 * options of the fragment the adapter serves.
 */
public final class QuickEntryClickListener implements View.OnClickListener {
    public final HomeAdapter adapter;
    public final int kind;

    public QuickEntryClickListener(HomeAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // adapter.callback must be a HomeFragment, or this cast fails.
        HomeFragment fragment = (HomeFragment) adapter.callback;
        // Every kind other than 0 opens option 3.
        if (kind == 0) {
            fragment.onHelpOptionSelected(1);
        } else {
            fragment.onHelpOptionSelected(3);
        }
    }
}
