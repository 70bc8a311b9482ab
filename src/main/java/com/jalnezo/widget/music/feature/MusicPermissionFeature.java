package com.jalnezo.widget.music.feature;

import unnamed.BaseFeature;

/**
 * Asks for the notification access a music widget reads the playing song from.
 */
public class MusicPermissionFeature extends BaseFeature {
}
