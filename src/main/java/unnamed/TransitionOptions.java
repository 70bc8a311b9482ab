package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

/**
 * Start options of a scene transition that moves the shared elements into the started screen.
 */
public final class TransitionOptions {
    public final ActivityOptionsCompat options;

    private TransitionOptions(ActivityOptionsCompat options) {
        this.options = options;
    }

    @SafeVarargs
    public static TransitionOptions make(Activity activity, SharedElement<View, String>... elements) {
        // Each view moves to the view with the same transition name in the started screen; pass
        // toBundle() when starting it.
        return new TransitionOptions(ActivityOptionsCompat.makeSceneTransitionAnimation(activity, elements));
    }

    public Bundle toBundle() {
        return options.toBundle();
    }
}
