package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * Launches the app that the style's launch_app_package_name names when the widget is tapped.
 */
public abstract class CommLaunchAppFeature extends BaseFeature {
}
