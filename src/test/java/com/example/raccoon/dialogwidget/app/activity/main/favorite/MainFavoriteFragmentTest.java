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
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.main.MainActivity;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    @WidgetMeta(widgetId = 9302, widgetName = "Free clock")
    public static class FreeWidget extends VipWidget {
        public FreeWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }
    }

    private Application app;
    private MainActivity activity;
    private MainFavoriteFragment page;

    /** One saved widget of this class; the launcher opened on the Favorite tab. */
    private FavoriteFragmentAdapter.WidgetViewHolder openTabWithOneFavorite(Class<?> widgetClass, int widgetId) {
        app = RuntimeEnvironment.getApplication();
        if (WidgetDatabase.instance != null) {
            WidgetDatabase.instance.close();
            WidgetDatabase.instance = null;
        }
        AppWidgetCenter.init(app).register(widgetClass);
        WidgetDatabase.instance.getOpenHelper().getWritableDatabase().execSQL(
                "insert into widget_favorite(widget_serial_id, create_time, update_time, widget_id) values(?, 1, 1, ?)",
                new Object[]{"v", widgetId});
        shadowOf(AppWidgetManager.getInstance(app)).setRequestPinAppWidgetSupported(true);

        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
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
        openTabWithOneFavorite(VipWidget.class, 9301).binding.installTv.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        TextView message = dialog.findViewById(R.id.msg_tv);
        assertEquals(app.getString(R.string.on_trial_widget_login_tips), message.getText().toString());
    }

    @Test
    public void deleteInTheActionDialogRemovesTheSavedWidget() {
        openTabWithOneFavorite(VipWidget.class, 9301).binding.clickLayout.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.first_btn).performClick();

        assertFalse(dialog.isShowing());
        assertEquals("0", page.vb.myWidgetCountNumTv.getText().toString());
        assertTrue(WidgetDatabase.instance.favoriteDao().getAll().isEmpty());
    }

    @Test
    public void addingAFreeWidgetPinsItThroughTheAppsProvider() {
        openTabWithOneFavorite(FreeWidget.class, 9302).binding.installTv.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        int[] ids = AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, AppWidget2x1Provider.class));
        assertEquals(1, ids.length);
        assertEquals("v", AppWidgetCenter.get().getSDKWidget(ids[0]).widgetSerialId);
        assertEquals("已添加到桌面", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addMoreEntryOpensTheDiscoverTab() {
        openTabWithOneFavorite(FreeWidget.class, 9302);
        page.vb.widgetRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(R.id.tab_discover, activity.vb.bottomNav.getSelectedItemId());
    }
}
