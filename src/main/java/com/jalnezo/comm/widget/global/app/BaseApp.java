package com.jalnezo.comm.widget.global.app;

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
        instance = this;
        AppWidgetCenter.init(this);
    }

    public boolean isLoggedIn() {
        return RaccoonComm.isLogin();
    }
}
