package com.jalnezo.widget.quick.start.feature;

import android.graphics.drawable.Drawable;

import java.util.List;

import unnamed.BaseFeature;

/**
 * The app a quick-start widget launches, with colours taken from its icon.
 */
public class QuickAppLaunchAppFeature extends BaseFeature {

    /**
     * Both fields start null and are public, so holders set them directly.
     */
    public static class AppIconInfo {
        public Drawable icon;
        public List<Integer> colors;
    }
}
