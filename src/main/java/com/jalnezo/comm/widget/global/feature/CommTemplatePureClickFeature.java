package com.jalnezo.comm.widget.global.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * What tapping a pure-click widget does, one option per view; the view's tag is the option.
 */
public class CommTemplatePureClickFeature extends BaseFeature {

    /**
     * Every option view needs a tag; the tag's text is stored as pure_click.
     */
    public static void onOptionClick(CommTemplatePureClickFeature feature, View v) {
        feature.notifyStyle("pure_click", v.getTag().toString());
    }
}
