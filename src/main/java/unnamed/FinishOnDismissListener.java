/*
 * When the dialog it is attached to is dismissed, finishes the owning fragment's activity and
 * removes that activity's task.
 */
package unnamed;

import android.content.DialogInterface;

public final class FinishOnDismissListener implements DialogInterface.OnDismissListener {
    public final HostDialogFragment owner;

    public FinishOnDismissListener(HostDialogFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        this.owner.getActivity().finishAndRemoveTask();
    }
}
