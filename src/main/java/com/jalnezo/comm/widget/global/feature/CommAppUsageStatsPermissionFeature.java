/*
 * Shows a row whose status text says whether usage access is granted, checked again on every style
 * change; a tap on the row goes to ClickHandler2 with code 18.
 */
package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseFeature;
import unnamed.ClickHandler2;
import unnamed.Style;
import unnamed.UsageAccessChecker;

/**
 * Shows whether the app holds usage access and opens the system screen that grants it.
 */
public class CommAppUsageStatsPermissionFeature extends BaseFeature {
    private TextView stateView;

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "APP 使用情况访问权限");
        stateView = new TextView(parent.getContext());
        stateView.setTextSize(13);
        column.addView(stateView);
        column.setOnClickListener(new ClickHandler2(18, this));
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        // The state is queried from UsageAccessChecker each time rather than cached, so the next
        // style change shows a grant made outside the page.
        stateView.setText(UsageAccessChecker.isGranted(getContext()) ? "已授权" : "未授权，点击去授权");
    }
}
