package unnamed;

/** Attribute sets that the app's own style readers take from the libraries' resources. */
public final class Styleables {
    /** Material's calendar-item attributes: insets, fill, shape, stroke and text colour. */
    public static final int[] CALENDAR_ITEM_STYLE = com.google.android.material.R.styleable.MaterialCalendarItem;
}
