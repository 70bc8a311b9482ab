/*
 * Routes search-screen events to SearchActivity's static handlers. As a LiveData observer it shows
 * history words or hot words, chosen by code. As a word-click listener it selects the tapped word,
 * whatever the code.
 */
package unnamed;

import androidx.lifecycle.Observer;

import com.example.raccoon.dialogwidget.app.activity.search.SearchActivity;
import com.example.raccoon.dialogwidget.app.view.WordPoolLayout;
import com.jalnezo.comm.widget.global.app.bean.RemoteConfig;

/**
 * The widget search screen's history words (code 0), the remote config with the hot words
 * (code 1) and history-word taps (code 2).
 */
public final class HistoryEventListener implements Observer<Object>, WordPoolLayout.OnWordClickListener {
    public final SearchActivity activity;
    public final int code;

    public HistoryEventListener(SearchActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }

    @Override
    public final void onChanged(Object value) {
        // Every code but 0 casts the value to RemoteConfig, so a value of another type throws
        // ClassCastException.
        switch (code) {
            case 0:
                SearchActivity.showHistoryWords(activity, (String[]) value);
                return;
            default:
                SearchActivity.showHotWords(activity, (RemoteConfig) value);
        }
    }

    @Override
    public final void onWordClick(String word) {
        SearchActivity.selectHistoryWord(activity, word);
    }
}
