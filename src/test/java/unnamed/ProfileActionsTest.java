/*
 * Drives the profile tab's actions from a bare FragmentActivity. setUp attaches a Fragment with no
 * view as the tab. Each test hands that tab to FragmentActionListener or CheckUpdateRunnable, then
 * reads what Robolectric's shadows recorded: started activities, broadcasts and toasts. Action
 * index 1 is the refresh button and index 0 the rating button.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.jalnezo.comm.widget.global.activity.ShortcutForceRefreshActivity;
import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.stub.RemoteConfigServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** The profile tab's dialog buttons and update check, on a tab hosted by a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActionsTest {

    private Application app;
    private FragmentActivity activity;
    private Fragment tab;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        tab = new Fragment();
        // commitNow attaches the fragment at once, so the listeners can reach its activity. Adding
        // it with only a tag and no container gives it no view.
        activity.getSupportFragmentManager().beginTransaction().add(tab, "profile").commitNow();
    }

    @Test
    public void refreshButtonRedrawsEveryPlacedWidget() {
        // The test places one widget and also registers its provider. The broadcast checks below
        // expect both the provider's component and this widget's id.
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        int widgetId = host.createWidget(AppWidget2x1Provider.class, android.R.layout.simple_list_item_1);
        AppWidgetProviderInfo provider = new AppWidgetProviderInfo();
        provider.provider = new ComponentName(app, AppWidget2x1Provider.class);
        host.addInstalledProvider(provider);

        // show() returns the dialog itself, so the same dialog is the latest one shown, and the
        // next assertion proves that the refresh action dismisses it.
        CommAlertDialog dialog = new CommAlertDialog(activity, false).show();
        // The listener is called directly with a null view argument, so no button click is
        // simulated.
        new FragmentActionListener(tab, 1).onClick(dialog, null);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShortcutForceRefreshActivity.class.getName(), started.getComponent().getClassName());

        // Running the recorded intent through setup() lets the refresh activity do its work. Its
        // broadcast is the newest one, which is why the last entry of the list is read.
        Robolectric.buildActivity(ShortcutForceRefreshActivity.class, started).setup();
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        Intent update = sent.get(sent.size() - 1);
        assertEquals(AppWidgetManager.ACTION_APPWIDGET_UPDATE, update.getAction());
        assertEquals(provider.provider, update.getComponent());
        // Exactly one id is expected: the single widget created above.
        assertArrayEquals(new int[]{widgetId}, update.getIntArrayExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS));
    }

    @Test
    public void rateButtonOpensTheMarketPage() {
        new FragmentActionListener(tab, 0).onClick(new CommAlertDialog(activity, false).show(), null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        // The expected market URI is built from the running app's own package name, so it matches
        // whatever package Robolectric gives the app.
        assertEquals(Uri.parse("market://details?id=" + app.getPackageName()), started.getData());
    }

    @Test
    public void updateCheckAsksTheUpdateServer() throws Exception {
        // The port is taken from the check_update_url string, so the stub server listens where the
        // app's update request goes. A second start in the same sandbox returns early.
        RemoteConfigServer.start(Uri.parse(app.getString(R.string.check_update_url)).getPort());
        // The check runs on its own thread and is joined, so its network call finishes off the
        // main thread. Anything it posts to the main looper runs only when idle() drains the
        // queue. The toast is therefore read after that.
        Thread check = new Thread(new CheckUpdateRunnable(tab));
        check.start();
        check.join();
        shadowOf(Looper.getMainLooper()).idle();
        // The stand-in's release is this build, so there is nothing newer.
        assertEquals(app.getString(R.string.already_latest_version), ShadowToast.getTextOfLatestToast());
    }
}
