package unnamed;

import android.view.View;

import com.jalnezo.comm.widget.global.dialog.CommAlertDialog;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.ArrayList;
import java.util.List;

/**
 * A dialog button that only closes its dialog; {@code kind} tells the places apart.
 */
public final class DismissListener implements CommAlertDialog.OnBtnClickListener, ForwardToSettingsCallback {

    public final int kind;

    public DismissListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(CommAlertDialog dialog, View v) {
        // Every kind only dismisses the dialog here.
        dialog.dismiss();
    }

    /**
     * Kind 10: the storage permission was denied for good, so the settings screen is offered.
     */
    @Override
    public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
        // The list is copied into the ArrayList that the dialog method takes; kind is not checked,
        // so every instance shows the storage dialog.
        BaseFeature.showStorageForwardDialog(scope, new ArrayList<>(deniedList));
    }
}
