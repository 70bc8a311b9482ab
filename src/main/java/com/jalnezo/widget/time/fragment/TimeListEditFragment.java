package com.jalnezo.widget.time.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;

import java.util.List;

/**
 * Edits the list of times a time widget shows.
 */
public class TimeListEditFragment extends Fragment {

    /**
     * The text entered in the dialog is added to the list; empty text is ignored.
     */
    public static void onTimeEditClick(List times, TimeListEditFragment fragment, CommAlertDialog dialog, TextView v) {
        // Whitespace is not trimmed, so text of only spaces counts as non-empty and is added.
        String text = dialog.getEditText().getText().toString();
        // On empty text nothing is added and the dialog stays open.
        if (!text.isEmpty()) {
            times.add(text);
            dialog.dismiss();
        }
    }
}
