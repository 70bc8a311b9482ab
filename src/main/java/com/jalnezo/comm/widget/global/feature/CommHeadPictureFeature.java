package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * The widget's head picture, picked from the device's images.
 */
public abstract class CommHeadPictureFeature extends BaseFeature {
}
