package unnamed;

import android.view.View;
import android.widget.PopupMenu;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.home.HomeFragment;

/**
 * Kind 0: the Home logo opens the help options (group page, first-use tips, FAQ) as a menu whose
 * item ids are the options' numbers for HomeFragment.onHelpOptionSelected.
 */
public final class ClickListener implements View.OnClickListener {
    public final HomeFragment fragment;
    public final int kind;

    public ClickListener(HomeFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // kind is not read; every click shows the help menu.
        PopupMenu menu = new PopupMenu(view.getContext(), view);
        // Item ids 1, 2 and 3 are the option numbers onHelpOptionSelected receives. Keep both
        // sides in step.
        menu.getMenu().add(0, 1, 0, R.string.home_fragment_help_group);
        menu.getMenu().add(0, 2, 0, R.string.home_fragment_help_first_use);
        menu.getMenu().add(0, 3, 0, R.string.home_fragment_help_faq);
        menu.setOnMenuItemClickListener(item -> {
            fragment.onHelpOptionSelected(item.getItemId());
            // Returning true marks the click as handled.
            return true;
        });
        menu.show();
    }
}
