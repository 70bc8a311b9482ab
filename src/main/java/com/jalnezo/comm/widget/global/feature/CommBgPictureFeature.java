package com.jalnezo.comm.widget.global.feature;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import unnamed.BaseFeature;
import unnamed.Style;
import unnamed.SwitchListener;

/**
 * Background picture: picks one image (cropped and compressed into the app's Pictures/img) and
 * writes bg as "file://<path>".
 */
public class CommBgPictureFeature extends BaseFeature {
    /** Which background the picture is for; 0 is the widget's whole background. */
    public final int type;
    /** The widget's background as the style holds it now ("color://…" or "file://…"), null when unset. */
    public String currentBg;

    public CommBgPictureFeature() {
        // Type 0, the widget's whole background.
        this(0);
    }

    public CommBgPictureFeature(int type) {
        this.type = type;
    }

    @Override
    public void onStyleChange(Style style) {
        // Null when the style has no bg.
        currentBg = style.get(null, String.class, "bg");
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "背景图片");
        Button pick = new Button(parent.getContext());
        pick.setText("选择图片");
        // Picking goes through the external storage permission request first.
        pick.setOnClickListener(v -> requestExternalStoragePermissions(new SwitchListener(25, this)));
        column.addView(pick);
        return column;
    }
}
