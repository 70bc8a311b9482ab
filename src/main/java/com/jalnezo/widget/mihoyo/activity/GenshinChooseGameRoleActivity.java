package com.jalnezo.widget.mihoyo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * Lists the game roles of the account; a tapped role is the answer. The role view's tag is the role.
 */
public class GenshinChooseGameRoleActivity extends Activity {

    public static void onViewClick(GenshinChooseGameRoleActivity activity, View v) {
        // The tag's string is the role. A role view without a tag throws before any result is set.
        activity.setResult(RESULT_OK, new Intent().putExtra("role", v.getTag().toString()));
        activity.finish();
    }
}
