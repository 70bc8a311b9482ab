package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * The template's first head picture, picked from the device's images.
 */
public abstract class CommTemplateHeadPicture0Feature extends BaseFeature {
}
