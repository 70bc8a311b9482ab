package com.jalnezo.widget.time.feature;

import unnamed.BaseFeature;

/**
 * The display rule of a countdown widget, an expression with %d for the days.
 */
public class TimeFormatFeature extends BaseFeature {
}
