package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

/**
 * The display-rule dialog of a feature: shows the saved rule; confirm saves the typed rule,
 * "insert %d" puts the placeholder at the cursor, reset removes the saved rule.
 */
public final class TimeFormatDialogListener implements AlertBuilder.DialogListener {
    public static final String KEY = "text_format";

    public final BaseFeature feature;

    public TimeFormatDialogListener(BaseFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onShow(AlertDialog dialog, EditText editText) {
        // Empty when no rule is saved.
        editText.setText(feature.getStyle().get("", String.class, KEY));
    }

    @Override
    public void onButtonClick(AlertDialog dialog, EditText editText, int which) {
        if (which == DialogInterface.BUTTON_NEUTRAL) {
            // With no cursor getSelectionStart is -1, so the text goes at the start; the dialog
            // stays open.
            editText.getText().insert(Math.max(editText.getSelectionStart(), 0), "%d");
            return;
        }
        // Every button other than confirm and insert passes null.
        feature.notifyStyle(KEY, which == DialogInterface.BUTTON_POSITIVE ? editText.getText().toString() : null);
        dialog.dismiss();
    }
}
