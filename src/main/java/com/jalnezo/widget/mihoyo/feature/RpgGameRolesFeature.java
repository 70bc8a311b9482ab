package com.jalnezo.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.RpgChooseGameRoleActivity;

import unnamed.BaseFeature;

/**
 * The game role an RPG widget shows, picked on the role screen.
 */
public class RpgGameRolesFeature extends BaseFeature {

    public static void onRolesClick(RpgGameRolesFeature feature, View v) {
        // Opens the RPG role list, not the Genshin one; no extras are sent.
        Intent intent = new Intent(feature.getContext(), RpgChooseGameRoleActivity.class);
        feature.getSuperFragment().startActivity(intent);
    }
}
