/*
 * Click listener for launch-dialog options. The kind set at construction routes the click,
 * together with the feature and the dialog, to one of four static option handlers on the launch
 * feature.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;

public final class LaunchDialogClickListener implements View.OnClickListener {
    public final AbsCommLaunchFeature feature;
    public final AlertDialog dialog;
    public final int kind;

    public LaunchDialogClickListener(AbsCommLaunchFeature feature, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.feature = feature;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 0 to 2 pick the first three options; any other value, negatives included, runs the
        // fourth.
        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onFirstOptionClick(feature, dialog, view);
                break;
            case 1:
                AbsCommLaunchFeature.onSecondOptionClick(feature, dialog, view);
                break;
            case 2:
                AbsCommLaunchFeature.onThirdOptionClick(feature, dialog, view);
                break;
            default:
                AbsCommLaunchFeature.onFourthOptionClick(feature, dialog, view);
                break;
        }
    }
}
