/*
 * Lets the user edit the left_text style value through TextContentDoneEvent's shared dialog.
 */
package com.jalnezo.widget.pr.site.logo.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.TextContentDoneEvent;

/**
 * The text left of the logo.
 */
public class LeftTextContentFeature extends BaseFeature {

    public static void onTextClick(LeftTextContentFeature feature, View v) {
        // The key argument decides which value the dialog edits.
        TextContentDoneEvent.showDialog(feature, "左侧文字", "left_text");
    }
}
