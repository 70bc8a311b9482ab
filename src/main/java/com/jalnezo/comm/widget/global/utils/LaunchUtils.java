package com.jalnezo.comm.widget.global.utils;

import android.content.Context;
import android.content.Intent;

/**
 * Runs a launch command written by CommLaunchFeature: a package name, a web address or an intent
 * URI.
 */
public final class LaunchUtils {

    /**
     * A command that does not parse or whose target is missing does nothing.
     */
    public static void launch(Context context, String cmd) {
        try {
            // an app's package name opens that app; anything else is an address or intent URI
            Intent intent = context.getPackageManager().getLaunchIntentForPackage(cmd);
            if (intent == null) {
                // URI_INTENT_SCHEME accepts intent: URIs and also plain addresses, which become a
                // VIEW intent.
                intent = Intent.parseUri(cmd, Intent.URI_INTENT_SCHEME);
            }
            // Needed because context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // A bad URI or a missing target activity ends here, logged only.
            e.printStackTrace();
        }
    }
}
