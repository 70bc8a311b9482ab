package com.jalnezo.widget.calendar.feature;

import android.Manifest;
import android.view.View;

import java.util.ArrayList;

import unnamed.BaseFeature;
import unnamed.MultiCallbackAdapter;

/**
 * Asks for the calendar permission the calendar widgets read events with; the style is redrawn
 * once it is granted.
 */
public class CalendarPermissionFeature extends BaseFeature {

    public static void onPermissionClick(CalendarPermissionFeature feature, View view) {
        feature.requestPermissions(new MultiCallbackAdapter(2, feature), Manifest.permission.READ_CALENDAR);
    }

    public static void handlePermissionResult(CalendarPermissionFeature feature, boolean allGranted,
                                              ArrayList grantedList, ArrayList deniedList) {
        // Only a full grant redraws the style; a partial or denied result leaves it as it is and
        // shows a toast.
        if (allGranted) {
            feature.notifyStyle();
        } else {
            feature.toast("未获得日历权限");
        }
    }
}
