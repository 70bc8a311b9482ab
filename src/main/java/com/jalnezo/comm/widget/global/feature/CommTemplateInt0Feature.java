/*
 * Binds a decimal text field to float_0: typing parses and writes the number, and style changes
 * refill the field unless the user is editing it.
 */
package com.jalnezo.comm.widget.global.feature;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import unnamed.BaseFeature;
import unnamed.Style;

/**
 * A number the template reads (float_0); defaultValue is the value used while none is stored.
 */
public class CommTemplateInt0Feature extends BaseFeature {
    /**
     * Boxed so it can be passed as the default to style.get with Float.class.
     */
    public final Float defaultValue;
    public final String hint;
    private EditText valueEdit;

    public CommTemplateInt0Feature(float defaultValue) {
        this.defaultValue = defaultValue;
        // The hint shows the default in Float's text form, so 2 gives "2.0".
        this.hint = String.valueOf(defaultValue);
    }

    @Override
    public View onCreateView(ViewGroup parent) {
        LinearLayout column = FeatureViews.column(parent, "数值");
        // The editor only forwards text typed while it has focus, so the setText in onStyleChange
        // is not parsed and written back.
        valueEdit = FeatureViews.editor(parent.getContext(), text -> {
            try {
                notifyStyle("float_0", Float.parseFloat(text));
            } catch (NumberFormatException ignored) {
                // An unfinished number ("", ".") is not written.
            }
        });
        valueEdit.setHint(hint);
        valueEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        column.addView(valueEdit);
        return column;
    }

    @Override
    public void onStyleChange(Style style) {
        // Skipped while focused so a refresh does not replace what the user is typing; otherwise
        // typing "1." would store 1.0 and the field would jump to "1.0".
        if (!valueEdit.hasFocus()) {
            valueEdit.setText(String.valueOf(style.get(defaultValue, Float.class, "float_0")));
        }
    }
}
