package com.jalnezo.widget.mihoyo.feature;

import android.content.Intent;
import android.view.View;

import com.jalnezo.widget.mihoyo.activity.GenshinChooseGameRoleActivity;

import unnamed.BaseFeature;

/**
 * The game role a game widget shows, picked on the role screen.
 */
public class MihoyoGameRolesFeature extends BaseFeature {

    public static void onViewClick(MihoyoGameRolesFeature feature, View v) {
        // Opens the Genshin role list; the intent carries no extras.
        Intent intent = new Intent(feature.getContext(), GenshinChooseGameRoleActivity.class);
        feature.getSuperFragment().startActivity(intent);
    }
}
