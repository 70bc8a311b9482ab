/*
 * Two checks that either return quietly or throw.
 */
package unnamed;

/** Argument checks that fail with IllegalArgumentException. */
public final class Preconditions {
    /**
     * Returns the value itself, so the check can wrap an expression; zero passes.
     */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /**
     * The message comes before the condition and is used only when it is false.
     */
    public static void checkArgument(String message, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }
}
