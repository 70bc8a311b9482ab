/*
 * Robolectric tests that boot the app as a launcher would and place one widget on a shadow host,
 * each saving its drawing as a PNG under target/start. start starts the stub config server,
 * resolves and sets up the launcher activity, and waits for the newest-widgets section. It then
 * draws the screen and checks the four bottom tabs. networkStatsWidget turns usage-stats access
 * off, binds the network stats widget to an id the host creates, and draws it at a fixed size. It
 * then checks the text of its unit view.
 */
package com.example.raccoon.dialogwidget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AppOpsManager;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.example.raccoon.dialogwidgetx.appwidget.AppWidget2x1Provider;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.stub.RemoteConfigServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

/**
 * Starts the app as the launcher would: the manifest's MAIN/LAUNCHER activity, set up and drawn
 * to target/start/main.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The stub server listens on the port taken from remote_config_url, so the app's config
        // request reaches it during the test.
        RemoteConfigServer.start(Uri.parse(context.getString(R.string.remote_config_url)).getPort());
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        // The intent is limited to this package with MAIN/LAUNCHER, and the first activity it
        // resolves to is the one started.
        String name = context.getPackageManager().queryIntentActivities(launch, 0).get(0).activityInfo.name;
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launch).setup().get();
        // The Home tab's newest section comes with the remote config.
        View decor = activity.getWindow().getDecorView();
        ArrayList<View> newest = new ArrayList<>();
        // Polls at most 100 times, 50 ms apart (about 5 seconds). Each pass idles the main looper
        // so work posted after the config response runs, and the loop ends once a view carrying
        // the section title is found.
        for (int i = 0; i < 100 && newest.isEmpty(); i++) {
            Thread.sleep(50);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            decor.findViewsWithText(newest, context.getString(R.string.home_fragment_module_title_new_widget), View.FIND_VIEWS_WITH_TEXT);
        }
        assertTrue(newest.get(0).isShown());

        // The bitmap takes the decor's size from the layout that setup() performed.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        writePng(bitmap, "target/start/main.png");

        BottomNavigationView tabs = decor.findViewById(R.id.bottom_nav);
        assertTrue(tabs.isShown());
        Menu menu = tabs.getMenu();
        // Exactly four items, compared by title in menu order.
        assertEquals(4, menu.size());
        String[] titles = {"Home", "Discover", "Favorite", "Profile"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], menu.getItem(i).getTitle().toString());
        }
    }

    /**
     * Places the network-stats widget on the host (AppWidgetManager) and draws it to
     * target/start/network_stats.png. The host has no traffic service, so the widget shows its
     * usage-access request.
     */
    @Test
    public void networkStatsWidget() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // MODE_IGNORED for OPSTR_GET_USAGE_STATS makes usage access read as not granted for this
        // app's uid and package.
        Shadows.shadowOf(context.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS,
                Process.myUid(), context.getPackageName(), AppOpsManager.MODE_IGNORED);
        ShadowAppWidgetManager host = Shadows.shadowOf(AppWidgetManager.getInstance(context));
        // The host allocates a system widget id for the 2x1 provider and layout. changeWidget then
        // assigns that id the network stats widget's WidgetInfo.
        int systemWidgetId = host.createWidget(AppWidget2x1Provider.class, R.layout.appwidget_system_panel_network_stats);
        AppWidgetCenter center = AppWidgetCenter.get();
        center.changeWidget(systemWidgetId, center.getWidgetInfo(WidgetTypeEnumPlus._NetworkStatsWidget.clazz));

        View widget = host.getViewFor(systemWidgetId);
        // 160 dp in pixels, rounded: 160 at density 1.0, 320 at 2.0. EXACTLY specs make the host
        // view a square of that size.
        int size = Math.round(160 * context.getResources().getDisplayMetrics().density);
        widget.measure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY));
        widget.layout(0, 0, size, size);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        widget.draw(new Canvas(bitmap));
        writePng(bitmap, "target/start/network_stats.png");
        // The unit view is expected to hold the usage-access request text.
        assertEquals("需要授权权限", ((TextView) widget.findViewById(R.id.unit_tv)).getText().toString());
    }

    private static void writePng(Bitmap bitmap, String path) throws Exception {
        File png = new File(path);
        // Creates target/start on the first run; when the folder already exists, mkdirs does
        // nothing.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
