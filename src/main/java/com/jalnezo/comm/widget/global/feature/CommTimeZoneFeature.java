package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.TextContentDoneEvent;

/**
 * The time zone a clock widget shows, a zone id such as Asia/Shanghai typed in a dialog.
 */
public class CommTimeZoneFeature extends BaseFeature {

    /**
     * Opens the time-zone dialog, storing its text under time_zone; v is unused.
     */
    public static void onTimeZoneClick(CommTimeZoneFeature feature, View v) {
        TextContentDoneEvent.showDialog(feature, "时区", "time_zone");
    }
}
