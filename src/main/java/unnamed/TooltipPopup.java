/*
 * Inflates the tooltip layout in the constructor and prepares window layout parameters for showing
 * it as a translucent, wrap-content sub-panel window. It also keeps reusable rectangle and
 * coordinate buffers, which the code shown here never fills.
 */
package unnamed;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.RestrictTo;

import com.example.raccoon.dialogwidget.R;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public final class TooltipPopup {

    public final Context context;

    public final View contentView;

    public final TextView messageView;

    public final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

    public final Rect tempRect = new Rect();

    /**
     * Two-element arrays sized for the x and y screen coordinates of the anchor and the viewport.
     */
    public final int[] anchorLocation = new int[2];

    public final int[] viewportLocation = new int[2];

    public TooltipPopup(Context context) {
        this.context = context;
        // Inflated with a null root, so the layout's own root parameters are not applied; the
        // window parameters below set its size instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.abc_tooltip, null);
        messageView = contentView.findViewById(R.id.message);
        layoutParams.setTitle(TooltipPopup.class.getSimpleName());
        layoutParams.packageName = this.context.getPackageName();
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Enter and exit animations come from the tooltip animation style; the title set above
        // labels the window by class name.
        layoutParams.windowAnimations = R.style.Animation_AppCompat_Tooltip;
        // Neither focusable nor touchable, so the tooltip never takes input focus and touches pass
        // through to the windows beneath it.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
    }

}
