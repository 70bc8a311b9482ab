package unnamed;

import android.database.Cursor;

import com.jalnezo.comm.widget.global.db.AppDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes search_history, one row per keyword.
 */
public class SearchHistoryDao {

    private final AppDatabase database;

    public SearchHistoryDao(AppDatabase database) {
        this.database = database;
    }

    public SearchHistory findByKeyword(String keyword) {
        List<SearchHistory> list = query("select keyword, time from search_history where keyword = ?", new Object[]{keyword});
        return list.isEmpty() ? null : list.get(0);
    }

    /** The newest first. */
    public List<SearchHistory> getAll() {
        return query("select keyword, time from search_history order by time desc", null);
    }

    public List<SearchHistory> findOldest(int count) {
        return query("select keyword, time from search_history order by time limit ?", new Object[]{count});
    }

    public int count() {
        try (Cursor c = database.query("select count(*) from search_history", null)) {
            return c.moveToFirst() ? c.getInt(0) : 0;
        }
    }

    public void save(SearchHistory entity) {
        database.getOpenHelper().getWritableDatabase().execSQL("insert or replace into search_history(keyword, time) values(?, ?)", new Object[]{entity.keyword, entity.time});
    }

    public void delete(SearchHistory entity) {
        database.getOpenHelper().getWritableDatabase().execSQL("delete from search_history where keyword = ?", new Object[]{entity.keyword});
    }

    public void deleteAll() {
        database.getOpenHelper().getWritableDatabase().execSQL("delete from search_history");
    }

    private List<SearchHistory> query(String sql, Object[] args) {
        List<SearchHistory> list = new ArrayList<>();
        try (Cursor c = database.query(sql, args)) {
            while (c.moveToNext()) {
                SearchHistory item = new SearchHistory();
                item.keyword = c.getString(0);
                item.time = c.getLong(1);
                list.add(item);
            }
        }
        return list;
    }
}
