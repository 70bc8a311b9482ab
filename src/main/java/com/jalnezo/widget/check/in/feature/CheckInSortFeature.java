package com.jalnezo.widget.check.in.feature;

import unnamed.BaseFeature;

/**
 * Opens the sort screen for the check-in items.
 */
public class CheckInSortFeature extends BaseFeature {
}
