/*
 * Builds and shows an AppCompat AlertDialog whose custom view is a fresh EditText, configured
 * through the public params and the chainable button setters. Once the dialog is shown, each
 * existing button without its own listener gets a click handler that calls
 * DialogListener.onButtonClick with the dialog, the edit text and the button constant. Such a
 * handler replaces the dialog's built-in click handling, so pressing that button does not close
 * the dialog by itself. onShow is called once, right after the buttons are bound.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * An input dialog: title, message and up to three buttons, with an edit text under the message.
 * A button with no listener of its own goes to the dialog listener, which decides whether the
 * dialog closes.
 */
public class AlertBuilder {
    /**
     * Title and message are set directly on params; the setters cover only the three buttons.
     */
    public final AlertParams params;
    private DialogListener dialogListener;

    public AlertBuilder(Context context) {
        params = new AlertParams(context);
    }

    public AlertBuilder setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.mPositiveButtonText = text;
        params.mPositiveButtonListener = listener;
        return this;
    }

    public AlertBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.mNegativeButtonText = text;
        params.mNegativeButtonListener = listener;
        return this;
    }

    public AlertBuilder setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
        params.mNeutralButtonText = text;
        params.mNeutralButtonListener = listener;
        return this;
    }

    public AlertBuilder setDialogListener(DialogListener listener) {
        this.dialogListener = listener;
        return this;
    }

    public AlertDialog show() {
        // A new EditText is made on each call, so every dialog shown gets its own input field.
        EditText editText = new EditText(params.mContext);
        // show() must come first, because getButton returns null until the dialog has been shown
        // and bind depends on the buttons existing.
        AlertDialog dialog = new AlertDialog.Builder(params.mContext)
                .setTitle(params.mTitle)
                .setMessage(params.mMessage)
                .setView(editText)
                .setPositiveButton(params.mPositiveButtonText, params.mPositiveButtonListener)
                .setNegativeButton(params.mNegativeButtonText, params.mNegativeButtonListener)
                .setNeutralButton(params.mNeutralButtonText, params.mNeutralButtonListener)
                .show();
        bind(dialog, editText, DialogInterface.BUTTON_POSITIVE, params.mPositiveButtonListener);
        bind(dialog, editText, DialogInterface.BUTTON_NEGATIVE, params.mNegativeButtonListener);
        bind(dialog, editText, DialogInterface.BUTTON_NEUTRAL, params.mNeutralButtonListener);
        if (dialogListener != null) {
            dialogListener.onShow(dialog, editText);
        }
        return dialog;
    }

    /**
     * A button whose text was null is never created, so getButton gives null and the button is
     * skipped. A button given its own listener keeps the dialog's default behaviour, and without a
     * dialog listener nothing is rebound.
     */
    private void bind(AlertDialog dialog, EditText editText, int which, DialogInterface.OnClickListener listener) {
        Button button = dialog.getButton(which);
        if (button != null && listener == null && dialogListener != null) {
            button.setOnClickListener(v -> dialogListener.onButtonClick(dialog, editText, which));
        }
    }

    /**
     * What the dialog shows, set before show().
     */
    public static final class AlertParams {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mMessage;
        public CharSequence mPositiveButtonText;
        public DialogInterface.OnClickListener mPositiveButtonListener;
        public CharSequence mNegativeButtonText;
        public DialogInterface.OnClickListener mNegativeButtonListener;
        public CharSequence mNeutralButtonText;
        public DialogInterface.OnClickListener mNeutralButtonListener;

        /**
         * Package-private, so params are made only by the builder.
         */
        AlertParams(Context context) {
            this.mContext = context;
        }
    }

    /**
     * onShow lets the caller prepare the edit text; onButtonClick gets
     * DialogInterface.BUTTON_POSITIVE, BUTTON_NEGATIVE or BUTTON_NEUTRAL as which.
     */
    public interface DialogListener {
        void onShow(AlertDialog dialog, EditText editText);

        void onButtonClick(AlertDialog dialog, EditText editText, int which);
    }
}
