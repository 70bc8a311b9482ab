package unnamed;

/**
 * Holds the latest capture output, which a {@link DispatchRunnable} of type 11 stores.
 */
public final class OutputHolder {
    /**
     * Null until the first output is stored; each later store replaces it.
     */
    public CaptureOutput output;
}
