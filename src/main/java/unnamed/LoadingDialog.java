/*
 * Builds its content in code: a vertical, centred column with a progress spinner and, when a
 * message is given, a text line below it.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A spinner that stays until dismissed, with an optional message under it.
 */
public final class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, CharSequence message) {
        super(context);
        // Back presses and outside taps do not close it, so the owner must call dismiss.
        setCancelable(false);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // The cast drops any fraction of the pixel size.
        int padding = (int) DimensionUtil.dpToPx(context, 24);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(context));
        if (message != null) {
            TextView textView = new TextView(context);
            textView.setText(message);
            layout.addView(textView);
        }
        setContentView(layout);
    }
}
