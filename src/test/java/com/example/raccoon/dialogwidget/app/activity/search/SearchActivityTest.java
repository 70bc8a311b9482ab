package com.example.raccoon.dialogwidget.app.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.login.LoginActivity;
import com.example.raccoon.dialogwidget.app.activity.main.discover.WidgetGridAdapter;
import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;

import unnamed.DiscoverItem;
import unnamed.RemoteContext;
import unnamed.WidgetContent;
import unnamed.WidgetMeta;
import unnamed.WidgetRes;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @WidgetMeta(widgetId = 9301, widgetName = "Vip clock", needVip = true)
    public static class VipClockWidget extends SDKWidget {
        public VipClockWidget(Context context, String widgetSerialId) {
            super(context, widgetSerialId);
        }

        @Override
        public WidgetContent onUpdateView(WidgetRes res) {
            return new RemoteContext(res, android.R.layout.simple_list_item_1).getRemoteViews();
        }
    }

    /** The search runs off the main thread; this waits for its results and history words. */
    private static void awaitSearch(SearchActivity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String[] words = activity.viewModel.historyWords.getValue();
            if (activity.viewModel.results.getValue() != null && words != null && words.length > 0) {
                return;
            }
            Thread.sleep(50);
        }
    }

    /** Submitting a name shows the matching widgets in the grid and keeps the word in the history. */
    @Test
    public void submittedKeywordShowsMatchingWidgetsAndJoinsHistory() throws InterruptedException {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        String name = AppWidgetCenter.get().getWidgetInfo(WidgetTypeEnumPlus._FlipClockWidget.clazz).name;

        activity.vb.input.setText(name);
        activity.vb.input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        awaitSearch(activity);

        assertEquals(View.VISIBLE, activity.vb.recyclerView.getVisibility());
        WidgetGridAdapter adapter = (WidgetGridAdapter) activity.vb.recyclerView.getAdapter();
        assertNotNull(adapter);
        assertEquals(WidgetTypeEnumPlus._FlipClockWidget, adapter.widgets.get(0).item);
        assertEquals(View.VISIBLE, activity.vb.historyBox.getVisibility());
        assertEquals(name, ((TextView) activity.vb.historyPool.getChildAt(0)).getText().toString());
    }

    /** Set-widget mode, signed out: a VIP widget offers login or trial, and login opens the login screen. */
    @Test
    public void vipWidgetWhileSignedOutOffersLoginInsteadOfSetting() {
        AppWidgetCenter.get().register(VipClockWidget.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .putExtra("_action", "action_set_widget")
                .putExtra("_system_widget_id", 42);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        activity.widgetListener.onWidgetClick(new DiscoverItem() {
            @Override
            public Class getWidgetClass() {
                return VipClockWidget.class;
            }

            @Override
            public int getDiscoverSpanSize() {
                return 3;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.on_trial_widget_login_tips),
                ((TextView) dialog.findViewById(R.id.msg_tv)).getText().toString());
        dialog.findViewById(R.id.first_btn).performClick();

        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertFalse(activity.isFinishing());
    }

    /** The trial button of that dialog sets the widget anyway and hands its system widget id back. */
    @Test
    public void trialSetsTheVipWidgetAndReturnsTheSystemWidgetId() {
        AppWidgetCenter.get().register(VipClockWidget.class);
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(app));
        int systemWidgetId = host.createWidget(AppWidget2x1Provider.class, android.R.layout.simple_list_item_1);
        AppWidgetProviderInfo providerInfo = new AppWidgetProviderInfo();
        providerInfo.provider = new ComponentName(app, AppWidget2x1Provider.class);
        host.putWidgetInfo(systemWidgetId, providerInfo);
        Intent intent = new Intent(app, SearchActivity.class)
                .putExtra("_action", "action_set_widget")
                .putExtra("_system_widget_id", systemWidgetId);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        activity.widgetListener.onWidgetClick(new DiscoverItem() {
            @Override
            public Class getWidgetClass() {
                return VipClockWidget.class;
            }

            @Override
            public int getDiscoverSpanSize() {
                return 3;
            }
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.secondly_btn).performClick();

        assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
        assertEquals(systemWidgetId, Shadows.shadowOf(activity).getResultIntent().getIntExtra("_system_widget_id", -1));
        assertTrue(activity.isFinishing());
    }
}
