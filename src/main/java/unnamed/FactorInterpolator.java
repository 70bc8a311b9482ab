/*
 * An Interpolator contract extended with a getter for a float factor.
 */
package unnamed;

import android.view.animation.Interpolator;

public abstract class FactorInterpolator implements Interpolator {

    public abstract float getFactor();
}
