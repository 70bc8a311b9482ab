package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of options; {@link #apply} closes it.
 */
public class OptionDialog extends Dialog {

    public OptionDialog(Context context) {
        super(context);
    }

    /**
     * Both arguments are ignored; the call always returns null after closing.
     */
    public Object apply(Object option, Object value) {
        dismiss();
        return null;
    }
}
