/*
 * Lets the user choose how a widget tap is handled by writing launch_type and launch_cmd into the
 * style. onLaunchClick builds a list dialog with one row per entry of TYPES, and each row's
 * listener gets the feature, the dialog and the row's index. The static option and action entry
 * points each pass a fixed index to pickType or editCmd. editCmd goes through pickType first and
 * then opens a text dialog prefilled with the current launch_cmd; onDialogBtnClick writes the
 * trimmed text from such a dialog. Every write goes through notifyStyle on the feature passed in.
 */
package com.jalnezo.comm.widget.global.feature;

import android.app.AlertDialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import unnamed.BaseFeature;
import unnamed.LaunchDialogActionListener;
import unnamed.LaunchDialogClickListener;
import unnamed.SwitchListener;

/**
 * What a tap on the widget does: launch_type 0 keeps the widget's own action, 1 opens the app,
 * 2 opens a web address and 3 runs an intent URI; launch_cmd holds the package name, address or
 * URI. The row's tap opens a dialog of the four types, each with an edit action for its
 * launch_cmd.
 */
public abstract class AbsCommLaunchFeature extends BaseFeature {
    /**
     * Labels indexed by launch type: positions 0 to 3 are the row order, the value written as
     * launch_type, and the edit dialog's title in editCmd.
     */
    private static final String[] TYPES = {"默认", "打开应用", "打开网址", "自定义动作"};

    public static void onLaunchClick(AbsCommLaunchFeature feature, View v) {
        // column() only reads its parent's context, so a throwaway LinearLayout serves as parent;
        // the null title leaves out a header, since the dialog has its own title.
        LinearLayout column = FeatureViews.column(new LinearLayout(v.getContext()), null);
        // The dialog is created before the rows so each row's listener can be handed the dialog to
        // dismiss; it is shown only after all rows are added.
        AlertDialog dialog = new AlertDialog.Builder(v.getContext()).setTitle("点击动作").setView(column).create();
        for (int i = 0; i < TYPES.length; i++) {
            LinearLayout row = new LinearLayout(v.getContext());
            TextView option = new TextView(v.getContext());
            option.setText(TYPES[i]);
            option.setTextSize(15);
            option.setPadding(0, FeatureViews.dp(v.getContext(), 12), 0, FeatureViews.dp(v.getContext(), 12));
            option.setOnClickListener(new LaunchDialogClickListener(feature, dialog, i));
            // Zero width with weight 1 lets the label take the row's free space, which pushes the
            // edit action to the right end.
            row.addView(option, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            // Index 0 gets no edit action, because picking it clears launch_cmd.
            if (i > 0) {
                TextView action = new TextView(v.getContext());
                action.setText("编辑");
                action.setOnClickListener(new LaunchDialogActionListener(feature, dialog, i));
                row.addView(action);
            }
            column.addView(row);
        }
        dialog.show();
    }

    /**
     * A preset's row: its tag is the launch_cmd it sets.
     */
    public static void handleClick(AbsCommLaunchFeature feature, View v) {
        // The tag is written unchanged, so a preset row must carry the exact launch_cmd string.
        feature.notifyStyle("launch_cmd", v.getTag());
    }

    /**
     * The edit dialog's confirm button keeps the typed launch_cmd.
     */
    public static void onDialogBtnClick(AbsCommLaunchFeature feature, CommAlertDialog dialog, TextView v) {
        // Trimming means input of only spaces stores an empty launch_cmd, the same value pickType
        // writes for type 0.
        feature.notifyStyle("launch_cmd", dialog.getEditText().getText().toString().trim());
        dialog.dismiss();
    }

    public static void onFirstOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        pickType(feature, dialog, 0);
    }

    public static void onSecondOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        pickType(feature, dialog, 1);
    }

    public static void onThirdOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        pickType(feature, dialog, 2);
    }

    public static void onFourthOptionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        pickType(feature, dialog, 3);
    }

    public static void onFirstActionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        editCmd(feature, dialog, 0);
    }

    public static void onSecondActionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        editCmd(feature, dialog, 1);
    }

    public static void onThirdActionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        editCmd(feature, dialog, 2);
    }

    public static void onFourthActionClick(AbsCommLaunchFeature feature, AlertDialog dialog, View v) {
        editCmd(feature, dialog, 3);
    }

    /**
     * The list dialog is dismissed before any write. Only type 0 clears launch_cmd; types 1 to 3
     * keep the stored command, so switching from 2 to 3 leaves the old address in place until it
     * is edited.
     */
    private static void pickType(AbsCommLaunchFeature feature, AlertDialog dialog, int type) {
        dialog.dismiss();
        if (type == 0) {
            // the widget's own action again
            feature.notifyStyle("launch_cmd", "");
        }
        // launch_type is written after the clear, so a type 0 pick leaves the style with an empty
        // launch_cmd and launch_type 0.
        feature.notifyStyle("launch_type", type);
    }

    private static void editCmd(AbsCommLaunchFeature feature, AlertDialog dialog, int type) {
        // The type is stored before the edit dialog opens, so cancelling the edit still keeps the
        // new type with the old command.
        pickType(feature, dialog, type);
        CommAlertDialog edit = new CommAlertDialog(feature.getContext(), true)
                .setTitle(TYPES[type])
                .showEditText(true)
                .setFirstBtn("取消", (d, btn) -> d.dismiss())
                .setSecondlyBtn("确定", new SwitchListener(3, feature));
        // Prefilled from the stored launch_cmd, or an empty string when none is stored, so
        // confirming without changes writes the same command back.
        edit.getEditText().setText(feature.getStyle().get("", String.class, "launch_cmd"));
        edit.show();
    }
}
