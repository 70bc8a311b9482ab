package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the Discover list: its header and its widget rows.
 */
public final class DiscoverSection {
    public final Header header;
    /**
     * Starts empty; the caller fills it after construction.
     */
    public final List<WidgetEntry> rows = new ArrayList<>();
    /** Rows kept back until the header's "more" is tapped; hasMore tells whether there are any. */
    public final List<WidgetEntry> more = new ArrayList<>();
    /**
     * Not derived from more; it must be set whenever more gets rows.
     */
    public boolean hasMore;

    public DiscoverSection(String title) {
        this.header = new Header(title);
    }

    public static final class Header {
        public final String title;

        public Header(String title) {
            this.title = title;
        }
    }
}
