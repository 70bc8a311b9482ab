package com.jalnezo.widget.interesting.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * How many characters the copybook shows, zi_tie_num; the tapped option's tag is the value.
 */
public abstract class ZiTie4NumFeature extends BaseFeature {
    public static void onOptionClick(ZiTie4NumFeature feature, View option, View view) {
        // The value comes from the option's tag, not from the tapped view's.
        feature.notifyStyle("zi_tie_num", option.getTag());
    }
}
