package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.jalnezo.comm.widget.global.db.AppDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The widget search's history (DispatchRunnable type 17, run by each search): only the 20 newest
 * keywords are kept, and searching a kept keyword again does not add a row.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryTrimTest {

    @Test
    public void aNewKeywordPushesOutTheOldestAndARepeatedOneIsNotAddedAgain() {
        SearchHistoryDao dao = AppDatabase.get().searchHistoryDao();
        dao.deleteAll(); // the database outlives each test: start from no history
        for (int i = 1; i <= 20; i++) {
            SearchHistory old = new SearchHistory();
            old.keyword = "k" + i;
            // Times 1 to 20, so k1 is the oldest row.
            old.time = i;
            dao.save(old);
        }
        WidgetSearchModel model = new WidgetSearchModel();

        // A 21st keyword: the oldest row, k1, is dropped to keep 20.
        new DispatchRunnable(17, model, "network").run();

        assertEquals(20, dao.count());
        assertNull(dao.findByKeyword("k1"));
        assertNotNull(dao.findByKeyword("k2"));
        assertNotNull(dao.findByKeyword("network"));

        // A kept keyword: no row is added or dropped, and its time moves past 20.
        new DispatchRunnable(17, model, "k5").run();

        assertEquals(20, dao.count());
        assertNotNull(dao.findByKeyword("k2"));
        assertTrue(dao.findByKeyword("k5").time > 20);
    }
}
