package unnamed;

/** The registry that SourceLoaderFactory builds its loaders for. */
public final class LoaderRegistry {
}
