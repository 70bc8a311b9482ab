/*
 * Binds the colour picker dialog's layout. inflate builds the view tree without a parent, and the
 * private constructor looks up each child once by id. Callers then reach the picker, the preview
 * swatch, the code input, the tips and the done button as fields.
 */
package com.jalnezo.comm.widget.global.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.example.raccoon.dialogwidget.R;

import net.margaritov.preference.colorpicker.ColorPickerView;

import unnamed.ViewBinding;

/**
 * The colour picker dialog's views (comm_dialog_color_picker).
 */
public final class CommDialogColorPickerBinding implements ViewBinding {
    public final View rootView;
    public final ColorPickerView colorPicker;
    public final View colorShowView;
    public final EditText colorCodeEt;
    public final TextView tips;
    public final Button doneBtn;

    /**
     * findViewById returns null for an id the layout lacks, so a field is null if its view is
     * removed from the layout.
     */
    private CommDialogColorPickerBinding(View rootView) {
        this.rootView = rootView;
        this.colorPicker = rootView.findViewById(R.id.color_picker);
        this.colorShowView = rootView.findViewById(R.id.color_show_view);
        this.colorCodeEt = rootView.findViewById(R.id.color_code_et);
        this.tips = rootView.findViewById(R.id.tips);
        this.doneBtn = rootView.findViewById(R.id.done_btn);
    }

    public static CommDialogColorPickerBinding inflate(LayoutInflater inflater) {
        // The root is inflated with no parent and is not attached, so the dialog that takes it as
        // content supplies its layout params.
        return new CommDialogColorPickerBinding(inflater.inflate(R.layout.comm_dialog_color_picker, null, false));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
