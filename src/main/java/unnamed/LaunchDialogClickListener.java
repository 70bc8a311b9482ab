package unnamed;

import android.app.AlertDialog;
import android.view.View;

import com.jalnezo.comm.widget.global.feature.AbsCommLaunchFeature;

/**
 * kind 0 to 2 pick the first to third option; any other value picks the fourth.
 */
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
        final int kind = this.kind;
        final AlertDialog d = this.dialog;
        final AbsCommLaunchFeature f = this.feature;

        switch (kind) {
            case 0:
                AbsCommLaunchFeature.onFirstOptionClick(f, d, view);
                break;
            case 1:
                AbsCommLaunchFeature.onSecondOptionClick(f, d, view);
                break;
            case 2:
                AbsCommLaunchFeature.onThirdOptionClick(f, d, view);
                break;
            default:
                AbsCommLaunchFeature.onFourthOptionClick(f, d, view);
                break;
        }
    }
}
