package unnamed;

/**
 * One value of a preset style group, a colour string such as "#212121".
 */
public final class StyleItem {
    /**
     * Set once per item when StyleRegistry registers its group.
     */
    public String value;
}
