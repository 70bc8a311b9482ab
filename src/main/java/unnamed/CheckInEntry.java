package unnamed;

import com.jalnezo.widget.check.in.data.db.entities.CheckInItem;
import com.jalnezo.widget.check.in.data.db.entities.CheckInLog;

import java.util.List;

/**
 * A check-in item as a widget shows it: the item and its logs, newest first.
 */
public class CheckInEntry {
    public final CheckInItem item;
    /**
     * Held as given, not copied; its order is the caller's.
     */
    public final List<CheckInLog> logs;

    public CheckInEntry(CheckInItem item, List<CheckInLog> logs) {
        this.item = item;
        this.logs = logs;
    }
}
