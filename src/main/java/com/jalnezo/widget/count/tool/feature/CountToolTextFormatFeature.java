package com.jalnezo.widget.count.tool.feature;

import unnamed.BaseFeature;

/**
 * The display rule of a counter widget, an expression with %d for the count.
 */
public class CountToolTextFormatFeature extends BaseFeature {
}
