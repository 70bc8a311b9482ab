package com.jalnezo.comm.widget.sdk;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.example.raccoon.dialogwidget.R;

import com.jalnezo.comm.widget.sdk.db.WidgetDatabase;
import com.jalnezo.comm.widget.sdk.utils.CyIntent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import unnamed.Style;
import unnamed.WidgetDesign;
import unnamed.WidgetInfo;
import unnamed.WidgetMeta;
import unnamed.WidgetPrefs;
import unnamed.WidgetRes;

/**
 * The registry of the app's widget classes and of the placed widgets: which widget (serial id)
 * each system widget shows, its style and store, and drawing it on AppWidgetManager.
 */
public class AppWidgetCenter {

    public static final String ACTION_PINNED = "com.jalnezo.comm.widget.sdk.ACTION_PINNED";
    /**
     * Named by a string, so renaming that activity breaks the chooser tap with no compile error.
     */
    private static final String CHOOSE_ACTIVITY = "com.example.raccoon.dialogwidget.app.activity.design.WidgetChooseActivity";
    private static final String EXTRA_WIDGET_ID = "_widget_id";
    private static final String EXTRA_SERIAL_ID = "_widget_serial_id";
    private static final String STYLE_KEY = "_style";
    /**
     * One instance for the whole process; context stays null until init runs.
     */
    private static final AppWidgetCenter INSTANCE = new AppWidgetCenter();

    /**
     * Linked so getWidgetInfoByWidgetId scans classes in registration order, and the first match
     * wins.
     */
    private final Map<Class<?>, WidgetInfo> infoByClass = new LinkedHashMap<>();
    private Context context;

    public static AppWidgetCenter get() {
        return INSTANCE;
    }

    /** Opens the widget database; the application and the widget providers call it first. */
    public static AppWidgetCenter init(Context context) {
        // Keeps the application context, so the static singleton holds no Activity.
        INSTANCE.context = context.getApplicationContext();
        WidgetDatabase.init(context);
        return INSTANCE;
    }

    private static SupportSQLiteDatabase db() {
        return WidgetDatabase.instance.getOpenHelper().getWritableDatabase();
    }

    /** Registers a widget class from its @WidgetMeta and @WidgetDesign. */
    public synchronized WidgetInfo register(Class<?> widgetClass) {
        WidgetInfo info = infoByClass.get(widgetClass);
        if (info == null) {
            WidgetMeta meta = widgetClass.getAnnotation(WidgetMeta.class);
            if (meta == null) {
                throw new IllegalArgumentException("no @WidgetMeta on " + widgetClass.getName());
            }
            info = new WidgetInfo(widgetClass, meta, widgetClass.getAnnotation(WidgetDesign.class));
            infoByClass.put(widgetClass, info);
        }
        return info;
    }

    public WidgetInfo getWidgetInfo(Class<?> widgetClass) {
        return register(widgetClass);
    }

    /**
     * Only registered classes are searched; an unknown id throws instead of returning null.
     */
    public synchronized WidgetInfo getWidgetInfoByWidgetId(int widgetId) {
        for (WidgetInfo info : infoByClass.values()) {
            if (info.widgetId == widgetId) {
                return info;
            }
        }
        throw new IllegalArgumentException("unknown widget id " + widgetId);
    }

    public Style getWidgetStyle(String serialId) {
        return Style.fromJson(new WidgetPrefs(serialId).getString(STYLE_KEY, null));
    }

    public void setWidgetStyle(String serialId, Style style) {
        new WidgetPrefs(serialId).putString(STYLE_KEY, style.toJson());
    }

    public WidgetRes getWidgetRes(String serialId, int systemWidgetId) {
        return new WidgetRes(context, getWidgetStyle(serialId), serialId, systemWidgetId);
    }

    public SDKWidget createSDKWidget(Context context, Class<?> widgetClass, String serialId) {
        try {
            // Widget classes need a public (Context, String) constructor taking the serial id
            // second; reflection failures surface as IllegalArgumentException.
            return (SDKWidget) widgetClass.getConstructor(Context.class, String.class).newInstance(context, serialId);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(widgetClass.getName(), e);
        }
    }

    /** Makes the system widget show a new widget of the given kind, and draws it. */
    public void changeWidget(int systemWidgetId, WidgetInfo info) {
        // A fresh random UUID, so the system widget gets a new widget rather than an existing one.
        bindWidget(systemWidgetId, info.widgetId, UUID.randomUUID().toString());
    }

    /** Makes the system widget show the widget with this serial id, and draws it. */
    public void bindWidget(int systemWidgetId, int widgetId, String serialId) {
        long now = System.currentTimeMillis();
        SupportSQLiteDatabase db = db();
        // Deleting first keeps at most one mapping row per system widget.
        db.execSQL("delete from widget_mapping where system_widget_id=?", new Object[]{systemWidgetId});
        // bind_widget is always 1, the four size columns start at 0, and both timestamps are now.
        db.execSQL("insert into widget_mapping(create_time, update_time, system_widget_id, widget_id, serial_id, bind_widget,"
                        + " sys_widget_max_height, sys_widget_max_width, sys_widget_min_height, sys_widget_min_width)"
                        + " values(?, ?, ?, ?, ?, 1, 0, 0, 0, 0)",
                new Object[]{now, now, systemWidgetId, widgetId, serialId});
        // Draws at once, so the new mapping shows without waiting for the host.
        updateWidget(systemWidgetId);
    }

    /** The saved widget with this serial id, of the widget kind widgetId. */
    public WidgetData createWidget(String serialId, int widgetId) {
        WidgetInfo info = getWidgetInfoByWidgetId(widgetId);
        // An unregistered widgetId throws here, before any widget is built.
        return new WidgetData(serialId, createSDKWidget(context, info.widgetClass, serialId), info);
    }

    /** Removes a saved widget and its store. */
    public void deleteFavorite(String serialId) {
        SupportSQLiteDatabase db = db();
        db.execSQL("delete from widget_favorite where widget_serial_id=?", new Object[]{serialId});
        // Clears the favorite row and the config for serialId; widget_mapping rows are not
        // touched.
        WidgetDatabase.instance.configDao().delete(serialId);
    }

    /**
     * Asks the launcher to pin a widget of the provider showing the saved widget; once pinned, the
     * provider binds the new system widget to it. Returns whether the launcher took the request.
     */
    public boolean createWidgetToDesktop(ComponentName provider, int widgetType, String serialId, Style style, Bundle extras) {
        // requestPinAppWidget exists only from API 26, so older systems get false and nothing is
        // stored.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }
        // The style is saved before the request, so it is already in place when the pinned
        // callback binds.
        setWidgetStyle(serialId, style);
        Intent callback = new Intent(ACTION_PINNED)
                .setComponent(provider)
                .putExtra(EXTRA_WIDGET_ID, widgetType)
                .putExtra(EXTRA_SERIAL_ID, serialId);
        // widgetType is the request code, so there is one PendingIntent per widget kind.
        // FLAG_UPDATE_CURRENT lets a second request of the same kind replace the first one's
        // serial id. FLAG_MUTABLE lets the system add the new widget id.
        PendingIntent pinned = PendingIntent.getBroadcast(context, widgetType, callback,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE);
        return AppWidgetManager.getInstance(context).requestPinAppWidget(provider, extras, pinned);
    }

    /** Binds a newly pinned system widget as createWidgetToDesktop's callback asks. */
    public void onPinned(Intent intent) {
        // The system fills in EXTRA_APPWIDGET_ID; a missing int extra reads as 0.
        bindWidget(intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0),
                intent.getIntExtra(EXTRA_WIDGET_ID, 0), intent.getStringExtra(EXTRA_SERIAL_ID));
        // The favorite tab waits for this to know the pin request succeeded.
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("WIDGET_ADDED_LOCAL_ACTION"));
    }

    public static void runTask(WidgetTask task) {
        task.run();
    }

    /** Redraws every placed widget. */
    public static void runPending(AppWidgetCenter center) {
        // Runs once per mapping row; a row with an unregistered widget id throws and stops the
        // loop.
        for (int id : getSystemWidgetIds(null)) {
            center.updateWidget(id);
        }
    }

    /** Forgets the system widgets the host removed. */
    public void onDeleted(int[] systemWidgetIds) {
        ArrayList<Integer> ids = new ArrayList<>();
        for (int id : systemWidgetIds) {
            db().execSQL("delete from widget_mapping where system_widget_id=?", new Object[]{id});
            ids.add(id);
        }
        // Listeners get every id passed in, in the same order, under appWidgetIds.
        LocalBroadcastManager.getInstance(context)
                .sendBroadcast(new Intent("WIDGET_DELETED_LOCAL_ACTION").putIntegerArrayListExtra("appWidgetIds", ids));
    }

    /** The placed widget a system widget shows, or null when it shows none yet. */
    public SDKWidget getSDKWidget(int systemWidgetId) {
        try (Cursor c = db().query("select widget_id, serial_id from widget_mapping where system_widget_id=?",
                new Object[]{systemWidgetId})) {
            // No row means the system widget is placed but not yet bound.
            if (!c.moveToFirst()) {
                return null;
            }
            return createSDKWidget(context, getWidgetInfoByWidgetId(c.getInt(0)).widgetClass, c.getString(1));
        }
    }

    /** The system widgets that show the widget with this serial id, or all placed ones for null. */
    private static List<Integer> getSystemWidgetIds(String serialId) {
        List<Integer> ids = new ArrayList<>();
        try (Cursor c = serialId == null
                ? db().query("select system_widget_id from widget_mapping")
                : db().query("select system_widget_id from widget_mapping where serial_id=?", new Object[]{serialId})) {
            while (c.moveToNext()) {
                ids.add(c.getInt(0));
            }
        }
        return ids;
    }

    /** Draws one system widget through the widget it shows. */
    public void updateWidget(int systemWidgetId) {
        SDKWidget widget = getSDKWidget(systemWidgetId);
        if (widget != null) {
            WidgetRes res = getWidgetRes(widget.widgetSerialId, systemWidgetId);
            AppWidgetManager.getInstance(context).updateAppWidget(systemWidgetId, widget.onUpdateView(res));
        } else {
            // No widget yet: a tap opens the chooser for this system widget.
            Intent choose = new Intent().setClassName(context, CHOOSE_ACTIVITY)
                    .putExtra("_system_widget_id", systemWidgetId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.appwidget_choose);
            // systemWidgetId is the request code, so each widget's chooser intent keeps its own
            // extra.
            views.setOnClickPendingIntent(R.id.choose_tv, PendingIntent.getActivity(context, systemWidgetId, choose,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
            AppWidgetManager.getInstance(context).updateAppWidget(systemWidgetId, views);
        }
    }

    /** Redraws every system widget that shows the widget with this serial id. */
    public void notifyWidget(String serialId) {
        for (int id : getSystemWidgetIds(serialId)) {
            updateWidget(id);
        }
    }

    /** Hands a click on a system widget to the widget it shows. */
    public void onClick(Context context, CyIntent intent) {
        // A click on an unbound system widget is dropped.
        SDKWidget widget = getSDKWidget(intent.systemWidgetId);
        if (widget != null) {
            widget.onClick(context, intent, intent.viewId);
        }
    }

    /** Tells every placed widget of an app event, such as login or logout. */
    public void sendEvent(String action, Bundle bundle) {
        for (int id : getSystemWidgetIds(null)) {
            // The widget is built again for each system widget, so two system widgets showing one
            // serial id both get the event.
            SDKWidget widget = getSDKWidget(id);
            if (widget != null) {
                widget.onEvent(action, bundle);
            }
        }
    }

    /** The catalogue's preview of a widget class in the given style. */
    public View getItemPreviewView(Context context, Class<?> widgetClass, Style style) {
        register(widgetClass);
        // Every preview uses the serial id "preview"; its style comes from the argument, not from
        // saved prefs.
        SDKWidget widget = createSDKWidget(context, widgetClass, "preview");
        return widget.onItemPreviewView(new WidgetRes(context, style, widget.widgetSerialId, 0));
    }
}
