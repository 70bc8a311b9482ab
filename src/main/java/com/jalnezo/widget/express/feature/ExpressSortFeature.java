package com.jalnezo.widget.express.feature;

import unnamed.BaseFeature;

/**
 * Opens the sort screen for the parcels of an express widget.
 */
public class ExpressSortFeature extends BaseFeature {
}
