package com.jalnezo.widget.interesting.databinding;

import android.view.View;

import unnamed.ViewBinding;

/**
 * The views of the add-question dialog of the exam-tip widget.
 */
public final class AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding implements ViewBinding {
    /**
     * The dialog's root; KaoGongTip1Feature casts it to TextView and reads the typed question from
     * it.
     */
    public final View root;

    public AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
