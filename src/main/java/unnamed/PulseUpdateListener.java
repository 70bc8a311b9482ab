package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Pulses the Home list's subscribe entry: the animator's 0..1 value scales the view up to 4 %.
 */
public final class PulseUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final RecyclerView.Adapter adapter;
    public final View view;

    public PulseUpdateListener(RecyclerView.Adapter adapter, View view) {
        this.adapter = adapter;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // getAnimatedValue must be a Float, as from an ofFloat animator; a value of 0.5 gives a
        // scale of 1.02.
        float scale = 1f + 0.04f * (float) animation.getAnimatedValue();
        view.setScaleX(scale);
        view.setScaleY(scale);
    }
}
