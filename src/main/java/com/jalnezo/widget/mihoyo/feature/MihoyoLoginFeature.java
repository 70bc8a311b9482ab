package com.jalnezo.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.MihoyoLoginActivity;

import unnamed.BaseFeature;

/**
 * Signs in to the game account the game widgets read.
 */
public class MihoyoLoginFeature extends BaseFeature {

    public static void onViewClick(MihoyoLoginFeature feature, View v) {
        // Started from the host fragment; the intent carries no extras and asks for no result.
        feature.getSuperFragment().startActivity(new Intent(feature.getContext(), MihoyoLoginActivity.class));
    }
}
