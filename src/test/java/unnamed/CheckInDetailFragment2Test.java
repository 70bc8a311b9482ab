/*
 * Robolectric tests for the check-in detail dialog. `open` attaches a `CheckInDetailFragment2`
 * with a uid argument to a bare `FragmentActivity`. It then polls until a dialog appears. The
 * tests seed the `CheckInDatabase` singleton directly with SQL and check either the dialog's log
 * rows or its error message.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.jalnezo.widget.check.in.data.db.CheckInDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class CheckInDetailFragment2Test {

    /**
     * Passes the uid under the `check_in_uid` key, commits the fragment without a container, and
     * returns the latest shadowed dialog.
     */
    private static AlertDialog open(String uid) throws InterruptedException {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CheckInDetailFragment2 fragment = new CheckInDetailFragment2();
        Bundle args = new Bundle();
        args.putString("check_in_uid", uid);
        fragment.setArguments(args);
        activity.getSupportFragmentManager().beginTransaction().add(fragment, "detail").commitNow();
        // the logs are read on the IO scheduler and shown on the main thread
        for (int i = 0; i < 100 && ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            // There are at most 100 rounds of a 20 ms sleep. Each round idles the main looper so a
            // posted result can create the dialog before the next check.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Returns null if no dialog appeared within the polling budget; the first test's
        // `assertNotNull` catches that case.
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void showsTheItemsLogsNewestFirst() throws Exception {
        SupportSQLiteDatabase db = CheckInDatabase.getInstance().getOpenHelper().getWritableDatabase();
        db.execSQL("insert into check_in_item(uid) values ('u1')");
        // Only g1 and g2 belong to u1; g3 belongs to u2 and must be filtered out of u1's dialog.
        db.execSQL("insert into check_in_log(guid, item_uid, time) values ('g1', 'u1', 1000), ('g2', 'u1', 90000000), ('g3', 'u2', 5)");

        AlertDialog dialog = open("u1");

        assertNotNull(dialog);
        CheckInDetailView view = (CheckInDetailView) shadowOf(dialog).getView();
        // Two rows, one for each of u1's logs.
        assertEquals(2, view.getChildCount());
        // Row 0 must hold the newer time, 90000000, ahead of 1000. The expected text is produced
        // by `CheckInLogMapper`, so the test does not hard-code its formatting.
        assertEquals(new CheckInLogMapper().apply(java.util.Collections.singletonList(log(90000000))).get(0),
                ((TextView) view.getChildAt(0)).getText().toString());
    }

    @Test
    public void aMissingItemShowsTheErrorDialog() throws Exception {
        // No item with uid "none" is inserted, so the dialog shows the fixed message instead of
        // rows.
        AlertDialog dialog = open("none");
        assertEquals("该打卡项不存在，请重试当前操作", shadowOf(dialog).getMessage().toString());
    }

    private static com.jalnezo.widget.check.in.data.db.entities.CheckInLog log(long time) {
        com.jalnezo.widget.check.in.data.db.entities.CheckInLog log = new com.jalnezo.widget.check.in.data.db.entities.CheckInLog();
        log.time = time;
        return log;
    }
}
