package com.jalnezo.widget.love.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.TextContentDoneEvent;

/**
 * The account of the other one a love widget shows.
 */
public class PickUserFeature extends BaseFeature {

    public static void onViewClick(PickUserFeature feature, View v) {
        // Passes the title 对方账号 with the key love_user.
        TextContentDoneEvent.showDialog(feature, "对方账号", "love_user");
    }
}
