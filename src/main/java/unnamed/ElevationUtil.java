/*
 * Builds a state-list animator that moves a view's elevation between 0 and a given value, so it
 * lifts or flattens as its enabled, liftable and lifted states change.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.view.View;

import com.example.raccoon.dialogwidget.R;

public final class ElevationUtil {

    public static final int[] ELEVATION_ATTRS = { android.R.attr.stateListAnimator };

    public static void applyElevation(
            View view,
            float elevation) {
        // One duration read from resources is shared by both animated state transitions.
        int anim = view.getResources().getInteger(R.integer.app_bar_elevation_anim_duration);

        // States are matched first to last, so the liftable-but-not-lifted entry must come before
        // the plain enabled one or it would never match. The empty set catches disabled views,
        // with zero duration.
        StateListAnimator stateListAnimator = new StateListAnimator();

        // Enabled, liftable and not lifted state
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled, R.attr.state_liftable, -R.attr.state_lifted},
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(anim));
        // Enabled state
        stateListAnimator.addState(
                new int[] {android.R.attr.state_enabled},
                ObjectAnimator.ofFloat(view, "elevation", elevation).setDuration(anim));
        // default state
        stateListAnimator.addState(
                new int[] {},
                ObjectAnimator.ofFloat(view, "elevation", 0).setDuration(0));

        view.setStateListAnimator(stateListAnimator);
    }

}
