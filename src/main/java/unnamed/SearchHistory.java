package unnamed;

/**
 * One searched keyword and when it was last searched.
 */
public class SearchHistory {
    public String keyword;
    public long time;
}
