package unnamed;

/**
 * Tells whether the code runs on Android, where the system DNS properties can be read.
 */
public final class PlatformCheck {
    private static Boolean supported;

    public static boolean isSupported() {
        // Probed once and cached; two first callers may both probe, but they get the same answer.
        if (supported == null) {
            try {
                Class.forName("android.Manifest");
                supported = true;
            } catch (ClassNotFoundException e) {
                supported = false;
            }
        }
        return supported;
    }
}
