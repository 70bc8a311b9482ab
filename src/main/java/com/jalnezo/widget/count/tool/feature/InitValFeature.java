package com.jalnezo.widget.count.tool.feature;

import unnamed.BaseFeature;

/**
 * The initial value of a counter widget.
 */
public class InitValFeature extends BaseFeature {
}
