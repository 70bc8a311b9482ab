package com.example.raccoon.dialogwidget.app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.LayoutInflater;

import com.example.raccoon.dialogwidget.databinding.FragmentMainHomeItemWidgetPreivewBinding;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.WidgetInfo;

@RunWith(RobolectricTestRunner.class)
public class WidgetTypeEnumPlusTest {

    /** Each catalogue widget is found by its own id and drawn in a Home preview cell. */
    @Test
    public void everyTypeIsKnownByItsIdAndDrawsItsPreview() {
        Context context = RuntimeEnvironment.getApplication();
        context.setTheme(com.example.raccoon.dialogwidget.R.style.AppTheme);
        for (WidgetTypeEnumPlus type : WidgetTypeEnumPlus.getAll()) {
            WidgetInfo info = AppWidgetCenter.get().getWidgetInfoByWidgetId(
                    AppWidgetCenter.get().getWidgetInfo(type.getWidgetClass()).widgetId);
            assertSame(type.name(), type.getWidgetClass(), info.widgetClass);
            assertEquals(type, WidgetTypeEnumPlus.valueOf("_" + info.widgetClass.getSimpleName()));

            FragmentMainHomeItemWidgetPreivewBinding cell = FragmentMainHomeItemWidgetPreivewBinding.inflate(LayoutInflater.from(context));
            cell.widgetViewer.setWidget(type.getWidgetClass());
            assertEquals(type.name(), 1, cell.widgetViewer.binding.wrapWidgetPreview.getChildCount()
                    + cell.widgetViewer.binding.wrapWidgetPreview2x1.getChildCount());
        }
    }
}
