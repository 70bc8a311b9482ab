package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * A text of the widget, entered in a dialog that opens with the current text and the hint.
 */
public class CommTemplateString1Feature extends BaseFeature {
    public final String hint;
    public String text;

    /**
     * hint stays fixed; text stays writable as the current text.
     */
    public CommTemplateString1Feature(String hint, String text) {
        this.hint = hint;
        this.text = text;
    }
}
