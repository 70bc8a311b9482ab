/*
 * Tests the network-stats panel widget on a shadow launcher host, with traffic faked by
 * ShadowStatsManager. The tests cover the month heat map, the four title modes stepped by taps,
 * the prompt without usage access, and the design pages (colours, presets, click action, font
 * size, background picture). placeWidget resets the cached update times and places a fresh 2x1
 * widget before each test. show binds NetworkStatsWidget to it, and view, text and tap read or
 * click the host's current view. openDesignPage hosts one design page whose style changes are
 * written back to the widget and redrawn.
 */
package com.jalnezo.widget.system.panel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.app.usage.NetworkStats;
import android.app.usage.NetworkStatsManager;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.INetworkStatsService;
import android.os.Looper;
import android.os.Process;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.example.raccoon.dialogwidget.R;
import com.example.raccoon.dialogwidget.app.activity.design.WidgetDesignActivity;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.google.android.material.tabs.TabLayout;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.comm.widget.sdk.SDKWidget;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.nlf.calendar.Solar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import unnamed.BaseWidgetDesign;
import unnamed.CalendarCache;
import unnamed.DimensionUtil;
import unnamed.HostFragment;
import unnamed.JsonSource;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = NetworkStatsWidgetTest.ShadowStatsManager.class)
public class NetworkStatsWidgetTest {

    /** A month of fake traffic: day d of the month used d MB on mobile and 10·d MB on Wi-Fi. */
    @Implements(NetworkStatsManager.class)
    public static class ShadowStatsManager {
        /**
         * Returns a bucket whose received bytes depend only on the network type and the day of
         * month of the query's start. Only mRxBytes is set, through reflection, and the other
         * arguments are ignored. For example, a mobile query starting on the 12th gives 12 MB.
         */
        @Implementation
        protected NetworkStats.Bucket querySummaryForDevice(int networkType, String subscriberId, long start, long end) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(start);
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            ReflectionHelpers.setField(bucket, "mRxBytes", mb(networkType, calendar.get(Calendar.DAY_OF_MONTH)));
            return bucket;
        }
    }

    private static long mb(int networkType, int day) {
        // Type 0 gives 1 MB per day number, any other type 10 MB. Day 3 gives 3·1,048,576 =
        // 3,145,728 bytes on mobile and 31,457,280 on Wi-Fi.
        return (networkType == 0 ? 1L : 10L) * day * 1024 * 1024;
    }

    private Application app;
    private ShadowAppWidgetManager host;
    private int systemWidgetId;

    @Before
    public void placeWidget() {
        app = RuntimeEnvironment.getApplication();
        // The stats service itself answers nothing: the shadow above gives the traffic.
        ShadowServiceManager.addBinderService(Context.NETWORK_STATS_SERVICE, INetworkStatsService.class,
                (INetworkStatsService) Proxy.newProxyInstance(getClass().getClassLoader(),
                        new Class<?>[]{INetworkStatsService.class}, (proxy, method, args) -> null));
        // CalendarCache is a static instance that outlives a single test, so its update times are
        // zeroed to give every test the same starting state.
        CalendarCache.getInstance().mobileUpdateTime = 0L;
        CalendarCache.getInstance().wifiUpdateTime = 0L;
        AppWidgetCenter.init(app);
        host = shadowOf(AppWidgetManager.getInstance(app));
        // Placed with the widget's own layout, so the ids the tests look up already exist.
        systemWidgetId = host.createWidget(AppWidget2x1Provider.class, R.layout.appwidget_system_panel_network_stats);
        AppWidgetProviderInfo providerInfo = new AppWidgetProviderInfo();
        providerInfo.provider = new ComponentName(app, AppWidget2x1Provider.class);
        host.putWidgetInfo(systemWidgetId, providerInfo);
    }

    private void setUsageAccess(int mode) {
        // Sets the usage-stats app op for this app's uid. Each test picks ALLOWED or IGNORED
        // before calling show.
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private void show() {
        AppWidgetCenter center = AppWidgetCenter.get();
        // changeWidget draws the widget at once into the host's view.
        center.changeWidget(systemWidgetId, center.getWidgetInfo(NetworkStatsWidget.class));
    }

    private View view() {
        return host.getViewFor(systemWidgetId);
    }

    private String text(int id) {
        return ((TextView) view().findViewById(id)).getText().toString();
    }

    private void tap(int id) {
        view().findViewById(id).performClick();
        // Taps are handled through posted work, and idling applies the resulting redraw.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void drawsTheMonthHeatMapAndTodaysTraffic() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();

        Solar today = new Solar();
        int lastDay = lastDayOf(today);
        // The weekday index of the 1st is the number of empty slots before day 1 in the
        // seven-column grid, as the slot arithmetic below uses it.
        int firstSlot = Solar.fromYmd(today.getYear(), today.getMonth(), 1).getWeek();
        ViewGroup grid = (ViewGroup) ((ViewGroup) view().findViewById(R.id.calendar_layout)).getChildAt(0);
        // Rows are the ceiling of (leading slots + days) / 7. For example, 3 leading slots and 31
        // days give (3+31+6)/7 = 5 rows.
        assertEquals((firstSlot + lastDay + 6) / 7, grid.getChildCount());
        // The busiest day (the last) is level 5, the first day level 1.
        assertEquals(0xFF5D4037, cellColor(grid, firstSlot + lastDay - 1));
        assertEquals(0xFFA1887F, cellColor(grid, firstSlot));

        // Today's mobile figure is today's day number in MB. formatBytes splits it into the value
        // and unit compared below.
        String[] todayText = DimensionUtil.formatBytes(mb(0, today.getDay()));
        assertEquals("今日移动流量", text(R.id.title_tv));
        assertEquals(todayText[0], text(R.id.value_tv));
        assertEquals(todayText[1], text(R.id.unit_tv));
    }

    private static int lastDayOf(Solar day) {
        Calendar calendar = Calendar.getInstance();
        // Solar months are 1-based and Calendar months 0-based, hence the −1. Day 1 keeps the date
        // valid in every month, and getActualMaximum then gives 28 to 31.
        calendar.set(day.getYear(), day.getMonth() - 1, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private static int cellColor(ViewGroup grid, int slot) {
        // Row slot / 7, column slot % 7; slot 33 is row 4, column 5. The cell's colour is read
        // from its image's PorterDuff colour filter.
        ViewGroup row = (ViewGroup) grid.getChildAt(slot / 7);
        ImageView image = row.getChildAt(slot % 7).findViewById(R.id.cell_img);
        return ((PorterDuffColorFilter) image.getColorFilter()).getColor();
    }

    @Test
    public void tapOnTopStepsThroughTheFourModes() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();
        assertEquals("今日移动流量", text(R.id.title_tv));
        tap(R.id.top_layout);
        assertEquals("本月移动流量", text(R.id.title_tv));
        tap(R.id.top_layout);
        assertEquals("今日Wi-Fi流量", text(R.id.title_tv));
        tap(R.id.top_layout);
        assertEquals("本月Wi-Fi流量", text(R.id.title_tv));
        // Month mode shows the sum of the month's days.
        int lastDay = lastDayOf(new Solar());
        // The Wi-Fi month value is 10 MB·(1+…+n) = 10·n(n+1)/2 MB; for a 30-day month that is
        // 4,650 MB. Only the value part is compared.
        assertEquals(DimensionUtil.formatBytes(10L * lastDay * (lastDay + 1) / 2 * 1024 * 1024)[0], text(R.id.value_tv));
        tap(R.id.top_layout);
        assertEquals("今日移动流量", text(R.id.title_tv));
    }

    @Test
    public void withoutUsageAccessItAsksForItAndATapOpensTheDesign() {
        setUsageAccess(AppOpsManager.MODE_IGNORED);
        show();
        // Without access the value is empty and the unit reads "需要授权权限" (authorisation needed).
        assertEquals("", text(R.id.value_tv));
        assertEquals("需要授权权限", text(R.id.unit_tv));

        tap(R.id.top_layout);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The tap opens the class named by SDKWidget.DESIGN_ACTIVITY instead of stepping the mode,
        // so the title stays on the first mode.
        assertEquals(SDKWidget.DESIGN_ACTIVITY, started.getComponent().getClassName());
        assertEquals("今日移动流量", text(R.id.title_tv));
    }

    /**
     * Opens a page of the design screen as the design activity does: each new style is kept for the
     * widget and redraws it. Gives the page's feature views.
     */
    private ViewGroup openDesignPage(List<BaseWidgetDesign.Page> pages, int index) {
        // Styles are keyed by the serial id of the SDK widget bound to the placed id.
        String serialId = AppWidgetCenter.get().getSDKWidget(systemWidgetId).widgetSerialId;
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Only the model's style is used here: there is no store, and the timeline refresh does
        // nothing.
        HostFragment.DesignModel model = new HostFragment.DesignModel() {
            @Override
            public JsonSource getStore() {
                return null;
            }

            @Override
            public void refreshTimeline() {
            }
        };
        // Seeded with the widget's current style, so the first change starts from it.
        model.style.setStyle(AppWidgetCenter.get().getWidgetStyle(serialId));
        // Each new style is saved for the widget and the widget is notified; this is how edits on
        // the page reach the host view. observeForever has no lifecycle, so the observer stays
        // attached for the rest of the test.
        model.style.observeForever(style -> {
            AppWidgetCenter.get().setWidgetStyle(serialId, style);
            AppWidgetCenter.get().notifyWidget(serialId);
        });
        // commitNow attaches the fragment synchronously, so its views exist when this method reads
        // them.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new HostFragment(model, pages.get(index).features)).commitNow();
        // The content's first child is the scroll container, and its first child holds the page's
        // feature views in order.
        ViewGroup scroll = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return (ViewGroup) scroll.getChildAt(0);
    }

    @Test
    public void designListsItsFivePagesAndFontColoursReachTheNextDraw() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();
        List<BaseWidgetDesign.Page> pages = new NetworkStatsWidgetDesign().createPages(app);
        // The expected titles are Settings, Background, Font, Alignment and Click event, in that
        // order.
        String[] titles = {"设置", "背景", "字体", "对齐", "点击事件"};
        assertEquals(titles.length, pages.size());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], pages.get(i).title);
        }

        // Page 2 is the font page. Its feature 0 is the font colour: child 1 holds the swatches,
        // and the third swatch must paint 0xFF212121.
        ViewGroup fontColor = (ViewGroup) openDesignPage(pages, 2).getChildAt(0);
        ViewGroup swatches = (ViewGroup) fontColor.getChildAt(1);
        swatches.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0xFF212121, ((TextView) view().findViewById(R.id.value_tv)).getCurrentTextColor());

        // "自定义": a colour code typed in the colour dialog, confirmed with its done button
        fontColor.getChildAt(2).performClick();
        // Child 2 of the colour feature opened this colour dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText code = dialog.findViewById(R.id.color_code_et);
        code.requestFocus();
        code.setText("#FF5722");
        dialog.findViewById(R.id.done_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The typed "#FF5722" becomes the opaque colour 0xFFFF5722 on the next draw.
        assertEquals(0xFFFF5722, ((TextView) view().findViewById(R.id.value_tv)).getCurrentTextColor());
    }

    @Test
    public void settingsPageOpensUsageAccessAndItsPresetRecoloursTheWidget() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();
        ViewGroup settings = openDesignPage(new NetworkStatsWidgetDesign().createPages(app), 0);

        // The first settings feature starts the system's usage-access settings screen.
        settings.getChildAt(0).performClick();
        assertEquals("android.settings.USAGE_ACCESS_SETTINGS", shadowOf(app).getNextStartedActivity().getAction());

        // the green preset: font colour shade 50, heat map shades 100 and 300 to 700
        ViewGroup presets = (ViewGroup) ((ViewGroup) settings.getChildAt(2)).getChildAt(1);
        // Preset index 1 is the green preset described above.
        presets.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0xFFE8F5E9, ((TextView) view().findViewById(R.id.value_tv)).getCurrentTextColor());
        Solar today = new Solar();
        int firstSlot = Solar.fromYmd(today.getYear(), today.getMonth(), 1).getWeek();
        ViewGroup grid = (ViewGroup) ((ViewGroup) view().findViewById(R.id.calendar_layout)).getChildAt(0);
        // As in the month heat map test, the last day is the top level and the first day the
        // bottom level, now in green shades.
        assertEquals(0xFF388E3C, cellColor(grid, firstSlot + lastDayOf(today) - 1));
        assertEquals(0xFF81C784, cellColor(grid, firstSlot));
    }

    @Test
    public void bottomTapRunsTheAddressSetOnTheEventPage() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();
        // Page 4 is the click-event page.
        ViewGroup events = openDesignPage(new NetworkStatsWidgetDesign().createPages(app), 4);

        // the launch-type dialog, then the edit action of "打开网址"
        events.getChildAt(1).performClick();
        // The list of launch types sits in the dialog's custom container. Row 2's child 1 is the
        // edit action that opens the address dialog.
        ViewGroup types = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.custom)).getChildAt(0);
        ((ViewGroup) types.getChildAt(2)).getChildAt(1).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.edit_text)).setText("https://example.com/");
        // The second button confirms the typed address.
        edit.findViewById(R.id.secondly_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The calendar area runs the chosen action: a view intent whose data is the typed address.
        tap(R.id.calendar_layout);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/", started.getDataString());
    }

    @Test
    public void fontSizeStepsReachTheNextDrawOnceTheTapsPause() {
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();
        ViewGroup fontSize = (ViewGroup) openDesignPage(new NetworkStatsWidgetDesign().createPages(app), 2).getChildAt(1);
        ViewGroup control = (ViewGroup) fontSize.getChildAt(2);
        TextView value = view().findViewById(R.id.value_tv);
        // getTextSize returns pixels; the widget starts at 26.
        assertEquals(26f, value.getTextSize(), 0.01f);

        // Two taps on the increase control (child 2) move the size up one step each, but the
        // redraw waits for the taps to pause. After 300 ms it is still 26; by 400 ms it is 28.
        control.getChildAt(2).performClick();
        control.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(26f, ((TextView) view().findViewById(R.id.value_tv)).getTextSize(), 0.01f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(28f, ((TextView) view().findViewById(R.id.value_tv)).getTextSize(), 0.01f);

        // Control child 0 steps down by one. After a 400 ms pause, 28 becomes 27.
        control.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(27f, ((TextView) view().findViewById(R.id.value_tv)).getTextSize(), 0.01f);
    }

    /** "选择图片" on the design screen's background page: the picture the selector hands back, saved, is the widget's background. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void pictureChosenOnTheBackgroundPageIsTheWidgetsBackground() throws IOException {
        // Runs in native graphics mode, so the PNG written and decoded below holds real pixels.
        setUsageAccess(AppOpsManager.MODE_ALLOWED);
        show();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(app, WidgetDesignActivity.class)
                .putExtra("_widget_serial_id", AppWidgetCenter.get().getSDKWidget(systemWidgetId).widgetSerialId);
        WidgetDesignActivity design = Robolectric.buildActivity(WidgetDesignActivity.class, intent).setup().get();
        ((TabLayout) design.findViewById(R.id.tabs)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The page container's first child is the scroll view, and its first child holds the
        // features. Feature 1's child 1 is "选择图片" (choose picture).
        ViewGroup page = (ViewGroup) ((ViewGroup) ((ViewGroup) design.findViewById(R.id.page_container)).getChildAt(0)).getChildAt(0);
        ((ViewGroup) page.getChildAt(1)).getChildAt(1).performClick();

        // A 64×64 bitmap filled with one opaque colour, so any pixel sampled later must carry that
        // colour.
        Bitmap blue = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        blue.eraseColor(0xFF3366CC);
        File file = new File(app.getFilesDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            blue.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        LocalMedia media = new LocalMedia();
        media.setRealPath(file.getPath());
        // Hands the file to the picture selector's static result listener directly, as the
        // selector does after a pick.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Saving applies the picked picture as the widget's background.
        design.findViewById(R.id.save_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Bitmap drawn = ((BitmapDrawable) ((ImageView) view().findViewById(R.id.frame_bg_img)).getDrawable()).getBitmap();
        // Samples the centre pixel and masks off alpha. A uniform image keeps its colour there
        // whatever scaling is applied.
        assertEquals(0x3366CC, drawn.getPixel(drawn.getWidth() / 2, drawn.getHeight() / 2) & 0xFFFFFF);
    }
}
