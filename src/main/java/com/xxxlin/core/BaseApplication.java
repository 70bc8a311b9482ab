/*
 * post, postDelayed and removeCallbacks all go through one lazily made handler on the main looper,
 * so a runnable posted by one of them can be removed by another. execute hands work to a single
 * shared pool for the whole process.
 */
package com.xxxlin.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Application base: main-thread posting, a background pool, and the store of application-scoped
 * view models.
 */
public class BaseApplication extends Application implements ViewModelStoreOwner {

    /**
     * A cached pool reuses idle threads and starts a new one whenever none is free, so the number
     * of threads is not bounded.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private static Handler handler;

    private final ViewModelStore viewModelStore = new ViewModelStore();

    private static synchronized Handler mainHandler() {
        // The handler is rebuilt when it is missing or bound to some other looper; synchronized so
        // that concurrent first calls share one handler.
        if (handler == null || handler.getLooper() != Looper.getMainLooper()) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static void post(Runnable runnable) {
        mainHandler().post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        mainHandler().postDelayed(runnable, delayMillis);
    }

    public static void removeCallbacks(Runnable runnable) {
        mainHandler().removeCallbacks(runnable);
    }

    /** Runs the task off the main thread. */
    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }

    /**
     * The store lives as long as the application object, so view models kept here outlive every
     * screen that asks for them.
     */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
