/*
 * Holds three float triples and an enabled flag that is final and set to true, plus six shared
 * presets built from the constructor's defaults. Each static block overwrites only some slots of a
 * fresh instance, so the slots it leaves alone keep the constructor values. The arrays are final
 * but their contents are not, so a write into a preset's array is seen by every user of that
 * shared instance.
 */
package unnamed;

/**
 * A preset of three float triples plus an enabled flag, with ready-made variants.
 */
public final class ColorPreset {

    public final float[] primary = new float[3];
    public final float[] secondary = new float[3];
    public final float[] accent = new float[3];

    public final boolean enabled = true;

    public static final ColorPreset DEFAULT = new ColorPreset();
    static {
        // DEFAULT ends with primary {0.35, 1.0, 1.0} and secondary {0.55, 0.74, 1.0}, because
        // index 2 keeps its default.
        DEFAULT.primary[0] = 0.35f; DEFAULT.primary[1] = 1.0f;
        DEFAULT.secondary[0] = 0.55f; DEFAULT.secondary[1] = 0.74f;
    }

    public static final ColorPreset WARM = new ColorPreset();
    static {
        WARM.primary[0] = 0.35f; WARM.primary[1] = 1.0f;
        WARM.secondary[0] = 0.3f; WARM.secondary[1] = 0.5f; WARM.secondary[2] = 0.7f;
    }

    public static final ColorPreset COOL = new ColorPreset();
    static {
        COOL.primary[0] = 0.35f; COOL.primary[1] = 1.0f;
        COOL.secondary[1] = 0.26f; COOL.secondary[2] = 0.45f;
    }

    public static final ColorPreset SOFT = new ColorPreset();
    static {
        SOFT.secondary[0] = 0.55f; SOFT.secondary[1] = 0.74f;
        SOFT.primary[1] = 0.3f; SOFT.primary[2] = 0.4f;
    }

    public static final ColorPreset MUTED = new ColorPreset();
    static {
        MUTED.secondary[0] = 0.3f; MUTED.secondary[1] = 0.5f; MUTED.secondary[2] = 0.7f;
        MUTED.primary[1] = 0.3f; MUTED.primary[2] = 0.4f;
    }

    public static final ColorPreset DEEP = new ColorPreset();
    static {
        DEEP.secondary[1] = 0.26f; DEEP.secondary[2] = 0.45f;
        DEEP.primary[1] = 0.3f; DEEP.primary[2] = 0.4f;
    }

    /**
     * The defaults are primary and secondary {0, 0.5, 1} and accent {0.24, 0.52, 0.24}; every
     * preset starts from these.
     */
    public ColorPreset() {
        primary[0] = 0.0f; primary[1] = 0.5f; primary[2] = 1.0f;
        secondary[0] = 0.0f; secondary[1] = 0.5f; secondary[2] = 1.0f;
        accent[0] = 0.24f; accent[1] = 0.52f; accent[2] = 0.24f;
    }
}
