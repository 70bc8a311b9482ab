package com.jalnezo.widget.express.feature;

import android.view.View;

import unnamed.BaseFeature;

/**
 * How many parcels an express widget lists, one option per view; the view's tag is the number.
 */
public class ExpressNumFeature extends BaseFeature {

    public static void onNumberClick(ExpressNumFeature feature, View v) {
        // The tag must be set; its text is stored as given, unparsed.
        feature.notifyStyle("express_num", v.getTag().toString());
    }
}
