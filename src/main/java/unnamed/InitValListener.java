/*
 * Lets the user type the counter's starting value and saves it as the init_val style through the
 * feature. A bad entry keeps the dialog open.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.count.tool.feature.InitValFeature;

/**
 * The counter's initial value dialog: a number; confirm saves it, cancel closes.
 */
public final class InitValListener implements AlertBuilder.DialogListener {
    public final InitValFeature feature;

    public InitValListener(InitValFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onShow(AlertDialog dialog, EditText editText) {
        // The number keyboard has the signed flag, so a minus sign can be typed.
        editText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_SIGNED);
    }

    @Override
    public void onButtonClick(AlertDialog dialog, EditText editText, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            try {
                // Trimming lets " -5 " save as -5. Empty text, "3.5" or a number past int range
                // throws here instead.
                feature.notifyStyle("init_val", Integer.parseInt(editText.getText().toString().trim()));
            } catch (NumberFormatException e) {
                feature.toast("请输入整数");
                // Returning skips the dismiss, so the entry can be corrected after the toast
                // asking for an integer.
                return;
            }
        }
        dialog.dismiss();
    }
}
