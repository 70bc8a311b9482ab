package unnamed;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One searched keyword and when it was last searched.
 */
@Entity(tableName = "search_history")
public class SearchHistory {
    /**
     * One row per keyword, since the keyword is the primary key.
     */
    @PrimaryKey
    @NonNull
    public String keyword = "";
    public long time;
}
