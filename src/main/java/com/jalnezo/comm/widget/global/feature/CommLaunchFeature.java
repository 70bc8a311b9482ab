package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.Style;
import unnamed.SwitchClickListener;

/**
 * The tap action of a widget area: launch_cmd, which LaunchUtils runs. Empty leaves the widget's
 * own action. A tap on the row opens the launch-type dialog.
 */
public class CommLaunchFeature extends AbsCommLaunchFeature {
    public final String title;
    private TextView cmdView;

    public CommLaunchFeature() {
        this("点击动作");
    }

    public CommLaunchFeature(String title) {
        this.title = title;
    }

    public static String getCmd(Style style) {
        // Empty rather than null when unset, so callers can test isEmpty directly.
        return style.get("", String.class, "launch_cmd");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, title);
        cmdView = new TextView(parent.getContext());
        cmdView.setTextSize(13);
        column.addView(cmdView);
        // The whole row opens the launch-type dialog.
        column.setOnClickListener(new SwitchClickListener(13, this));
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        String cmd = getCmd(style);
        // An empty command shows as the default action.
        cmdView.setText(cmd.isEmpty() ? "默认" : cmd);
    }
}
