/*
 * A feature with no view of its own: onCreateView gives null whatever the parent is.
 */
package com.jalnezo.widget.usage.stats.feature;

import android.view.View;
import android.view.ViewGroup;

import unnamed.BaseFeature;

public class UsageStatsTypeFeature extends BaseFeature {

    @Override
    public View onCreateView(ViewGroup parent) {
        return null;
    }
}
