/*
 * Tests the widget search screen. One test submits a widget's name with the keyboard search
 * action, waits, and checks the grid and the history chips. The other runs from a launcher-placed
 * widget through the chooser to a chosen widget under trial. WidgetChooseActivity is used there as
 * a SearchActivity, as its cast shows. The chooser must return the placed id, and the launcher's
 * view must then show the chosen widget's layout. awaitSearch serves both tests.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.WidgetGridAdapter;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    /** The search runs off the main thread; this waits for its results and history words. */
    private static void awaitSearch(SearchActivity activity) throws InterruptedException {
        // At most 100 rounds: each first idles the main looper so posted results land, then
        // returns once the results are non-null and the history holds at least one word. Otherwise
        // it sleeps 50 ms. On timeout it returns without error.
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String[] words = activity.viewModel.historyWords.getValue();
            if (activity.viewModel.results.getValue() != null && words != null && words.length > 0) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Submitting a name shows the matching widgets in the grid and keeps the word in the history. */
    @Test
    public void submittedKeywordShowsMatchingWidgetsAndJoinsHistory() throws InterruptedException {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // The keyword is the flip clock's registered display name, so the test follows whatever
        // name the catalogue gives it.
        String name = AppWidgetCenter.get().getWidgetInfo(WidgetTypeEnumPlus._FlipClockWidget.clazz).name;

        activity.vb.input.setText(name);
        // IME_ACTION_SEARCH plays the keyboard's search key, which is what submits the word.
        activity.vb.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitSearch(activity);

        assertEquals(View.VISIBLE, activity.vb.recyclerView.getVisibility());
        WidgetGridAdapter adapter = (WidgetGridAdapter) activity.vb.recyclerView.getAdapter();
        assertNotNull(adapter);
        // The first grid cell must be the flip clock's catalogue entry.
        assertEquals(WidgetTypeEnumPlus._FlipClockWidget, adapter.widgets.get(0).item);
        assertEquals(View.VISIBLE, activity.vb.historyBox.getVisibility());
        // The submitted word becomes the first history chip.
        assertEquals(name, ((TextView) activity.vb.historyPool.getChildAt(0)).getText().toString());
    }

    /**
     * A system widget that the launcher places offers the chooser; there the search finds the VIP
     * network-stats widget, its trial sets it, and the launcher's widget shows it.
     */
    @Test
    public void placedSystemWidgetShowsTheWidgetChosenInTheSearch() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // Usage-stats access is set to ignored before anything is drawn, so the chosen widget
        // meets a denied permission.
        Shadows.shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        // Places a 2x1 widget whose view is the choose layout. Its choose text, when tapped,
        // starts the chooser through the application.
        int systemWidgetId = host.createWidget(AppWidget2x1Provider.class, R.layout.appwidget_choose);
        host.getViewFor(systemWidgetId).findViewById(R.id.choose_tv).performClick();
        // The host gets provider info for the id before the chooser is built and asked to apply a
        // choice.
        AppWidgetProviderInfo providerInfo = new AppWidgetProviderInfo();
        providerInfo.provider = new ComponentName(app, AppWidget2x1Provider.class);
        host.putWidgetInfo(systemWidgetId, providerInfo);
        Intent started = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(WidgetChooseActivity.class.getName(), started.getComponent().getClassName());
        // Built from the started intent, which carries the placed system widget id.
        SearchActivity activity = Robolectric.buildActivity(WidgetChooseActivity.class, started).setup().get();
        // "流量" (traffic) is the word expected to find the network-stats widget.
        activity.vb.input.setText("流量");
        activity.vb.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitSearch(activity);
        RecyclerView list = activity.vb.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        // The first grid cell's click_layout opens the chosen widget.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.click_layout).performClick();
        // Signed out: login or trial; the trial sets it.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();

        // The chooser reports OK and returns the placed id in "_system_widget_id". The -1 default
        // makes a missing extra fail.
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(systemWidgetId, Shadows.shadowOf(activity).getResultIntent().getIntExtra("_system_widget_id", -1));
        // A calendar_layout in the host's view shows the network-stats layout replaced the choose
        // layout.
        assertNotNull(host.getViewFor(systemWidgetId).findViewById(R.id.calendar_layout));
    }
}
