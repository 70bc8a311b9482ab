/*
 * Binds a row whose root view is the CheckBox itself. So getRoot returns the same object that
 * callers toggle through rootView.
 */
package com.jalnezo.widget.interesting.databinding;

import android.view.View;
import android.widget.CheckBox;

import unnamed.ViewBinding;

/**
 * One check-box row of the exam-tip design feature.
 */
public final class AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding implements ViewBinding {
    public final CheckBox rootView;

    public AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding(CheckBox rootView) {
        this.rootView = rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
