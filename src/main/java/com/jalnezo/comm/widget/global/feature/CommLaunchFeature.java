package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * The tap action of a widget area: an intent URI (launch_cmd) that LaunchUtils runs. Empty
 * leaves the widget's own action.
 */
public class CommLaunchFeature extends BaseFeature {
    public final String title;
    private EditText cmdEdit;

    public CommLaunchFeature() {
        this("点击动作");
    }

    public CommLaunchFeature(String title) {
        this.title = title;
    }

    public static String getCmd(Style style) {
        return style.get("", String.class, "launch_cmd");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, title);
        cmdEdit = FeatureViews.editor(parent.getContext(), text -> notifyStyle("launch_cmd", text.trim()));
        cmdEdit.setHint("intent:#Intent;action=…;end");
        cmdEdit.setSingleLine(true);
        column.addView(cmdEdit);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        if (!cmdEdit.hasFocus()) {
            cmdEdit.setText(getCmd(style));
        }
    }
}
