/*
 * Covers two lookups and two orderings. The first test checks QuickStartItems lookups by id. The
 * other two sort app lists with AppSortComparator: mode 0 uses the saved order held by
 * SortMultipleAppActivity, and mode 1 uses a package list that is passed in. In both modes,
 * entries not in the list end up last.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.jalnezo.comm.widget.global.activity.SortMultipleAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class QuickStartAndSortTest {

    @Test
    public void itemsByIdsSkipUnknownIdsAndCarryTheirId() {
        // "16" has no registered item and is skipped. The other two come back in the order the ids
        // were passed: 30, then 2.
        ArrayList items = QuickStartItems.getItemsByIds("30", "16", "2");
        assertEquals(2, items.size());
        PayItem stock = (PayItem) items.get(0);
        assertEquals(30, stock.id);
        assertEquals("股票", stock.name);
        assertEquals(2, ((PayItem) items.get(1)).id);
        // the same shared instance is listed by getAllItems, in registration order
        ArrayList all = QuickStartItems.getAllItems();
        // assertSame proves that a lookup by id returns the very object in the full list, not a
        // copy. Id 30 is the last one registered.
        assertSame(stock, all.get(all.size() - 1));
        assertEquals(1, ((PayItem) all.get(0)).id);
    }

    @Test
    public void appsFollowTheSavedOrderAndUnlistedOnesGoLast() {
        Intent intent = new Intent().putStringArrayListExtra("apps", new ArrayList<>(Arrays.asList("b.app", "a.app")));
        // Only create() is run. The test then fills the apps list itself, so the sort sees exactly
        // these three entries.
        SortMultipleAppActivity activity = Robolectric.buildActivity(SortMultipleAppActivity.class, intent).create().get();
        activity.apps.add(new SortMultipleAppActivity.AppInfo("X", null, "x.app"));
        activity.apps.add(new SortMultipleAppActivity.AppInfo("A", null, "a.app"));
        activity.apps.add(new SortMultipleAppActivity.AppInfo("B", null, "b.app"));

        // Mode 0 ranks each AppInfo by its package's position in the saved list: b.app at 0, a.app
        // at 1. The unlisted x.app goes after both.
        Collections.sort(activity.apps, new AppSortComparator(0, activity));

        assertEquals("b.app a.app x.app", activity.apps.get(0).packageName + " "
                + activity.apps.get(1).packageName + " " + activity.apps.get(2).packageName);
    }

    @Test
    public void resolveInfosFollowTheGivenPackageList() {
        List<ResolveInfo> infos = new ArrayList<>(Arrays.asList(info("z.app"), info("a.app"), info("b.app")));
        // Mode 1 takes the order directly as a list and compares ResolveInfo by
        // activityInfo.packageName. z.app is unlisted, so it moves from first place to last.
        Collections.sort(infos, new AppSortComparator(1, Arrays.asList("b.app", "a.app")));
        assertEquals("b.app", infos.get(0).activityInfo.packageName);
        assertEquals("z.app", infos.get(2).activityInfo.packageName);
    }

    /**
     * Builds a ResolveInfo that carries only a package name, which is all the comparator reads.
     */
    private static ResolveInfo info(String packageName) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        return info;
    }
}
