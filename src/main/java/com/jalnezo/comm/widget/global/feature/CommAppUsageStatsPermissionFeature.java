package com.jalnezo.comm.widget.global.feature;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.BaseFeature;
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
        column.setOnClickListener(v -> {
            Context c = getContext();
            Intent intent = new Intent();
            intent.setAction("android.settings.USAGE_ACCESS_SETTINGS");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            c.startActivity(intent);
            toast("请授权万象小组件【APP 使用情况访问】权限");
        });
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        stateView.setText(UsageAccessChecker.isGranted(getContext()) ? "已授权" : "未授权，点击去授权");
    }
}
