package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * Preset colour swatches for the system-panel widgets; a tapped swatch sets the whole colour style.
 */
public class CommSystemPanelPreStyleFeature extends BaseFeature {
}
