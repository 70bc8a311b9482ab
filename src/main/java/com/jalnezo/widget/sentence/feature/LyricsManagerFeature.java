package com.jalnezo.widget.sentence.feature;

import unnamed.BaseFeature;

/**
 * Opens the lyrics screen of a sentence widget.
 */
public class LyricsManagerFeature extends BaseFeature {
}
