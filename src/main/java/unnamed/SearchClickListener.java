/*
 * One listener class serves two buttons, told apart by the code fixed at construction: 0 closes
 * the search, and the other code has BaseApplication.execute run the history clearing.
 */
package unnamed;

import android.view.View;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.xxxlin.core.BaseApplication;

/**
 * The widget search screen's cancel button (code 0) and history clear button (code 1).
 */
public final class SearchClickListener implements View.OnClickListener {
    public final SearchActivity activity;
    public final int code;

    public SearchClickListener(SearchActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onClick(View v) {
        // Any code other than 0 falls to the clearing branch, not only 1.
        switch (code) {
            case 0:
                SearchActivity.closeSearch(activity);
                return;
            default:
                // The view model is read here, before the task is handed on.
                WidgetSearchModel model = activity.viewModel;
                BaseApplication.execute(() -> WidgetSearchModel.clearHistory(model));
        }
    }
}
