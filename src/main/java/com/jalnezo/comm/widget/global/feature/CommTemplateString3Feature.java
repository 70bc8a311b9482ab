package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * A free text of the widget, entered in a dialog that opens empty.
 */
public class CommTemplateString3Feature extends BaseFeature {
}
