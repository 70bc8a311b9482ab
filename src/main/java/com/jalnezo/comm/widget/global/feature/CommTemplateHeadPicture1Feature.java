package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * The template's second head picture, picked from the device's images.
 */
public abstract class CommTemplateHeadPicture1Feature extends BaseFeature {
}
