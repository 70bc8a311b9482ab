/*
 * A vertical list of plain text rows, rebuilt from scratch each time logs are set.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Lists a check-in item's logs, one line each.
 */
public class CheckInDetailView extends LinearLayout {

    public CheckInDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLogs(List<String> lines) {
        // Clearing first keeps repeated calls from stacking old rows; an empty list leaves the
        // view blank.
        removeAllViews();
        for (String line : lines) {
            TextView textView = new TextView(getContext());
            textView.setText(line);
            addView(textView);
        }
    }
}
