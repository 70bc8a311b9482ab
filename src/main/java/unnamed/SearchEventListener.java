/*
 * Passes the search screen's observed values and hot-word taps to SearchActivity's static methods;
 * the code fixed at construction decides how an observed value is cast and where it goes.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;

import java.util.List;

/**
 * The widget search screen's results (code 0), clear button (code 1) and hot-word taps (code 2).
 */
public final class SearchEventListener implements Observer<Object>, WordPoolLayout.OnWordClickListener {
    public final SearchActivity activity;
    public final int code;

    public SearchEventListener(SearchActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onChanged(Object value) {
        // Code 0 casts the value to a List of WidgetEntry; every other code casts it to a Boolean
        // for the clear button's visibility.
        switch (code) {
            case 0:
                SearchActivity.showWidgets(activity, (List<WidgetEntry>) value);
                return;
            default:
                SearchActivity.clearVisible(activity, (Boolean) value);
        }
    }

    @Override
    public final void onWordClick(String word) {
        // Ignores the code, so any instance can serve as the word listener.
        SearchActivity.selectHotWord(activity, word);
    }
}
