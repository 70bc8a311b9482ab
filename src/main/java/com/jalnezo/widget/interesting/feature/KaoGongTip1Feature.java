package com.jalnezo.widget.interesting.feature;

import android.view.View;

import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.BaseFeature;

/**
 * The exam-tip widget's questions, each a check-box row.
 */
public abstract class KaoGongTip1Feature extends BaseFeature {
    public static void onCheckboxItemClick(KaoGongTip1Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        binding.rootView.toggle();
        feature.notifyStyle("kao_gong_tip_" + binding.rootView.getText(), binding.rootView.isChecked());
    }
}
