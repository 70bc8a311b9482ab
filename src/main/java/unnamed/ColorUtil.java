package unnamed;

/**
 * Colour helpers for widget text.
 */
public final class ColorUtil {

    /**
     * The colour with its alpha replaced (0–255).
     */
    public static int withAlpha(int color, int alpha) {
        // Bits above the low 24 are replaced: withAlpha(0xFF112233, 0x80) gives 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}
