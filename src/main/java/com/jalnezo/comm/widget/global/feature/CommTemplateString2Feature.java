package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * The template's third text, string_2.
 */
public abstract class CommTemplateString2Feature extends BaseFeature {
    /**
     * Plain public fields, left null until something sets them.
     */
    public String hint;
    public String text;
}
