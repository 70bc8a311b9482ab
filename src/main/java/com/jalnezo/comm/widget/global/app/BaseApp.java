package com.jalnezo.comm.widget.global.app;

import com.example.raccoon.dialogwidget.app.config.WidgetTypeEnumPlus;
import com.jalnezo.comm.widget.sdk.AppWidgetCenter;
import com.jalnezo.jni.RaccoonComm;
import com.xxxlin.core.BaseApplication;

/**
 * The app's Application.
 */
public class BaseApp extends BaseApplication {

    public static BaseApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // instance is set ahead of init, so nothing started from init sees it null.
        instance = this;
        // init must come before the loop, whose register calls go through AppWidgetCenter.get().
        AppWidgetCenter.init(this);
        // Every catalogue widget is known from the start, so lookups by widget id find it.
        for (WidgetTypeEnumPlus type : WidgetTypeEnumPlus.getAll()) {
            AppWidgetCenter.get().register(type.clazz);
        }
    }

    public boolean isLoggedIn() {
        return RaccoonComm.isLogin();
    }
}
