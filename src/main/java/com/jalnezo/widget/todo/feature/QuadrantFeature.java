package com.jalnezo.widget.todo.feature;

import unnamed.BaseFeature;

/**
 * Opens the editor of the four quadrants of a to-do widget.
 */
public class QuadrantFeature extends BaseFeature {
}
