package unnamed;

/**
 * Creates {@link Logger} instances by name.
 */
public interface ILoggerFactory {

    /**
     * Returns a {@link Logger} instance by name.
     *
     * @param name the name of the Logger to return
     * @return a Logger instance
     */
    public Logger getLogger(String name);
}
