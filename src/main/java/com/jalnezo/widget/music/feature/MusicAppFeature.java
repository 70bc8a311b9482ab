package com.jalnezo.widget.music.feature;

import unnamed.BaseFeature;

/**
 * The music app a music widget controls.
 */
public class MusicAppFeature extends BaseFeature {
}
