/*
 * Animation that drives a SwipeRefreshLayout's animation progress backward, from 1 down to 0, as
 * interpolated time runs from 0 to 1; for example, time 0.25 sets progress 0.75.
 */
package androidx.swiperefreshlayout.widget;

import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class SwipeRefreshAnimation extends Animation {

    public final SwipeRefreshLayout swipeRefreshLayout;

    public SwipeRefreshAnimation(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    @Override
    public final void applyTransformation(float interpolatedTime, Transformation t) {
        swipeRefreshLayout.setAnimationProgress(1 - interpolatedTime);
    }
}
