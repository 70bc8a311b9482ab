/*
 * Registers two minimal SDK widgets with fixed ids and inserts one favourite row for each straight
 * into widget_favorite. It then checks AddedSearchViewModel.search: a word found in one widget's
 * name yields only that row, identified by its serial id, and an empty word leaves the results
 * null. Results are read right after each call, so the test relies on search setting them before
 * it returns.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.RemoteContext;
import unnamed.WidgetContent;
import unnamed.WidgetMeta;
import unnamed.WidgetRes;

@RunWith(RobolectricTestRunner.class)
public class AddedSearchViewModelTest {

    /**
     * Id 9201 with a name containing "Weather". It draws a plain list-item layout, which is enough
     * for registration.
     */
    @WidgetMeta(widgetId = 9201, widgetName = "Weather now")
    public static class WeatherWidget extends SDKWidget {
        public WeatherWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }

        @Override
        public WidgetContent onUpdateView(WidgetRes res) {
            return new RemoteContext(res, android.R.layout.simple_list_item_1).getRemoteViews();
        }
    }

    /**
     * Id 9202, whose name lacks "Weather", so its row must be filtered out.
     */
    @WidgetMeta(widgetId = 9202, widgetName = "Calendar")
    public static class CalendarWidget extends SDKWidget {
        public CalendarWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }

        @Override
        public WidgetContent onUpdateView(WidgetRes res) {
            return new RemoteContext(res, android.R.layout.simple_list_item_1).getRemoteViews();
        }
    }

    @Test
    public void searchListsAddedWidgetsWhoseNameMatches() {
        Application app = RuntimeEnvironment.getApplication();
        // Resets the static database so the inserts below land in a fresh one.
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        AppWidgetCenter center = AppWidgetCenter.init(app);
        center.register(WeatherWidget.class);
        center.register(CalendarWidget.class);
        // Both timestamps are fixed at 1. The widget_id values 9201 and 9202 tie each row to a
        // widget registered above.
        String sql = "insert into widget_favorite(widget_serial_id, create_time, update_time, widget_id) values(?, 1, 1, ?)";
        WidgetDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[]{"w", 9201});
        WidgetDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(sql, new Object[]{"c", 9202});
        AddedSearchViewModel viewModel = new AddedSearchViewModel();

        // "Weather" matches only "Weather now", so one result with serial id "w" is expected.
        viewModel.search("Weather");
        List<AddedSearchViewModel.AddedSearchItem> results = viewModel.results.getValue();
        assertEquals(1, results.size());
        assertEquals("w", results.get(0).widgetData.serialId);

        viewModel.search("");
        assertNull(viewModel.results.getValue());
    }
}
