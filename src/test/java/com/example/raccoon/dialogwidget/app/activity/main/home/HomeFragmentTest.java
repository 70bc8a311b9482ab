/*
 * Exercises the Home tab of the main activity under Robolectric. The first test serves the remote
 * config locally and waits for it to merge into the list. It then checks the row order, opens a
 * hot widget's design and feeds back a finished design. The second test builds the list with no
 * config and follows its last row to the Discover tab. Both tests find the fragment by its "tab0"
 * tag. Both lay the list out at 1080×20000 so every row has a bound view holder.
 */
package com.example.raccoon.dialogwidget.app.activity.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.DiscoverFragment;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.stub.RemoteConfigServer;
import com.jalnezo.widget.system.panel.NetworkStatsWidget;
import com.jalnezo.widget.time.FlipClockWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    /** The remote config's news and newest widgets are listed before the hot ones; a hot widget opens its design, and a finished design shows the install tip. */
    @Test
    public void newestWidgetsThenHotWidgetsAndAHotWidgetOpensItsDesign() throws Exception {
        // The server listens on the port taken from the app's own remote-config URL, so the app's
        // request reaches it. It is started before the activity is built, so it is already up when
        // the app asks.
        RemoteConfigServer.start(Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.remote_config_url)).getPort());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0");
        // Polls at most 100 times, 50 ms apart (about 5 s), idling the main looper each round so
        // background results posted back are applied. It stops once position 2 holds an
        // issued-widget item, meaning the config has been merged. If the config never arrives, the
        // loop simply ends and the assertions below fail.
        for (int i = 0; i < 100 && !(home.adapter.items.get(2) instanceof HomeAdapter.IssuedWidget2Item); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }

        // News row, "new" title, the two newest widgets, "hot" title, 31 hot widgets, "show more".
        assertEquals(37, home.adapter.getItemCount());
        // Position 2 is the first of the two newest widgets, after the news row (0) and the "new"
        // title (1), and it must be the network-stats widget.
        assertEquals(AppWidgetCenter.get().getWidgetInfo(NetworkStatsWidget.class).widgetId,
                ((HomeAdapter.IssuedWidget2Item) home.adapter.items.get(2)).bean.widgetId);
        RecyclerView list = home.vb.recyclerView;
        // An exact, very tall height makes the RecyclerView bind all 37 rows at once.
        // findViewHolderForAdapterPosition returns null for a row that has not been laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        assertEquals(View.VISIBLE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.quick_entry_subscribe).getVisibility());

        // Counting news (0), "new" title (1), two newest (2, 3) and "hot" title (4), position 5 is
        // the first hot widget, expected to be the flip clock.
        list.findViewHolderForAdapterPosition(5).itemView.findViewById(R.id.click_layout).performClick();
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), started.getComponent().getClassName());
        // The design screen gets the widget id in the "_widgetId" extra. The -1 default makes a
        // missing extra fail the comparison.
        assertEquals(AppWidgetCenter.get().getWidgetInfo(FlipClockWidget.class).widgetId, started.getIntExtra("_widgetId", -1));

        // Calls the fragment's result handler directly, as if a screen started with request code
        // 0x3 had returned OK. The install tip must then be the showing dialog.
        home.onActivityResult(0x3, Activity.RESULT_OK, new Intent());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** "Show more" (the last row, also with no config) goes to the Discover tab. */
    @Test
    public void showMoreGoesToDiscover() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains posted work so the tab fragments are attached before the lookup by tag.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentByTag("tab0");
        // A null config builds the default rows, which still end with "show more".
        home.refreshContent(null);
        RecyclerView list = home.vb.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);

        // The last adapter position is the "show more" row, and its wrap_more view takes the
        // click.
        list.findViewHolderForAdapterPosition(home.adapter.getItemCount() - 1).itemView.findViewById(R.id.wrap_more).performClick();
        // The tab switch runs through posted work, so the looper is idled before the bottom
        // navigation is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.tab_discover, activity.vb.bottomNav.getSelectedItemId());
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("tab1") instanceof DiscoverFragment);
    }
}
