package com.umeng.analytics;

import android.content.Context;

/** Stand-in for Umeng's analytics agent (not on Maven Central): events are dropped. */
public class MobclickAgent {
    public static void onEvent(Context context, String eventId, String label) {
    }
}
