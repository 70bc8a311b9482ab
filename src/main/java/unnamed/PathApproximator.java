package unnamed;

import android.graphics.Path;

/**
 * Simple class to hold methods that approximate the Path class with static method.
 */
public final class PathApproximator {

    /**
     * Approximates a Path with a series of line segments, see {@link Path#approximate(float)}.
     */
    public static float[] approximate(Path path, float acceptableError) {
        // Delegates to the platform method, which returns points packed as (fraction, x, y)
        // triples.
        return path.approximate(acceptableError);
    }
}
