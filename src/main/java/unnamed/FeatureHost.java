package unnamed;

/**
 * Holds the features of a design page; each gets every new style.
 */
public class FeatureHost {
    /**
     * Null until the page assigns it.
     */
    public BaseFeature[] features;
}
