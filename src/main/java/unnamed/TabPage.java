package unnamed;

/**
 * A page of the main screen's tab bar.
 */
public interface TabPage {
    /** Called when the page's tab is tapped again: back to the top. */
    void onBackTop();
}
