package unnamed;

/**
 * One capture's output, kept by an {@link OutputHolder}.
 */
public final class CaptureOutput {
}
