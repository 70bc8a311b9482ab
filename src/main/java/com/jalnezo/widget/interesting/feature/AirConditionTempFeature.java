package com.jalnezo.widget.interesting.feature;

import android.view.View;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The air conditioner's temperature, air_condition_temp; the tapped option's tag is the value.
 */
public abstract class AirConditionTempFeature extends BaseFeature {
    public static void onTempClick(Style style, AirConditionTempFeature feature, View view) {
        // The tag goes through unconverted, so its type is whatever the layout set.
        feature.notifyStyle("air_condition_temp", view.getTag());
    }
}
