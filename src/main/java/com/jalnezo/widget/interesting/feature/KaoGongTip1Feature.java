/*
 * Stores exam-tip questions in the style as boolean keys, kao_gong_tip_ plus the question text. A
 * row tap flips its check box and stores the new state. The add dialog stores a new question as
 * false.
 */
package com.jalnezo.widget.interesting.feature;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding;
import com.jalnezo.widget.interesting.databinding.AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding;

import unnamed.BaseFeature;

/**
 * The exam-tip widget's questions, each a check-box row.
 */
public abstract class KaoGongTip1Feature extends BaseFeature {
    public static void onCheckboxItemClick(KaoGongTip1Feature feature, AppwidgetInterestingViewFeatureKaoGongTip1CheckboxItemBinding binding, View view) {
        // The toggle runs before notifyStyle, so the stored value is the state after the tap. For
        // example, an unchecked row "A" stores kao_gong_tip_A as true.
        binding.rootView.toggle();
        feature.notifyStyle("kao_gong_tip_" + binding.rootView.getText(), binding.rootView.isChecked());
    }

    /**
     * The add-question dialog's confirm: its text field's question joins the list unchecked.
     */
    public static void onAddQuestionClick(AppwidgetInterestingViewFeatureKaoGongTip1AddQuestionDialogBinding binding, KaoGongTip1Feature feature, CommAlertDialog dialog, TextView view) {
        // The dialog binding's root is cast to TextView, so that root must be one. Trimming makes
        // an entry of only spaces count as empty.
        String question = ((TextView) binding.root).getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            feature.toast("请输入问题");
            // On empty input the dialog stays open.
            return;
        }
        // A question with the same text as an existing row maps to that row's key.
        feature.notifyStyle("kao_gong_tip_" + question, false);
        dialog.dismiss();
    }
}
