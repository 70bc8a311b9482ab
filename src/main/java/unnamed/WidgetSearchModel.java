/*
 * Holds the widget search screen's live state and loads or clears the stored search history. The
 * constructor passes the history load to BaseApplication.execute. loadHistoryWords copies the
 * keyword of every SearchHistory row, in the order the DAO returns them, into historyWords.
 * clearHistory deletes all rows and publishes null.
 */
package unnamed;

import com.jalnezo.comm.widget.global.db.AppDatabase;
import com.xxxlin.core.BaseApplication;

import java.util.List;

/**
 * The widget search screen's state. results stays null until the first search; historyWords
 * holds the stored keywords, newest first.
 */
public final class WidgetSearchModel extends BaseViewModel {
    public final StateLiveData<List<WidgetEntry>> results = new StateLiveData<>(null);
    public final StateLiveData<String[]> historyWords = new StateLiveData<>(null);
    public final StateLiveData<Boolean> clearVisible = new StateLiveData<>(Boolean.FALSE);

    public WidgetSearchModel() {
        // Loading goes through BaseApplication.execute, and historyWords keeps its initial null
        // until the load publishes.
        BaseApplication.execute(() -> loadHistoryWords(this));
    }

    public static void loadHistoryWords(WidgetSearchModel model) {
        List<SearchHistory> all = AppDatabase.get().searchHistoryDao().getAll();
        // The array is sized to the row count, so an empty table publishes a zero-length array
        // rather than null.
        String[] words = new String[all.size()];
        for (int i = 0; i < words.length; i++) {
            words[i] = all.get(i).keyword;
        }
        model.historyWords.updateValue(words);
    }

    public static void clearHistory(WidgetSearchModel model) {
        AppDatabase.get().searchHistoryDao().deleteAll();
        // Observers get null here, the same value as before the first load, not an empty array.
        model.historyWords.updateValue(null);
    }
}
