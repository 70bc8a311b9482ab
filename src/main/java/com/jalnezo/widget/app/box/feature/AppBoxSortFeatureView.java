package com.jalnezo.widget.app.box.feature;

import unnamed.BaseFeature;

/**
 * Opens the sort screen for the apps of an app-box widget.
 */
public class AppBoxSortFeatureView extends BaseFeature {
}
