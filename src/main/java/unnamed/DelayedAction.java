package unnamed;

import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

/**
 * A task the search screens post to the main thread; kind picks the body.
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
        switch (kind) {
            case 10:
                ((AddedSearchActivity) target).showKeyboard();
                return;
            case 11:
                SearchActivity.focusInput((SearchActivity) target);
                return;
            default:
                // After a search, the history words are read again so the new keyword shows.
                WidgetSearchModel.loadHistoryWords((WidgetSearchModel) target);
        }
    }
}
