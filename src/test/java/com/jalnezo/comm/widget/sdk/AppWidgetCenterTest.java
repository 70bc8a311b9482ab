/*
 * Defines a counter widget on the SDK, places it on a shadow launcher host, and follows one click
 * through to a redraw. changeWidget binds the system widget id to the counter. onUpdateView draws
 * "taps N" from the widget's store. A click raises the count and calls notifyWidget, so the host
 * shows the new text.
 */
package com.jalnezo.comm.widget.sdk;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.widget.TextView;

import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.jalnezo.comm.widget.global.remoteviews.rview.RVTextView;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.RemoteContext;
import unnamed.WidgetContent;
import unnamed.WidgetMeta;
import unnamed.WidgetRes;

@RunWith(RobolectricTestRunner.class)
public class AppWidgetCenterTest {

    /** Counts the taps on its text in its store. */
    @WidgetMeta(widgetId = 9001, widgetName = "Counter")
    public static class CounterWidget extends SDKWidget {

        public CounterWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }

        @Override
        public WidgetContent onUpdateView(WidgetRes res) {
            // The root of simple_list_item_1 is the text1 TextView, which is why the host view
            // itself is cast to TextView in the test.
            RemoteContext remoteContext = new RemoteContext(res, android.R.layout.simple_list_item_1);
            RVTextView text = new RVTextView(remoteContext, android.R.id.text1);
            text.setText("taps " + store.getInt("taps", 0));
            // Routes clicks on the text to onClick below.
            text.setOnClick();
            return remoteContext.getRemoteViews();
        }

        @Override
        public void onClick(Context context, CyIntent intent, int viewId) {
            // Reads "taps" (0 when unset), adds one and writes it back. notifyWidget then rebuilds
            // the view through onUpdateView, so 0 becomes "taps 1".
            store.putInt("taps", store.getInt("taps", 0) + 1);
            notifyWidget();
        }
    }

    @Test
    public void registeredWidgetIsDrawnOnTheHostAndTakesClicks() {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetCenter center = AppWidgetCenter.init(app);
        ShadowAppWidgetManager host = shadowOf(AppWidgetManager.getInstance(app));
        // Placed with the same layout the counter draws.
        int systemWidgetId = host.createWidget(AppWidget2x1Provider.class, android.R.layout.simple_list_item_1);
        // Maps the placed id to the 2x1 provider, so the host knows whose widget it is.
        AppWidgetProviderInfo providerInfo = new AppWidgetProviderInfo();
        providerInfo.provider = new ComponentName(app, AppWidget2x1Provider.class);
        host.putWidgetInfo(systemWidgetId, providerInfo);

        // Applying the counter draws it at once, which is why the text reads "taps 0" before any
        // click.
        center.changeWidget(systemWidgetId, center.getWidgetInfo(CounterWidget.class));
        TextView view = (TextView) host.getViewFor(systemWidgetId);
        assertEquals("taps 0", view.getText().toString());

        view.performClick();
        // The click is handled through posted work, so the looper is idled before the view is read
        // again.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("taps 1", ((TextView) host.getViewFor(systemWidgetId)).getText().toString());
    }
}
