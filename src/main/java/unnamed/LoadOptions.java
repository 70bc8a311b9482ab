package unnamed;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;

/** The options of one load, kept in Glide's Options. */
public final class LoadOptions {
    public final Options options = new Options();

    /**
     * For an option that was never set, Glide's Options gives the option's default value.
     */
    public <T> T get(Option<T> option) {
        return options.get(option);
    }
}
