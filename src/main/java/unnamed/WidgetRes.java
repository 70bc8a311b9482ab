package unnamed;

import android.content.Context;

/**
 * What one placed widget draws with: its style, and the serial id and system widget id it is
 * drawn for.
 */
public class WidgetRes {

    public final Context context;
    public final Style style;
    public final String serialId;
    /**
     * The id given by the AppWidgetManager host, not the serialId the app stores the widget under.
     */
    public final int systemWidgetId;

    /**
     * The references are kept as given. A later change to the style object is seen through this
     * field.
     */
    public WidgetRes(Context context, Style style, String serialId, int systemWidgetId) {
        this.context = context;
        this.style = style;
        this.serialId = serialId;
        this.systemWidgetId = systemWidgetId;
    }
}
