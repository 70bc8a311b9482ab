package com.example.raccoon.dialogwidget.app.activity.main.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import unnamed.RemoteContext;
import unnamed.WidgetContent;
import unnamed.WidgetMeta;
import unnamed.WidgetRes;

/** The Favorite tab from the launcher: the saved widgets, and the VIP gate before adding one. */
@RunWith(RobolectricTestRunner.class)
public class MainFavoriteFragmentTest {

    @WidgetMeta(widgetId = 9301, widgetName = "Vip clock", needVip = true)
    public static class VipWidget extends SDKWidget {
        public VipWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }

        @Override
        public WidgetContent onUpdateView(WidgetRes res) {
            return new RemoteContext(res, android.R.layout.simple_list_item_1).getRemoteViews();
        }
    }

    private Application app;
    private MainFavoriteFragment page;

    /** One saved VIP widget; the launcher opened on the Favorite tab. */
    private FavoriteFragmentAdapter.WidgetViewHolder openTabWithOneFavorite() {
        app = RuntimeEnvironment.getApplication();
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        AppWidgetCenter.init(app).register(VipWidget.class);
        WidgetDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(
                "insert into widget_favorite(widget_serial_id, create_time, update_time, widget_id) values(?, 1, 1, ?)",
                new Object[]{"v", 9301});
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.switchTab(2);
        shadowOf(Looper.getMainLooper()).idle();
        page = (MainFavoriteFragment) activity.getSupportFragmentManager().findFragmentByTag("tab2");
        assertEquals("1", page.vb.myWidgetCountNumTv.getText().toString());

        RecyclerView list = page.vb.widgetRecyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (FavoriteFragmentAdapter.WidgetViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void signedOutUserIsAskedToLogInBeforeAddingAVipWidget() {
        openTabWithOneFavorite().binding.installTv.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.msg_tv);
        assertEquals(app.getString(R.string.on_trial_widget_login_tips), message.getText().toString());
    }

    @Test
    public void deleteInTheActionDialogRemovesTheSavedWidget() {
        openTabWithOneFavorite().binding.clickLayout.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.first_btn).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("0", page.vb.myWidgetCountNumTv.getText().toString());
        assertTrue(WidgetDatabase.instance.favoriteDao().getAll().isEmpty());
    }
}
