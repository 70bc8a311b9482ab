/*
 * Robolectric tests of the Favorite tab. Each test goes through openTabWithOneFavorite, which
 * closes and drops the shared WidgetDatabase, re-inits AppWidgetCenter and opens the tab with a
 * count of 0. It then saves one catalogue widget with WidgetDesignActivity's save button and shows
 * the tab again with a count of 1. The tests then cover installing (a login prompt for the network
 * stats widget, pinning for the system panel widget), deleting from the long-press dialog, the
 * add-more row, and the chooser opened for a widget with no design screen. The fields are set by
 * the helper and read by the tests afterwards.
 */
package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;

/** The Favorite tab from the launcher: the saved widgets, and the VIP gate before adding one. */
@RunWith(RobolectricTestRunner.class)
public class MainFavoriteFragmentTest {

    /**
     * These fields are set by openTabWithOneFavorite and stay null until it runs.
     */
    private Application app;
    private MainActivity activity;
    private MainFavoriteFragment page;

    @Before
    public void noStats() {
        // The network-stats widget draws with the stats service, which answers nothing here.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{INetworkStatsService.class}, (proxy, method, args) -> null));
    }

    /** The launcher on the Favorite tab; a catalogue widget saved from its design screen; the tab shown again. */
    private FavoriteFragmentAdapter.WidgetViewHolder openTabWithOneFavorite(WidgetTypeEnumPlus type) {
        app = RuntimeEnvironment.getApplication();
        // WidgetDatabase.instance is static and outlives a test's activities. Closing it and
        // setting it to null before AppWidgetCenter.init is what the test relies on for the count
        // check below to see 0.
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        AppWidgetCenter.init(app);
        // Pin requests count as supported, so installing a free widget can pin it through
        // AppWidget2x1Provider.
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Index 2 is the Favorite tab, and its fragment is found by the tag "tab2".
        activity.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        page = (MainFavoriteFragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        assertEquals("0", page.vb.myWidgetCountNumTv.getText().toString());

        // The save happens while Discover is showing, and switching back to index 2 is expected to
        // bring the count from 0 to 1.
        activity.switchTab(1);
        Intent design = new Intent(app, WidgetDesignActivity.class)
                .putExtra("_widgetId", AppWidgetCenter.get().getWidgetInfo(type.clazz).widgetId);
        // The design activity is built, saved and dropped in one line. Only its stored favourite
        // matters here.
        Robolectric.buildActivity(WidgetDesignActivity.class, design).setup().get().findViewById(R.id.save_btn).performClick();
        activity.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", page.vb.myWidgetCountNumTv.getText().toString());

        RecyclerView list = page.vb.widgetRecyclerView;
        // At 1080 by 1920 px the saved widget (position 0) and the row after it both get view
        // holders.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (FavoriteFragmentAdapter.WidgetViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void signedOutUserIsAskedToLogInBeforeAddingAVipWidget() {
        // The network stats widget is one the signed-out user cannot add, so pressing install
        // shows the login tips dialog instead.
        openTabWithOneFavorite(WidgetTypeEnumPlus._NetworkStatsWidget).binding.installTv.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.msg_tv);
        assertEquals(app.getString(R.string.on_trial_widget_login_tips), message.getText().toString());
    }

    @Test
    public void deleteInTheActionDialogRemovesTheSavedWidget() {
        // A long press opens the action dialog, and its first_btn deletes the saved widget.
        openTabWithOneFavorite(WidgetTypeEnumPlus._SystemPanel2Widget).binding.clickLayout.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.first_btn).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("0", page.vb.myWidgetCountNumTv.getText().toString());
        // The deletion must reach both the count view and the favourite table.
        assertTrue(WidgetDatabase.instance.favoriteDao().getAll().isEmpty());
    }

    @Test
    public void addingAFreeWidgetPinsItThroughTheAppsProvider() {
        openTabWithOneFavorite(WidgetTypeEnumPlus._SystemPanel2Widget).binding.installTv.performClick();
        // Runs work the install posted on the main looper before the host is checked.
        shadowOf(Looper.getMainLooper()).idle();

        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, AppWidget2x1Provider.class));
        assertEquals(1, ids.length);
        // Exactly one widget is placed for the provider. Its SDKWidget carries the saved
        // favourite's serial id, which links the pinned widget to the favourite.
        assertEquals(WidgetDatabase.instance.favoriteDao().getAll().get(0).serialId, AppWidgetCenter.get().getSDKWidget(ids[0]).widgetSerialId);
        // The latest toast must be the exact added-to-desktop text.
        assertEquals("已添加到桌面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addMoreEntryOpensTheDiscoverTab() {
        openTabWithOneFavorite(WidgetTypeEnumPlus._SystemPanel2Widget);
        // With one favourite at position 0, position 1 is the add-more entry. Tapping it is
        // expected to select the Discover tab.
        page.vb.widgetRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.tab_discover, activity.vb.bottomNav.getSelectedItemId());
    }

    /** A saved widget with no design screen opens the chooser, whose VIP widget asks a signed-out user to log in. */
    @Test
    public void savedWidgetWithoutDesignOpensTheChooser() {
        openTabWithOneFavorite(WidgetTypeEnumPlus._SystemPanel2Widget).binding.clickLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetChooseActivity.class.getName(), started.getComponent().getClassName());

        WidgetChooseActivity chooser = Robolectric.buildActivity(WidgetChooseActivity.class, started).setup().get();
        // The widget listener is called directly, which does what tapping the network stats widget
        // in the chooser would do.
        chooser.widgetListener.onWidgetClick(WidgetTypeEnumPlus._NetworkStatsWidget);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.on_trial_widget_login_tips),
                ((TextView) dialog.findViewById(R.id.msg_tv)).getText().toString());
        // first_btn in the login prompt starts LoginActivity from the chooser.
        dialog.findViewById(R.id.first_btn).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(chooser).getNextStartedActivity().getComponent().getClassName());
    }
}
