package com.jalnezo.widget.chat.feature;

import unnamed.BaseFeature;

/**
 * Chooses the friend a chat widget shows.
 */
public class ChatPickUserFeature extends BaseFeature {
}
