/*
 * Robolectric tests for the check-in text export and for the widget's list rows. The export test
 * seeds logs with SQL and runs `CheckInExportWriter` through RxJava. It then compares the file's
 * lines with `CheckInLogMapper` output. The row test builds entries in memory and checks the time,
 * count and selection views of two rendered rows.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.check.in.data.db.CheckInDatabase;
import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

@RunWith(RobolectricTestRunner.class)
public class CheckInExportAndRowsTest {

    /**
     * Builds a log with only its time set, which is all the mapper needs to format it.
     */
    private static CheckInLog log(long time) {
        CheckInLog log = new CheckInLog();
        log.time = time;
        return log;
    }

    /**
     * Wraps a bare item with the given uid and logs, in the order given.
     */
    private static CheckInEntry entry(String uid, CheckInLog... logs) {
        CheckInItem item = new CheckInItem();
        item.uid = uid;
        return new CheckInEntry(item, Arrays.asList(logs));
    }

    @Test
    public void exportWritesTheItemsLogsUnderTheLabel() throws Exception {
        SupportSQLiteDatabase db = CheckInDatabase.getInstance().getOpenHelper().getWritableDatabase();
        // x1 has two logs, 1000 and 90000000; e3 belongs to x2 and must not be exported.
        db.execSQL("insert into check_in_log(guid, item_uid, time) values ('e1', 'x1', 1000), ('e2', 'x1', 90000000), ('e3', 'x2', 5)");
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "export");

        // `Observable.create` runs the writer on this thread when `blockingFirst` subscribes, and
        // returns the first file it emits.
        File file = Observable.create(new CheckInExportWriter("x1.txt", "x1", dir.getPath(), "喝水")).blockingFirst();

        List<String> lines = Files.readAllLines(file.toPath());
        List<String> times = new CheckInLogMapper().apply(Arrays.asList(log(90000000), log(1000)));
        // Expected file: the label line, then x1's times newest first, 90000000 before 1000.
        assertEquals(Arrays.asList("喝水", times.get(0), times.get(1)), lines);
    }

    @Test
    public void rowsShowLastCheckInAndCountAndMarkTheShownItem() {
        Context context = RuntimeEnvironment.getApplication();
        // Resources for the rows come from an empty `Style`.
        WidgetRes res = new WidgetRes(context, new Style(), "s1", 1);
        CheckInEntry shown = entry("u1", log(90000000), log(1000));
        CheckInEntry other = entry("u2");
        ArrayList<CheckInEntry> items = new ArrayList<>(Arrays.asList(shown, other));
        // `shown` is both the current entry and element 0 of the list, and 0 is passed as the last
        // argument.
        CheckInStyle2ViewsCreator creator = new CheckInStyle2ViewsCreator(res, shown, items, 0);

        // Each `build` call returns a view description that is inflated here into a throwaway
        // parent.
        View first = creator.build(0, shown).apply(context, new FrameLayout(context));
        View second = creator.build(1, other).apply(context, new FrameLayout(context));

        assertEquals(new CheckInLogMapper().apply(Collections.singletonList(log(90000000))).get(0),
                ((TextView) first.findViewById(R.id.check_in_time_tv)).getText().toString());
        // The count is the number of the entry's logs: two here.
        assertEquals("2", ((TextView) first.findViewById(R.id.check_in_count_tv)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.check_in_selected_iv).getVisibility());
        // An entry with no logs shows the fixed placeholder text in the time view.
        assertEquals("未打卡", ((TextView) second.findViewById(R.id.check_in_time_tv)).getText().toString());
        // The icon of the unmarked row is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, second.findViewById(R.id.check_in_selected_iv).getVisibility());
    }
}
