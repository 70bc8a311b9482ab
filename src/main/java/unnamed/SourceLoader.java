package unnamed;

import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

/** Turns a model (a Uri, say) into the data Glide decodes; null from buildLoadData declines it. */
public interface SourceLoader<M, D> {
    boolean handles(M model);

    LoadResult<D> buildLoadData(M model, int width, int height, LoadOptions options);

    /** Glide's load data: the cache key and the fetcher that reads the data. */
    class LoadResult<D> extends ModelLoader.LoadData<D> {
        public LoadResult(ModelKey key, DataFetcher<D> fetcher) {
            // Glide caches by key.key, so two models with equal keys share cache entries.
            super(key.key, fetcher);
        }
    }
}
