package com.jalnezo.widget.interesting.feature;

import android.view.View;
import android.widget.CheckBox;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The exam-tip widget's options: a check box, kao_gong_tip_checked, and a choice, kao_gong_tip_option (the tapped option's tag).
 */
public abstract class KaoGongTip2Feature extends BaseFeature {
    public static void onCheckBoxClick(CheckBox checkBox, KaoGongTip2Feature feature, View view) {
        // The box is read, not toggled: a check box flips itself before its click listener runs.
        feature.notifyStyle("kao_gong_tip_checked", checkBox.isChecked());
    }

    public static void onOptionClick(KaoGongTip2Feature feature, Style style, View view) {
        feature.notifyStyle("kao_gong_tip_option", view.getTag());
    }
}
