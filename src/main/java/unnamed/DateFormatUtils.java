/*
 * Holds a single year-month-day formatter shared by all callers.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Locale;

/** Shared date formats. */
public final class DateFormatUtils {
    /**
     * The default locale is read once, when the class loads.
     */
    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
}
