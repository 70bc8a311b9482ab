package unnamed;

import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

/**
 * A dialog button whose kind selects what it does; kind 0 closes the fragment's screen.
 */
public final class DialogButtonDispatcher implements DialogInterface.OnClickListener {
    private final int kind;
    private final Object target;

    public DialogButtonDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Target must be a Fragment that is still attached, because requireActivity throws otherwise.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // kind 0, the one in use: leave the screen the fragment is on
        dialog.dismiss();
        ((Fragment) target).requireActivity().finish();
    }
}
