/*
 * Robolectric tests for the widget design screen, opened in two ways: by a placed widget's serial
 * id and by a catalogue widget id. The first test binds the network stats widget to a host id
 * under serial "s1" and checks the title, five tabs, a page and one preview. It then saves a
 * changed font colour and resets it. The second test presses save and finds the new favourite row
 * in WidgetDatabase. Before each test, noStats registers a stats service whose every call returns
 * null.
 */
package com.example.raccoon.dialogwidget.app.activity.design;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;

import java.lang.reflect.Proxy;

import unnamed.Style;

@RunWith(RobolectricTestRunner.class)
public class WidgetDesignActivityTest {

    /**
     * A dynamic proxy stands in for INetworkStatsService. Its handler returns null for every
     * method, so the widget can draw without a real service.
     */
    @Before
    public void noStats() {
        // The widget draws with the stats service, which answers nothing here.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{INetworkStatsService.class}, (proxy, method, args) -> null));
    }

    /** A placed widget's design opens by its serial id; saving keeps the changed style and saves the widget. */
    @Test
    public void designOfAPlacedWidgetShowsItsPagesAndSavesItsStyle() {
        AppWidgetCenter center = AppWidgetCenter.get();
        int systemWidgetId = Shadows.shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()))
                .createWidget(AppWidget2x1Provider.class, R.layout.appwidget_system_panel_network_stats);
        // bindWidget links the host id, the widget type's id and serial "s1". The intent below
        // opens the design screen by that serial.
        center.bindWidget(systemWidgetId, center.getWidgetInfo(WidgetTypeEnumPlus._NetworkStatsWidget.clazz).widgetId, "s1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class)
                .putExtra("_widget_serial_id", "s1");
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        // Runs work the activity posted during setup, so the views are filled before they are
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        assertEquals("流量热力图", ((TextView) activity.findViewById(R.id.title)).getText().toString());
        assertEquals(5, ((TabLayout) activity.findViewById(R.id.tabs)).getTabCount());
        assertNotNull(((ViewGroup) activity.findViewById(R.id.page_container)).getChildAt(0));
        // The preview container is expected to hold exactly one child, the drawn widget.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.widget_preview)).getChildCount());

        // This Style holds only font_color. setStyle makes it the design's current style, and
        // saveOrFavorite stores it under "s1".
        Style style = new Style();
        style.put(0xFF212121, "font_color");
        activity.designView.style.setStyle(style);
        activity.viewModel.saveOrFavorite();
        // Reads font_color back from the widget's stored style, with 0 as the fallback. 0xFF212121
        // has its alpha byte set, so as a Java int it is negative, and the comparison is on
        // unboxed ints.
        assertEquals(0xFF212121, (int) center.getWidgetStyle("s1").get(0, Integer.class, "font_color"));

        // "重置", confirmed: the design starts again from the default style
        activity.findViewById(R.id.reset_btn).performClick();
        // After the reset is confirmed, font_color reads 0: either the 0 fallback passed to get or
        // a stored 0.
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();
        assertEquals(0, (int) activity.designView.style.getCurrentStyle().get(0, Integer.class, "font_color"));
    }

    /** The save button stores a new widget among the favorites and hands its serial id back to the opener. */
    @Test
    public void saveButtonReturnsTheStoredWidgetsSerialId() {
        // Only _widgetId is passed and no serial id, so the screen designs a new widget.
        int widgetId = AppWidgetCenter.get().getWidgetInfo(WidgetTypeEnumPlus._NetworkStatsWidget.clazz).widgetId;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WidgetDesignActivity.class)
                .putExtra("_widgetId", widgetId);
        WidgetDesignActivity activity = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.save_btn).performClick();

        // Save is expected to finish the screen with RESULT_OK and put the new serial id in the
        // result intent.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        String serialId = Shadows.shadowOf(activity).getResultIntent().getStringExtra("_widget_serial_id");
        // Looks up the widget_favorite row by the returned serial id. Its widget_id must equal the
        // id the screen was opened with, and try-with-resources closes the cursor.
        try (Cursor c = WidgetDatabase.instance.query("select widget_id from widget_favorite where widget_serial_id=?",
                new Object[]{serialId})) {
            assertTrue(c.moveToFirst());
            assertEquals(widgetId, c.getInt(0));
        }
    }
}
