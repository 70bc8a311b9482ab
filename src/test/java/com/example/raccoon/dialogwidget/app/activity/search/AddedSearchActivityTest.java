/*
 * Saves one system-panel widget through the design screen, then drives the added-widget search
 * screen with typed words. A matching word lists the widget. A word that matches nothing swaps the
 * list for the empty box. Matching again restores exactly one row, whose tap opens the design by
 * that widget's saved serial id. Leaving with back must report RESULT_OK.
 */
package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The added-widget search screen: typed words list matching saved widgets; a tap opens the design. */
@RunWith(RobolectricTestRunner.class)
public class AddedSearchActivityTest {

    @Test
    public void typedWordListsTheWidgetAndATapOpensItsDesign() {
        Application app = RuntimeEnvironment.getApplication();
        // The database singleton is static and outlives one Robolectric test. Closing and nulling
        // it lets init open a fresh database for this test's application.
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        AppWidgetCenter.init(app);
        Intent design = new Intent(app, WidgetDesignActivity.class).putExtra("_widgetId",
                AppWidgetCenter.get().getWidgetInfo(WidgetTypeEnumPlus._SystemPanel2Widget.clazz).widgetId);
        // Pressing save writes the widget into the favourites table. Its generated serial id is
        // then read back as the first row, which is the only one since the database was reset.
        Robolectric.buildActivity(WidgetDesignActivity.class, design).setup().get().findViewById(R.id.save_btn).performClick();
        String serialId = WidgetDatabase.instance.favoriteDao().getAll().get(0).serialId;

        AddedSearchActivity activity = Robolectric.buildActivity(AddedSearchActivity.class).setup().get();
        RecyclerView list = activity.vb.recyclerView;
        activity.vb.input.setText("系统");
        // Results of a typed word are applied through posted work, so the looper is idled after
        // each setText.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        // A word that matches nothing: the empty box, and no earlier results left listed.
        activity.vb.input.setText("zzzq");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, activity.vb.emptyBox.getVisibility());
        assertEquals(View.GONE, list.getVisibility());

        activity.vb.input.setText("系统");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.vb.emptyBox.getVisibility());
        // Only the one saved widget matches.
        assertEquals(1, list.getAdapter().getItemCount());

        // Laying the list out gives row 0 a view holder to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(WidgetDesignActivity.class.getName(), started.getComponent().getClassName());
        // A saved widget is opened by its serial id in "_widget_serial_id", not by its widget id.
        assertEquals(serialId, started.getStringExtra("_widget_serial_id"));

        activity.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
