package unnamed;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet of options; {@link #apply} closes it.
 */
public class OptionSheet extends BottomSheetDialog {

    public OptionSheet(Context context) {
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
