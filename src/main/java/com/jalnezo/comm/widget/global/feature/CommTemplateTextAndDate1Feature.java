package com.jalnezo.comm.widget.global.feature;

import unnamed.BaseFeature;

/**
 * The template's text beside its date, template_t_a_d_text_1.
 */
public abstract class CommTemplateTextAndDate1Feature extends BaseFeature {
    /**
     * Both stay null until a subclass or caller sets them.
     */
    public String hintText;
    public String defaultText;
}
