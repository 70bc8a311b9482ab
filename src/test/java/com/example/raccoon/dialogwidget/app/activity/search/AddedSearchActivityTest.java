package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.RemoteContext;
import unnamed.WidgetContent;
import unnamed.WidgetMeta;
import unnamed.WidgetRes;

/** The added-widget search screen: typed words list matching saved widgets; a tap opens the design. */
@RunWith(RobolectricTestRunner.class)
public class AddedSearchActivityTest {

    @WidgetMeta(widgetId = 9401, widgetName = "Battery ring")
    public static class BatteryWidget extends SDKWidget {
        public BatteryWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }

        @Override
        public WidgetContent onUpdateView(WidgetRes res) {
            return new RemoteContext(res, android.R.layout.simple_list_item_1).getRemoteViews();
        }
    }

    @Test
    public void typedWordListsTheWidgetAndATapOpensItsDesign() {
        Application app = RuntimeEnvironment.getApplication();
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        AppWidgetCenter.init(app).register(BatteryWidget.class);
        WidgetDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(
                "insert into widget_favorite(widget_serial_id, create_time, update_time, widget_id) values(?, 1, 1, ?)",
                new Object[]{"b", 9401});

        AddedSearchActivity activity = Robolectric.buildActivity(AddedSearchActivity.class).setup().get();
        activity.vb.input.setText("nothing like it");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.vb.emptyBox.getVisibility());

        activity.vb.input.setText("Battery");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.vb.recyclerView;
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.vb.emptyBox.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("b", started.getStringExtra("_widget_serial_id"));

        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
