package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.jalnezo.comm.widget.global.feature.CommTextContentFeature;

/**
 * A text dialog's done button: saves the typed text under {@code key} and closes the dialog.
 */
public final class TextContentDoneEvent implements CommAlertDialog.OnBtnClickListener {
    public final BaseFeature feature;
    public final String key;

    /**
     * Saves under CommTextContentFeature.KEY.
     */
    public TextContentDoneEvent(CommTextContentFeature feature) {
        this(feature, CommTextContentFeature.KEY);
    }

    public TextContentDoneEvent(BaseFeature feature, String key) {
        this.feature = feature;
        this.key = key;
    }

    /**
     * Opens a text dialog titled {@code title} that starts with the text saved under {@code key}.
     */
    public static void showDialog(BaseFeature feature, String title, String key) {
        // The dialog is built with its edit box shown, then filled below.
        CommAlertDialog dialog = new CommAlertDialog(feature.getContext(), true)
                .setTitleText(title)
                .showEditText(true)
                .setFirstBtn("取消", new DismissListener(0))
                .setSecondlyBtn("确定", new TextContentDoneEvent(feature, key))
                .show();
        // A missing or non-string saved value starts the box empty.
        dialog.getEditText().setText(feature.getStyle().get("", String.class, key));
        // Raises the keyboard so typing can start at once.
        DimensionUtil.showKeyboard(dialog.getEditText());
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Saves exactly what was typed, the empty string included, then closes the dialog.
        feature.notifyStyle(key, dialog.getEditText().getText().toString());
        dialog.dismiss();
    }
}
