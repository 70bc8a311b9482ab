package unnamed;

/** Makes a SourceLoader for the loaders registered so far. */
public interface SourceLoaderFactory<M, D> {
    /**
     * registry holds the loaders registered so far; the loader built may hand work to them.
     */
    SourceLoader<M, D> build(LoaderRegistry registry);
}
