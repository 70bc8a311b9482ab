package unnamed;

import android.animation.Animator;

/** Something that runs an animation and is told when it has finished. */
public abstract class AnimationOwner {
    public final Tracker tracker = new Tracker();

    public abstract void onAnimationFinished();

    /** Keeps the animator that is running now. */
    public static final class Tracker {
        /**
         * Null while nothing runs. clear() only drops the reference; it does not cancel the
         * animator.
         */
        public Animator current;

        public void clear() {
            current = null;
        }
    }
}
