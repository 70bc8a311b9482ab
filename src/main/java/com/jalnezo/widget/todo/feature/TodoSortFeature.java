package com.jalnezo.widget.todo.feature;

import unnamed.BaseFeature;

/**
 * Opens the sort screen for the to-do items.
 */
public class TodoSortFeature extends BaseFeature {
}
