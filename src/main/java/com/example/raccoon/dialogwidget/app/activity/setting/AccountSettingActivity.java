package com.example.raccoon.dialogwidget.app.activity.setting;

import androidx.appcompat.app.AppCompatActivity;

import com.jalnezo.proto.PbData;

/**
 * Account settings, opened from the profile tab's account card when signed in; it shows its title
 * (the manifest label).
 */
public class AccountSettingActivity extends AppCompatActivity {

    /**
     * Called with each account the app-scoped account data publishes. Signing out (null) leaves
     * nothing to set, so the screen closes.
     */
    public static void updateAccountInfo(AccountSettingActivity activity, PbData.AccountInfo info) {
        // Only a null account acts here. A non-null account leaves the screen open and unchanged.
        // The activity argument must not be null.
        if (info == null) {
            activity.finish();
        }
    }
}
