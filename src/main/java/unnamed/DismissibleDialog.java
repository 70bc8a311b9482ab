package unnamed;

import androidx.appcompat.app.AppCompatDialog;
import android.content.Context;

/**
 * A dialog that its button closes.
 */
public class DismissibleDialog extends AppCompatDialog {

    /**
     * Takes the context's default AppCompat dialog theme.
     */
    public DismissibleDialog(Context context) {
        super(context);
    }
}
