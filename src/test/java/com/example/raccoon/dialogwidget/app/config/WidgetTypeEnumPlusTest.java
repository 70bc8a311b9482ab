/*
 * For every WidgetTypeEnumPlus entry, resolves the widget's registered id from its class, then its
 * info from that id. It checks that the id leads back to the same class and to the enum constant
 * named "_" plus the class's simple name. It then inflates a Home preview cell, attaches it, and
 * waits until the viewer places exactly one preview in its normal or its 2x1 container.
 */
package com.example.raccoon.dialogwidget.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivewBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WidgetInfo;

@RunWith(RobolectricTestRunner.class)
public class WidgetTypeEnumPlusTest {

    /** Each catalogue widget is found by its own id and drawn in a Home preview cell. */
    @Test
    public void everyTypeIsKnownByItsIdAndDrawsItsPreview() throws InterruptedException {
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        // The app theme lets the preview cell's themed attributes resolve.
        context.setTheme(com.example.raccoon.dialogwidget.R.style.AppTheme);
        for (WidgetTypeEnumPlus type : WidgetTypeEnumPlus.getAll()) {
            WidgetInfo info = AppWidgetCenter.get().getWidgetInfoByWidgetId(
                    AppWidgetCenter.get().getWidgetInfo(type.getWidgetClass()).widgetId);
            assertSame(type.name(), type.getWidgetClass(), info.widgetClass);
            // Constants are named after their classes with a leading underscore, so
            // FlipClockWidget must map back to _FlipClockWidget.
            assertEquals(type, WidgetTypeEnumPlus.valueOf("_" + info.widgetClass.getSimpleName()));

            FragmentMainHomeItemWidgetPreivewBinding cell = FragmentMainHomeItemWidgetPreivewBinding.inflate(LayoutInflater.from(context));
            context.setContentView(cell.getRoot()); // the viewer draws once it is laid out
            cell.widgetViewer.setWidget(type.getWidgetClass());
            // the preview is drawn on the background pool and shown on the main thread
            int shown = 0;
            // At most 100 rounds of 10 ms. The two containers' child counts summed must reach
            // exactly 1, so a preview in both or in neither fails, with the constant's name as the
            // message.
            for (int i = 0; i < 100 && shown == 0; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                shown = cell.widgetViewer.binding.wrapWidgetPreview.getChildCount()
                        + cell.widgetViewer.binding.wrapWidgetPreview2x1.getChildCount();
                if (shown == 0) {
                    Thread.sleep(10);
                }
            }
            assertEquals(type.name(), 1, shown);
        }
    }
}
