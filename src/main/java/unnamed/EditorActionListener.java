package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.activity.search.AddedSearchActivity;
import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;

/**
 * The keyboard action of the search inputs. The added-widget search runs on every edit, so its
 * action only hides the keyboard; the widget search submits the query.
 */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final Object target;
    public final int kind;

    public EditorActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                ((AddedSearchActivity) target).hideKeyboard();
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                return false;
            // Any kind other than 0 casts target to SearchActivity, and passes the view and action
            // id so the activity can decide whether to submit.
            default:
                SearchActivity.submitSearch((SearchActivity) target, v, actionId);
                return false;
        }
    }
}
