/*
 * Holds one resource's label, URL, timestamp and enabled and selected flags as five final fields
 * that the constructor sets once and callers read directly.
 */
package unnamed;

public final class ResourceInfo {

    public final String label;
    public final String url;
    public final long timestamp;
    public final boolean enabled;
    public final boolean selected;

    public ResourceInfo(String label, String url, long timestamp, boolean enabled, boolean selected) {
        this.label = label;
        this.url = url;
        this.timestamp = timestamp;
        this.enabled = enabled;
        this.selected = selected;
    }
}
