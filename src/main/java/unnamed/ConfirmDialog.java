package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog asking to confirm; its button closes it.
 */
public class ConfirmDialog extends Dialog {

    /**
     * Takes the context's default dialog theme; nothing else is set up.
     */
    public ConfirmDialog(Context context) {
        super(context);
    }
}
