package unnamed;

import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

/**
 * A task the search screens post to the main thread: 10 brings up the added-widget search's
 * keyboard, 11 focuses the widget search's input, 12 reads the search history words again after a
 * search has saved its keyword.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 11 and any unknown kind fall to the default branch, which casts target to
        // SearchActivity.
        switch (kind) {
            case 10:
                ((AddedSearchActivity) target).showKeyboard();
                return;
            // Runs after the keyword is saved, so the reread list includes it.
            case 12:
                WidgetSearchModel.loadHistoryWords((WidgetSearchModel) target);
                return;
            default:
                SearchActivity.focusInput((SearchActivity) target);
        }
    }
}
