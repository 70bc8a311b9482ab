package unnamed;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog that lists grouped options; {@link #listener} gets the picked option's value.
 */
public class OptionPickerDialog extends Dialog {

    /**
     * Null until whoever shows the dialog sets it.
     */
    public OnOptionPickedListener listener;

    public OptionPickerDialog(Context context) {
        super(context);
    }

    public interface OnOptionPickedListener {
        void onPicked(String value);
    }
}
