package unnamed;

import com.xxxlin.core.activity.BaseActivity;

/**
 * Adds to-do items to a widget for the selected date.
 */
public class TodoEditPanel extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    /**
     * Matched exactly against calendar_time when the items are read.
     */
    public long calendarTime;
    public TodoItemAdapter adapter;
    /**
     * Serial id of the widget whose to-dos this screen edits.
     */
    public String widgetSerialId;

    public String getWidgetSerialId() {
        return widgetSerialId;
    }
}
