package unnamed;

/**
 * One preset colour of a colour list, as a colour string ("#RRGGBB" or "#AARRGGBB").
 */
public class ColorItem {
    /**
     * Public and mutable; null until set.
     */
    public String color;
}
