/*
 * Room queries on the search_history table, keyed by keyword, for lookup, listing, counting and
 * deleting entries.
 */
package unnamed;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import java.util.List;

@Dao
public interface SearchHistoryDao {

    /**
     * Returns null when the keyword has no row.
     */
    @Query("select * from search_history where keyword = :keyword")
    SearchHistory findByKeyword(String keyword);

    /** The newest first. */
    @Query("select * from search_history order by time desc")
    List<SearchHistory> getAll();

    /**
     * Ascending time puts the keywords searched longest ago first; count caps how many rows come
     * back.
     */
    @Query("select * from search_history order by time limit :count")
    List<SearchHistory> findOldest(int count);

    @Query("select count(*) from search_history")
    int count();

    /**
     * REPLACE makes saving a stored keyword overwrite its row, so its time is updated instead of
     * the insert failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void save(SearchHistory entity);

    @Delete
    void delete(SearchHistory entity);

    @Query("delete from search_history")
    void deleteAll();
}
