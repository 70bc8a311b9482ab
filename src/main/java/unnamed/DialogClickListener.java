/*
 * Dialog button handler switched on type; type 0 dismisses the dialog, whichever button was
 * pressed.
 */
package unnamed;

import android.content.DialogInterface;

import java.text.SimpleDateFormat;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Only 0 has its own branch; every other value goes to default.
     */
    public final int type;

    public DialogClickListener(int type) {
        this.type = type;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (type) {
            case 0: {
                dialogInterface.dismiss();
                return;
            }
            default: {
                SimpleDateFormat format = DateFormatUtils.DATE_FORMAT;
                return;
            }
        }
    }
}
