/*
 * Shows short toasts from text or a string resource, using the context GlobalContextProvider
 * supplies; showRes does exactly what show(int) does.
 */
package com.xxxlin.core.utils;

import android.widget.Toast;

import androidx.annotation.StringRes;

import unnamed.GlobalContextProvider;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        Toast.makeText(GlobalContextProvider.get(), text, Toast.LENGTH_SHORT).show();
    }

    public static void show(@StringRes int resId) {
        Toast.makeText(GlobalContextProvider.get(), resId, Toast.LENGTH_SHORT).show();
    }

    public static void showRes(@StringRes int resId) {
        show(resId);
    }
}
