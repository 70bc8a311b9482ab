/*
 * Reads the account typed into the dialog's text field and, for the positive button only, passes
 * it to the pick-user feature under the "chat_user" key; every button closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.jalnezo.widget.chat.feature.ChatPickUserFeature;

/**
 * The find-a-friend dialog: search takes the typed account as the chat's friend.
 */
public final class ChatSearchDialogListener implements AlertBuilder.DialogListener {
    public final ChatPickUserFeature feature;

    public ChatSearchDialogListener(ChatPickUserFeature feature) {
        this.feature = feature;
    }

    @Override
    public void onShow(AlertDialog dialog, EditText editText) {
    }

    @Override
    public void onButtonClick(AlertDialog dialog, EditText editText, int which) {
        String account = editText.getText().toString().trim();
        // The text is trimmed first, so blank or whitespace-only input such as "  " sends nothing,
        // and other buttons never send.
        if (which == DialogInterface.BUTTON_POSITIVE && !account.isEmpty()) {
            feature.notifyStyle("chat_user", account);
        }
        dialog.dismiss();
    }
}
